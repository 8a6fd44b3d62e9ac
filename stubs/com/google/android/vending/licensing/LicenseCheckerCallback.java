// Stand-in for Play licensing's callback.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow(int reason);
	void dontAllow(int reason);
	void applicationError(int error_code);
}
