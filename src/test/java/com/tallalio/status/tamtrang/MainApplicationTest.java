/*
 * Runs the start screen under Robolectric. With the bundled database, it fills the category lists
 * and opens the home screen. With a database whose four tables have no rows, it shows a dialog.
 * That dialog's neutral button brings up a new dialog, and its negative button finishes the start
 * screen.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
	@Test
	public void startLoadsTheBundledQuotesAndOpensTheHome() {
		MainHomeMenu home = Screens.home();
		assertEquals("Life is what happens while you are busy making other plans.",
				MainApplication.arrayFunfactLife.get(0).getFunfact());
		assertEquals(3, MainApplication.arrayFunfactFriend.size());
		assertTrue(home.findViewById(R.id.button_review).isShown());
	}

	@Test
	public void anEmptyCategoryOffersToRetryOrClose() {
		// The database file is made at the app's database path with each category's table but no
		// rows, so every category reads as empty.
		File path = RuntimeEnvironment.getApplication().getDatabasePath(MainApplication.databaseName);
		path.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		for (String table : new String[] {"tbfunfactlife", "tbfunfactlove", "tbfunfactfamily", "tbfunfactfriend"}) {
			db.execSQL("CREATE TABLE " + table + " (id INTEGER, type TEXT, stt TEXT)");
		}
		db.close();

		// Tasks run on the calling thread, but their results still wait for the main looper, which
		// is why each step is followed by idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainApplication start = Robolectric.buildActivity(MainApplication.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is the one the empty load opened, and its message is the strload22
		// string.
		assertEquals(start.getString(R.string.strload22), shadowOf(dialog).getMessage().toString());

		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button yields a fresh dialog rather than leaving the first one showing.
		assertNotSame(dialog, again);

		again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
	}
}
