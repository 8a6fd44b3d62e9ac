// Stand-in for Play licensing's checker: with no licence server here, every check is refused.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
	private static final int NOT_LICENSED = 0x0231;

	public LicenseChecker(Context context, StrictPolicy policy, String encoded_public_key) {}
	public void checkAccess(LicenseCheckerCallback callback) { callback.dontAllow(NOT_LICENSED); }
}
