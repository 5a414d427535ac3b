/*
 * Empty bean with no fields or behaviour of its own.
 */
package com.android.jsbcmasterapp.subscription.model;

public class NavInfoBean {
}
