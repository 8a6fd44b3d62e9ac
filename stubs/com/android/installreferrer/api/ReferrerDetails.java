// Stand-in for Install Referrer details: an organic install's referrer.
package com.android.installreferrer.api;

public class ReferrerDetails {
	public String getInstallReferrer() { return "utm_source=google-play&utm_medium=organic"; }
}
