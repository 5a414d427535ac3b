/*
 * Callback for a request's status code, message and parsed result.
 */
package com.android.jsbcmasterapp.listener;

public interface OnHttpRequestListener<T> {

	void onResult(int status_code, String msg, T result);
}
