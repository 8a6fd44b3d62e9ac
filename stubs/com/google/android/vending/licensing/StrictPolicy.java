// Stand-in for Play licensing's strict policy.
package com.google.android.vending.licensing;

public class StrictPolicy {
}
