/*
 * Singleton that posts a deleteRecord request; the ids are joined with commas into one form field,
 * so an empty list sends an empty string and an id must not contain a comma.
 */
package com.android.jsbcmasterapp.model.me;

import android.content.Context;

import com.android.jsbcmasterapp.listener.OnHttpRequestListener;
import com.android.jsbcmasterapp.model.BaseBean;
import com.android.jsbcmasterapp.utils.retrofit.ApiRequest;

import java.util.List;

public class MeBiz {

	private static final MeBiz instance = new MeBiz();

	public static MeBiz getInstance() {
		return instance;
	}

	public void deleteRecord(Context context, int type, List<String> ids, OnHttpRequestListener<BaseBean> listener) {
		ApiRequest.post("deleteRecord", BaseBean.class, listener, "type", "" + type, "ids", String.join(",", ids));
	}
}
