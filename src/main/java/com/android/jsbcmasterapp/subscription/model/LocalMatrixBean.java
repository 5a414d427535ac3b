/*
 * A news-list item for a publisher. Opening it, or filling a Bundle from it, passes the extraId of
 * the given NewsListBean to LocalMatrixDetailActivity rather than this bean's publishId.
 */
package com.android.jsbcmasterapp.subscription.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.jsbcmasterapp.model.NewsListBean;
import com.android.jsbcmasterapp.subscription.LocalMatrixDetailActivity;

public class LocalMatrixBean extends NewsListBean {

	public String publishId;//id
	public String photo;//头图
	public String introduction;//简介
	public String backgroundImage;//背景图
	public String count;//点击量 / 访问量
	public int isSubscribe;//是否订阅  0 未订阅 1订阅
	public NavInfoBean navInfo;

	@Override
	public void Route(Context context, NewsListBean newsListBean) {
		// The id comes from the newsListBean argument, not from this object's fields.
		context.startActivity(new Intent(context,LocalMatrixDetailActivity.class).putExtra("extraId",newsListBean.extraId));
	}

	@Override
	public void setParams(Bundle bundle, NewsListBean newsListBean) {
		// extraId is written before super.setParams runs.
		bundle.putString("extraId", newsListBean.extraId);
		super.setParams(bundle, newsListBean);
	}
}
