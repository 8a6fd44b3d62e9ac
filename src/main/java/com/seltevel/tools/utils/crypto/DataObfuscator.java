package com.seltevel.tools.utils.crypto;

public class DataObfuscator {

	public static void Init() {
		// Nothing hands the obfuscator data, so there is nothing to prepare.
	}
}
