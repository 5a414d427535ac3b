/*
 * ImageView subclass that only forwards the inflation constructor, so layout XML can create it.
 */
package com.android.jsbcmasterapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ItemColorFilterImageView extends ImageView {

	public ItemColorFilterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
