package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the StartApp ad SDK's full-screen ads, which are not served here: it shows nothing.
 */
public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
