/*
 * Bridges a holder-based adapter to ListView's BaseAdapter: subclasses create holders, bind them
 * and count items, while getItem returns null and each item id is its position.
 */
package com.android.jsbcmasterapp.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseViewHolderAdapter extends BaseAdapter {

	public Context context;

	public BaseViewHolderAdapter(Context context) {
		this.context = context;
	}

	public abstract BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);

	public abstract void onBindViewHolder(BaseViewHolder baseViewHolder, int position);

	public abstract int getItemCount();

	@Override
	public int getCount() {
		return getItemCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no recycled view a new holder of view type 0 is made; otherwise the holder comes
		// back from the view's tag, which the next line sets.
		BaseViewHolder holder = convertView == null ? onCreateViewHolder(parent, 0) : (BaseViewHolder) convertView.getTag();
		holder.itemView.setTag(holder);
		onBindViewHolder(holder, position);
		return holder.itemView;
	}
}
