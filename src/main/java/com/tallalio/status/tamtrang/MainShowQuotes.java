package com.tallalio.status.tamtrang;

import android.widget.Toast;

import com.tallalio.status.tamtrang.adapter.AdapterQuotes;
import com.tallalio.status.tamtrang.adapter.AsyncTaskQuotes;
import com.tallalio.status.tamtrang.adapter.QuotesDTO;

import java.util.ArrayList;

/**
 * The quotes of the status server, on the screen of MainQuotesOffline. A category is fetched the first time
 * it is shown in a run; the adapter adds the result to its list in MainApplication, which keeps it. A failed
 * fetch (null) is told with a toast and leaves the list empty, so the category is fetched again next time.
 */
public class MainShowQuotes extends MainQuotesOffline implements AsyncTaskQuotes.returnArrayFilm {
	// While a category loads, the buttons wait, so that its result goes to its own list.
	private boolean loading = false;

	@Override
	protected void showQuotes(ArrayList<QuotesDTO> offline, ArrayList<QuotesDTO> online, String table) {
		if (loading) {
			return;
		}
		listView.setAdapter(new AdapterQuotes(this, R.layout.item_quotes, online));
		if (online.size() > 0) {
			return;
		}
		if (!NetworkAPI.checkInternet(this)) {
			Toast.makeText(this, getString(R.string.no_network_load), Toast.LENGTH_SHORT).show();
			return;
		}
		loading = true;
		listView.setLoadingView(R.layout.item_loading);
		new AsyncTaskQuotes(this, table).execute();
	}

	@Override
	public void getResultArrayFilm(ArrayList<QuotesDTO> result) {
		loading = false;
		if (result == null) {
			Toast.makeText(this, getString(R.string.no_network_load), Toast.LENGTH_SHORT).show();
			result = new ArrayList<QuotesDTO>();
		}
		listView.addNewData(result);
	}
}
