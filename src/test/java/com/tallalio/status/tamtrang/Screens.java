package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's screens as a user reaches them: each from the intent that the screen before it started.
 * AsyncTasks work in place; their onPostExecute waits for the main looper, as on a phone.
 */
class Screens {
	static MainHomeMenu home() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return next(Robolectric.buildActivity(MainApplication.class).setup().get(), MainHomeMenu.class);
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
