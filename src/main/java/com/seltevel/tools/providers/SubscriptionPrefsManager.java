/*
 * Saves the ad identifier for a subscription id in a private subscriptions file, replacing any
 * earlier one and writing asynchronously.
 */
package com.seltevel.tools.providers;

import android.content.Context;

public class SubscriptionPrefsManager {

	public static void setAdClick(Context context, String id, String ads_ident) {
		context.getSharedPreferences("subscriptions", Context.MODE_PRIVATE).edit().putString(id, ads_ident).apply();
	}
}
