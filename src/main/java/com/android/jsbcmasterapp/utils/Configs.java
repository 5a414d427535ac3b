/*
 * Holds the mutable server base URL; login means user preferences contain an id.
 */
package com.android.jsbcmasterapp.utils;

import android.content.Context;

public class Configs {

	public static String BASE_URL = "http://localhost:8089/";

	public static boolean isLogin(Context context, int type) {
		return context.getSharedPreferences("user", 0).contains("id");
	}
}
