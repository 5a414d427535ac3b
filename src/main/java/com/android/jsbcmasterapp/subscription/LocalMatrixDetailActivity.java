package com.android.jsbcmasterapp.subscription;

import android.app.Activity;

/** The detail content isn't part of this code. */
public class LocalMatrixDetailActivity extends Activity {
}
