package com.android.data;

/**
 * Stand-in for the library that hides the app's server credentials: it decodes nothing and gives its
 * argument back. The status-server stand-in checks no credentials.
 */
public class EncodeDecodeAES {
	public static String decrypt(String text) {
		return text;
	}
}
