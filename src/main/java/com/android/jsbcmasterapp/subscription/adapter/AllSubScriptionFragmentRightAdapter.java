/*
 * Shows a list of publishers, each row with either a subscribe button or a subscribed badge,
 * chosen from the row's PubLishBean. setData hands in the list, and getItemCount and
 * onBindViewHolder read it by position. Tapping a row opens LocalMatrixDetailActivity with the
 * publisher id. Tapping the button or the badge first checks the network and the login state, then
 * asks the server to subscribe or unsubscribe. On status 200 it flips the bean's isSubscribe flag,
 * redraws every row and sends a local broadcast with action 114.
 */
package com.android.jsbcmasterapp.subscription.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.jsbcmasterapp.Res;
import com.android.jsbcmasterapp.activity.mediaorder.model.PubLishBean;
import com.android.jsbcmasterapp.application.MyApplication;
import com.android.jsbcmasterapp.base.BaseViewHolder;
import com.android.jsbcmasterapp.base.BaseViewHolderAdapter;
import com.android.jsbcmasterapp.listener.OnHttpRequestListener;
import com.android.jsbcmasterapp.model.BaseBean;
import com.android.jsbcmasterapp.model.home.HomBiz;
import com.android.jsbcmasterapp.model.me.MeBiz;
import com.android.jsbcmasterapp.subscription.LocalMatrixDetailActivity;
import com.android.jsbcmasterapp.utils.AppSettingConfig;
import com.android.jsbcmasterapp.utils.Configs;
import com.android.jsbcmasterapp.utils.ItemColorFilterImageView;
import com.android.jsbcmasterapp.utils.NetTools;
import com.android.jsbcmasterapp.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AllSubScriptionFragmentRightAdapter extends BaseViewHolderAdapter {

	public OnItemClickListener onItemClickListener;
	public List<PubLishBean> userlist;
	/**
	 * This is the list that is actually rendered. setData replaces it by reference, and a null
	 * list shows as empty.
	 */
	public List<PubLishBean> itemLists;

	public AllSubScriptionFragmentRightAdapter(Context context) {
		super(context);
	}

	public interface OnItemClickListener {
		void onItemClick(PubLishBean bean);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The row is inflated with no parent, so it is not attached here.
		return new AllSubScriptionHolder(context,
				View.inflate(context, Res.getLayoutID("all_sub_scription_adapter_item"), null));
	}

	@Override
	public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
		// This assumes setData has been called first. While itemLists is null, getItemCount
		// returns 0, so this is not reached.
		baseViewHolder.onUpdateUi(position, itemLists.get(position));
	}

	@Override
	public int getItemCount() {
		return itemLists == null ? 0 : itemLists.size();
	}

	/**
	 * Holders are reused across positions, so the child views are looked up once here and rebound
	 * for each row.
	 */
	public class AllSubScriptionHolder extends BaseViewHolder {
		public TextView tv_public, tv_add;
		public View itemView;
		private ItemColorFilterImageView image_public;
		private TextView tv_title;
		private TextView tv_sub;
		private LinearLayout ll_public;
		private TextView tv_have_public;
		private View itemview;

		public AllSubScriptionHolder(Context context, View itemView) {
			super(context, itemView);
			this.itemView = itemView;
			itemview = getView(itemView, Res.getWidgetID("itemview"));
			image_public = (ItemColorFilterImageView) getView(itemView, Res.getWidgetID("image_public"));
			tv_title = (TextView) getView(itemView, Res.getWidgetID("tv_title"));
			tv_sub = (TextView) getView(itemView, Res.getWidgetID("tv_sub"));
			ll_public = (LinearLayout) getView(itemView, Res.getWidgetID("ll_public"));
			tv_have_public = (TextView) getView(itemView, Res.getWidgetID("tv_have_public"));
			tv_public = (TextView) getView(itemView, Res.getWidgetID("tv_public"));
			tv_add = (TextView) getView(itemView, Res.getWidgetID("tv_add"));
		}

		@Override
		public void refreshUi(int position, BaseBean baseBean) {
			// The cast assumes every item in itemLists is a PubLishBean.
			final PubLishBean pubLishBean = (PubLishBean) baseBean;
			// Only a value of exactly 1 counts as subscribed. Any other value, for example 0,
			// shows the subscribe button instead.
			if (pubLishBean.isSubscribe == 1) {
				tv_have_public.setVisibility(View.VISIBLE);
				ll_public.setVisibility(View.GONE);
				// The background must be a GradientDrawable, such as a shape drawable, or this
				// cast throws ClassCastException.
				GradientDrawable drawable = (GradientDrawable) tv_have_public.getBackground();
				drawable.setColor(AppSettingConfig.getsTabJSONTextColor("#F54343"));
			} else {
				tv_have_public.setVisibility(View.GONE);
				ll_public.setVisibility(View.VISIBLE);
				tv_public.setTextColor(AppSettingConfig.getsTabJSONTextColor("#F54343"));
				tv_add.setTextColor(AppSettingConfig.getsTabJSONTextColor("#F54343"));
				// The unsubscribed style is a white fill with a 1-pixel outline in the same theme
				// color as the text.
				GradientDrawable drawable = (GradientDrawable) ll_public.getBackground();
				drawable.setColor(Color.WHITE);
				drawable.setStroke(1, AppSettingConfig.getsTabJSONTextColor("#F54343"));
			}
			tv_title.setText(pubLishBean.title);
			tv_sub.setText(pubLishBean.summary);
			ImageLoader.getInstance().displayImage(pubLishBean.photo, image_public,MyApplication.initDisplayImageOptions(context));
			// The listeners are replaced on every bind, so each one captures the bean of the row
			// currently shown rather than a recycled one.
			itemview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(context,LocalMatrixDetailActivity.class).putExtra("extraId",pubLishBean.publisherId));
				}
			});
			ll_public.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A network state of 0 is treated as offline. The user sees the no_net toast
					// and no request is sent.
					if (NetTools.getInstance().getNetworkState(context) == 0) {
						ToastUtils.showToast(context, Res.getString("no_net"));
						return;
					}
					// When isLogin returns false, nothing more happens in this handler.
					if (Configs.isLogin(context, 0)) {
						HomBiz.getInstance().collection(context,pubLishBean.publisherId,1,new OnHttpRequestListener<BaseBean>() {
							@Override
							public void onResult(int status_code, String msg, BaseBean result) {
								// On any other status the bean and the row stay unchanged, and no
								// message is shown.
								if (status_code == 200) {
									// The rows are redrawn from the updated beans, as this
									// holder may show another row by now.
									pubLishBean.isSubscribe = 1;
									notifyDataSetChanged();
									LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.android.jsbcmasterapp.localbroadcast_action").putExtra("action", 114));
								}
							}
						});
					}
				}
			});

			tv_have_public.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (NetTools.getInstance().getNetworkState(context) == 0) {
						ToastUtils.showToast(context, Res.getString("no_net"));
						return;
					}
					if (Configs.isLogin(context, 0)) {
						// deleteRecord takes a list of ids, so the single publisher id is wrapped
						// in a one-element list.
						ArrayList<String> list = new ArrayList<>();
						list.add(pubLishBean.publisherId);
						MeBiz.getInstance().deleteRecord(context,3,list,new OnHttpRequestListener<BaseBean>() {
							@Override
							public void onResult(int status_code, String msg, BaseBean result) {
								if (status_code == 200) {
									pubLishBean.isSubscribe = 0;
									notifyDataSetChanged();
									LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.android.jsbcmasterapp.localbroadcast_action").putExtra("action", 114));
								}
							}
						});
					}
				}
			});
		}
	}


	/**
	 * The given list is kept as-is, not copied, and all rows are redrawn.
	 */
	public void setData(List<PubLishBean> items) {
		itemLists = items;
		notifyDataSetChanged();
	}

}
