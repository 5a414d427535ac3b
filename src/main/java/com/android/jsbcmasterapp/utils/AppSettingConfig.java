package com.android.jsbcmasterapp.utils;

import android.graphics.Color;

public class AppSettingConfig {

	/** No tab settings are loaded: the given colour stands. */
	public static int getsTabJSONTextColor(String color) {
		return Color.parseColor(color);
	}
}
