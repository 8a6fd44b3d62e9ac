/*
 * Holds process-wide platform name and production id; init fills the production id with the
 * package name only when nothing has set it yet.
 */
package com.seltevel.tools.utils;

import android.content.Context;

public class Data {

	public static String platform_name;
	public static String production_id;

	public static void init(Context context) { if (production_id == null) production_id = context.getPackageName(); }
	public static void setPlatformName(String value) { platform_name = value; }
	public static void setProductionID(String value) { production_id = value; }
}
