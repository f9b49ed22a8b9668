package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner, which is not served here: an empty view that loads nothing.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
