/*
 * Singleton that reports network state as 1 when an active network is connected and 0 otherwise,
 * including when no network is active.
 */
package com.android.jsbcmasterapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetTools {

	private static final NetTools instance = new NetTools();

	public static NetTools getInstance() {
		return instance;
	}

	public int getNetworkState(Context context) {
		NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		return info != null && info.isConnected() ? 1 : 0;
	}
}
