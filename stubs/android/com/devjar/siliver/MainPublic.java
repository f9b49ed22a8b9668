package com.devjar.siliver;

import android.content.Context;

/**
 * Stand-in for the promotion library that the home screen calls, which is not served here: it does nothing.
 */
public class MainPublic {
	public void a(Context context, int icon) {
	}
}
