/*
 * Publisher record that Gson fills from the data array of the publishers reply.
 */
package com.android.jsbcmasterapp.activity.mediaorder.model;

import com.android.jsbcmasterapp.model.BaseBean;

public class PubLishBean extends BaseBean {

	public String publisherId;
	public String title;
	public String summary;
	public String photo;
	public int isSubscribe;
}
