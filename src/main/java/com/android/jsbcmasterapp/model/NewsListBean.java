/*
 * News list bean holding an extraId, with overridable Route and setParams methods taking a context
 * or bundle.
 */
package com.android.jsbcmasterapp.model;

import android.content.Context;
import android.os.Bundle;

public class NewsListBean extends BaseBean {

	public String extraId;

	public void Route(Context context, NewsListBean newsListBean) {
	}

	public void setParams(Bundle bundle, NewsListBean newsListBean) {
	}
}
