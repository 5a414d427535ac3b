/*
 * Singleton that posts a collection request with the item id and the type as text, and hands the
 * server reply to the listener on the main thread.
 */
package com.android.jsbcmasterapp.model.home;

import android.content.Context;

import com.android.jsbcmasterapp.listener.OnHttpRequestListener;
import com.android.jsbcmasterapp.model.BaseBean;
import com.android.jsbcmasterapp.utils.retrofit.ApiRequest;

public class HomBiz {

	private static final HomBiz instance = new HomBiz();

	public static HomBiz getInstance() {
		return instance;
	}

	public void collection(Context context, String id, int type, OnHttpRequestListener<BaseBean> listener) {
		ApiRequest.post("collection", BaseBean.class, listener, "id", id, "type", "" + type);
	}
}
