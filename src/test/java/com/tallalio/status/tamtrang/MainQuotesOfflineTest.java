/*
 * Drives the offline quotes screen, reached from home. Category buttons swap the bundled quotes in
 * the list. A row's share icon opens a QuickAction popup whose items copy or share that quote.
 * Tapping a quote opens the picture screen, whose save button writes one JPEG under FunfactPhoto.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainQuotesOfflineTest {
	private MainQuotesOffline quotes() {
		MainHomeMenu home = Screens.home();
		home.findViewById(R.id.button_start_make_photo1).performClick();
		return Screens.next(home, MainQuotesOffline.class);
	}

	private View row(MainQuotesOffline quotes, int position) {
		// The list only lays out its rows once the main looper runs, so it is idled before a row
		// is read; getChildAt counts visible rows.
		shadowOf(Looper.getMainLooper()).idle();
		return ((ListView) quotes.findViewById(R.id.list_quotes)).getChildAt(position);
	}

	@Test
	public void categoryButtonsShowTheBundledQuotes() {
		MainQuotesOffline quotes = quotes();
		TextView first = (TextView) row(quotes, 0).findViewById(R.id.tv_funfact_item_01);
		// The number before the quote is its list position, followed by a dot and a space.
		assertEquals("0. Life is what happens while you are busy making other plans.", first.getText().toString());

		quotes.findViewById(R.id.button_love).performClick();
		TextView second = (TextView) row(quotes, 1).findViewById(R.id.tv_funfact_item_02);
		assertEquals("1. Where there is love there is life.", second.getText().toString());
		assertTrue(second.isShown());
	}

	@Test
	public void theShareIconsPopupCopiesAndShares() {
		MainQuotesOffline quotes = quotes();
		row(quotes, 0).findViewById(R.id.share_01).performClick();
		// The popup is the latest PopupWindow the shadow application recorded.
		PopupWindow popup = shadowOf(quotes.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ViewGroup tracks = (ViewGroup) popup.getContentView().findViewById(R.id.tracks);
		// Track children follow the order the actions were added, since QuickAction numbers items
		// by child count: index 2 is Copy and index 1 shares.
		assertEquals("Copy", ((TextView) tracks.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

		tracks.getChildAt(2).performClick();
		String quote = "Life is what happens while you are busy making other plans.";
		ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard gets the bare quote, without the position prefix shown in the row.
		assertEquals(quote, clipboard.getText().toString());
		assertEquals("Copy Completed.", ShadowToast.getTextOfLatestToast());

		tracks.getChildAt(1).performClick();
		Intent chooser = shadowOf(quotes).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share starts a chooser, and the intent it wraps carries the quote as EXTRA_TEXT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(quote, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aTappedQuoteBecomesASavedPhoto() {
		MainQuotesOffline quotes = quotes();
		row(quotes, 1).findViewById(R.id.item_02).performClick();
		MainQuotesPic pic = Screens.next(quotes, MainQuotesPic.class);
		// The tapped quote reaches MainQuotesPic as the "stt" extra, which it draws onto its
		// picture.
		assertEquals("Every day is a fresh start.", pic.getIntent().getStringExtra("stt"));
		assertTrue(((ImageView) pic.findViewById(R.id.image_quote)).getDrawable() != null);

		pic.findViewById(R.id.button_save).performClick();
		// The fresh test storage holds only this save, so exactly one file is expected in the
		// folder.
		File[] photos = new File(Environment.getExternalStorageDirectory(), "FunfactPhoto").listFiles();
		assertEquals(1, photos.length);
		assertTrue(photos[0].length() > 0);
		// The toast shows the saved file's name, which is its save time in milliseconds plus
		// ".jpg".
		assertEquals(photos[0].getName(), ShadowToast.getTextOfLatestToast());
	}
}
