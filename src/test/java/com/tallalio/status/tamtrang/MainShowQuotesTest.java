/*
 * Runs the online quotes screen against StatusServer, which is started on port 443 before each
 * test and stopped after it. It checks that a category fetched once keeps its quotes after the
 * server is gone. It checks that an unknown table yields null and that a failed fetch is told with
 * a toast. It checks that with no network nothing is fetched.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tallalio.status.tamtrang.adapter.AsyncTaskQuotes;
import com.tallalio.status.tamtrang.adapter.QuotesDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import statusserver.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class MainShowQuotesTest {
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = StatusServer.start(443);
	}

	@After
	public void stopServer() {
		// A delay of 0 makes stop close the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	private MainShowQuotes online(MainHomeMenu home) {
		home.findViewById(R.id.button_start_make_photo2).performClick();
		return Screens.next(home, MainShowQuotes.class);
	}

	@Test
	public void eachCategoryComesFromTheServerOnce() {
		MainShowQuotes quotes = online(Screens.home());
		// The life fetch begun on opening has delivered by this click; otherwise the loading flag
		// in showQuotes would ignore the friend button.
		quotes.findViewById(R.id.button_friend).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) quotes.findViewById(R.id.list_quotes);
		assertEquals(2, list.getCount());
		TextView first = (TextView) list.getChildAt(0).findViewById(R.id.tv_funfact_item_01);
		assertEquals("0. Friends are the family we choose.", first.getText().toString());
		// Opening the screen fetched life, since onCreate shows life first, and the server holds
		// two life quotes.
		assertEquals(2, MainApplication.arrayFunfactLifeONLINE.size());

		server.stop(0);
		quotes.findViewById(R.id.button_life).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A non-empty online list is shown without a new fetch, so life still shows two quotes
		// after the server is stopped.
		assertEquals(2, list.getCount());
	}

	@Test
	public void aFailedFetchIsNoEmptyList() {
		List<ArrayList<QuotesDTO>> results = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// A list's add serves as the callback; the server answers the unknown table with code 404
		// and no results, which the task delivers as null.
		new AsyncTaskQuotes(results::add, "tbunknown").execute();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(results.get(0));

		server.stop(0);
		MainShowQuotes quotes = online(Screens.home());
		// With the server stopped, the fetch made on opening fails, and getResultArrayFilm toasts
		// no_network_load.
		assertEquals(quotes.getString(R.string.no_network_load), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineNothingIsFetched() {
		MainHomeMenu home = Screens.home();
		ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, checkInternet fails, so the screen shows a toast and starts no
		// fetch, leaving life's online list empty.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		online(home);
		assertEquals(home.getString(R.string.no_network_load), ShadowToast.getTextOfLatestToast());
		assertEquals(0, MainApplication.arrayFunfactLifeONLINE.size());
	}
}
