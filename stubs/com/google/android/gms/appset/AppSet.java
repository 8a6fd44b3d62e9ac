// Stand-in for Play services' App Set client.
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class AppSet {
	public static AppSet getClient(Context context) { return new AppSet(); }
	public Task<AppSetIdInfo> getAppSetIdInfo() { return new Task<>(new AppSetIdInfo()); }
}
