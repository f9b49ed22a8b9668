/*
 * Checks the home screen. Each of its three buttons starts its own screen. Back opens a dialog
 * instead of closing the screen: its cancel button finishes home, and its yes button opens the
 * app's store page only while a network is active; otherwise it shows a toast and starts nothing.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainHomeMenuTest {
	@Test
	public void eachButtonOpensItsScreen() {
		MainHomeMenu home = Screens.home();
		home.findViewById(R.id.button_start_make_photo1).performClick();
		Screens.next(home, MainQuotesOffline.class);
		home.findViewById(R.id.button_start_make_photo2).performClick();
		Screens.next(home, MainShowQuotes.class);
		home.findViewById(R.id.button_review).performClick();
		Screens.next(home, MainReview.class);
	}

	/**
	 * Back must be consumed (onKeyDown returns true) and leave the screen open; the dialog it
	 * opened is then the latest one.
	 */
	private Dialog back(MainHomeMenu home) {
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(home.isFinishing());
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void backOffersToExit() {
		MainHomeMenu home = Screens.home();
		back(home).findViewById(R.id.btn_cancel).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateOpensTheStorePageOnlyOnline() {
		MainHomeMenu home = Screens.home();
		back(home).findViewById(R.id.btn_yes).performClick();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.tallalio.status.tamtrang", market.getDataString());

		ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the connectivity check fail for the second Back and
		// yes.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		back(home).findViewById(R.id.btn_yes).performClick();
		assertEquals(home.getString(R.string.no_network_load), ShadowToast.getTextOfLatestToast());
		// Offline, the no_network_load toast replaces the store intent, so nothing is started.
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}
}
