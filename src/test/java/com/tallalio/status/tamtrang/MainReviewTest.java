/*
 * Checks the review screen, reached from home. With no saved photo, it toasts str_nophoto and
 * stays open. With photos in FunfactPhoto, it finishes and later starts a view intent for the
 * newest one. MediaStoreProvider answers the media scanner's calls, so that the scan can return a
 * file Uri.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainReviewTest {
	/**
	 * The phone's media store, as far as the media scanner asks it: a scanned file gets its file Uri.
	 */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return scanned;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private MainReview review() {
		MainHomeMenu home = Screens.home();
		home.findViewById(R.id.button_review).performClick();
		return Screens.next(home, MainReview.class);
	}

	@Test
	public void withNoPhotoItSaysSo() {
		MainReview review = review();
		assertEquals(review.getString(R.string.str_nophoto), ShadowToast.getTextOfLatestToast());
		assertFalse(review.isFinishing());
	}

	@Test
	public void itOpensTheNewestPhoto() throws Exception {
		// Registered under the authority "media", the media store's authority, so that the
		// scanner's calls reach this provider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		File folder = new File(Environment.getExternalStorageDirectory(), "FunfactPhoto");
		folder.mkdirs();
		File newest = null;
		// Eight files are named by consecutive millisecond times, the way MainQuotesPic names its
		// saves; the last one, ending in 007, has the largest name.
		for (long saved = 1765000000000L; saved < 1765000000008L; saved++) {
			newest = new File(folder, saved + ".jpg");
			newest.createNewFile();
		}
		MainReview review = review();
		// The screen finishes right away, while the view intent only comes once the scan answers.
		assertTrue(review.isFinishing());

		Intent view = null;
		// The scan answers asynchronously, so the test polls up to 100 times, 20 ms apart (about
		// two seconds), idling the main looper before each check.
		for (int wait = 0; view == null && wait < 100; wait++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			view = shadowOf(review).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The newest file is the last one created, so the view intent must point at it and not at
		// an earlier photo.
		assertEquals(Uri.fromFile(newest.getCanonicalFile()), view.getData());
	}
}
