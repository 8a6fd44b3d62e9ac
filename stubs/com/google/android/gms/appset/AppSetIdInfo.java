// Stand-in for Play services' App Set id: one random UUID for the run.
package com.google.android.gms.appset;

import java.util.UUID;

public class AppSetIdInfo {
	private static final String id = UUID.randomUUID().toString();

	public String getId() { return id; }
}
