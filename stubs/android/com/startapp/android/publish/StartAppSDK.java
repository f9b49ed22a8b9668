package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's entry point, which is not served here: it does nothing.
 */
public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
