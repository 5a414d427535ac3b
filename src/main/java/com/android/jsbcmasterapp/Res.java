/*
 * Resolves layout, view and string resource ids by name through MyApplication.context, which must
 * be set first; getIdentifier gives 0 for an unknown name.
 */
package com.android.jsbcmasterapp;

import com.android.jsbcmasterapp.application.MyApplication;

public class Res {

	private static int getId(String name, String type) {
		return MyApplication.context.getResources().getIdentifier(name, type, "com.android.jsbcmasterapp");
	}

	public static int getLayoutID(String name) {
		return getId(name, "layout");
	}

	public static int getWidgetID(String name) {
		return getId(name, "id");
	}

	public static String getString(String name) {
		return MyApplication.context.getString(getId(name, "string"));
	}
}
