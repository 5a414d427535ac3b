/*
 * Shows publishers in a list: the adapter is attached at once, then the publishers reply arrives
 * on the main thread as a PubLishBean array, which reaches the adapter as a list, or as null when
 * the reply has no data.
 */
package com.android.jsbcmasterapp.subscription;

import android.app.ListActivity;
import android.os.Bundle;

import com.android.jsbcmasterapp.activity.mediaorder.model.PubLishBean;
import com.android.jsbcmasterapp.subscription.adapter.AllSubScriptionFragmentRightAdapter;
import com.android.jsbcmasterapp.utils.retrofit.ApiRequest;

import java.util.Arrays;

public class AllSubScriptionActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AllSubScriptionFragmentRightAdapter adapter = new AllSubScriptionFragmentRightAdapter(this);
		setListAdapter(adapter);
		ApiRequest.post("publishers", PubLishBean[].class, (status_code, msg, result) -> adapter.setData(result == null ? null : Arrays.asList(result)));
	}
}
