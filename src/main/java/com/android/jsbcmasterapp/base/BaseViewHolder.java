/*
 * Base for list row holders that keep a row view and the context it was built with. onUpdateUi
 * only forwards to the subclass's refreshUi, and startActivity launches through that stored
 * context.
 */
package com.android.jsbcmasterapp.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.jsbcmasterapp.model.BaseBean;

public abstract class BaseViewHolder {

	public Context context;
	public View itemView;

	public BaseViewHolder(Context context, View itemView) {
		this.context = context;
		this.itemView = itemView;
	}

	public View getView(View view, int id) {
		return view.findViewById(id);
	}

	public void onUpdateUi(int position, BaseBean baseBean) {
		refreshUi(position, baseBean);
	}

	public abstract void refreshUi(int position, BaseBean baseBean);

	public void startActivity(Intent intent) {
		context.startActivity(intent);
	}
}
