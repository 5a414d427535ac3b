/*
 * Empty base type for beans passed to holders and listeners.
 */
package com.android.jsbcmasterapp.model;

public class BaseBean {
}
