/*
 * Startup screen that loads quote lists from a bundled SQLite database before opening the home
 * menu. onCreate creates empty static lists and starts LoadDatabaseAssets, which calls
 * createDatabase and then fills four offline lists from four tables on a worker thread. When the
 * task ends, loadcompleted runs on the UI thread. It opens MainHomeMenu and closes this screen if
 * all four lists have items, and otherwise shows a dialog that either retries the load or exits.
 * LoadUpdate posts to VarData.linkFix, writes VarData.isUpdate, and then also ends in
 * loadcompleted.
 */
package com.tallalio.status.tamtrang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.tallalio.status.tamtrang.adapter.DatabaseAssets;
import com.tallalio.status.tamtrang.adapter.QuotesDTO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class MainApplication extends Activity {
	Context context = this;
	public static String databaseName = "dataFunfact.sqlite";
	DatabaseAssets databaseAssets;

	//FuntFace generator photo
	public static String DefaultFolderName = "/FunfactPhoto";
	/**
	 * Static, so the loaded lists outlive this activity after finish; each one is replaced as a
	 * whole by the load task rather than appended to.
	 */
	public static ArrayList<QuotesDTO> arrayFunfactLife;
	public static ArrayList<QuotesDTO> arrayFunfactFamily;
	public static ArrayList<QuotesDTO> arrayFunfactLove;
	public static ArrayList<QuotesDTO> arrayFunfactFriend;
	
	
	//Funy face
	public static ArrayList<QuotesDTO> arrayFunfactLifeONLINE;
	public static ArrayList<QuotesDTO> arrayFunfactFamilyONLINE;
	public static ArrayList<QuotesDTO> arrayFunfactLoveONLINE;
	public static ArrayList<QuotesDTO> arrayFunfactFriendONLINE;
	

	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove notification bar
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or Android throws when the feature is requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_application);
		
		// Starting from empty lists means loadcompleted never sees null. If the load fails before
		// a table is read, that list stays empty and the retry dialog appears.
		arrayFunfactLife = new ArrayList<QuotesDTO>();
		arrayFunfactFamily = new ArrayList<QuotesDTO>();
		arrayFunfactLove = new ArrayList<QuotesDTO>();
		arrayFunfactFriend = new ArrayList<QuotesDTO>();
		
		// In this file the online lists are only created empty; no code here fills them.
		arrayFunfactLifeONLINE  = new ArrayList<QuotesDTO>();
		arrayFunfactFamilyONLINE = new ArrayList<QuotesDTO>();
		arrayFunfactLoveONLINE = new ArrayList<QuotesDTO>();
		arrayFunfactFriendONLINE = new ArrayList<QuotesDTO>();
		
		new LoadDatabaseAssets().execute();
	}

	class LoadUpdate extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {

				HttpClient client = new DefaultHttpClient();
				HttpPost postLink = new HttpPost(VarData.linkFix);

				HttpResponse httpResponse = client.execute(postLink);
				StatusLine statusLine = httpResponse.getStatusLine();
				int statusCode = statusLine.getStatusCode();

				// Any status other than 200 skips parsing, so VarData.isUpdate keeps its previous
				// value.
				if (statusCode == 200) {
					HttpEntity httpEntity = httpResponse.getEntity();

					InputStream inputSt = httpEntity.getContent();

					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputSt, "UTF-8"), 8);

					StringBuilder spBuilder = new StringBuilder();

					String line = null;

					// readLine strips line terminators, so each line gets a "\n" appended to
					// rebuild the body.
					while ((line = reader.readLine()) != null) {
						spBuilder.append(line + "\n");
					}
					String json = spBuilder.toString();

					Log.e("Json - update", json);

					JSONArray jsonArrayUpdate = new JSONArray(json);

					// Each element overwrites isUpdate, so the last one wins:
					// [{"isUpdate":"0"},{"isUpdate":"1"}] leaves 1, and an empty array leaves it
					// unchanged.
					for (int i = 0; i < jsonArrayUpdate.length(); i++) {
						JSONObject objItem = jsonArrayUpdate.getJSONObject(i);
						// The value is read as a string and then parsed, so a non-numeric value
						// throws NumberFormatException, which the catch below handles.
						VarData.isUpdate = Integer.parseInt(objItem.getString("isUpdate"));
					}

				}
			} catch (Exception e1) {
				// Network, JSON and parse failures are only printed; doInBackground still returns,
				// so onPostExecute and loadcompleted still run.
				e1.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// loadcompleted checks the quote lists, not isUpdate.
			loadcompleted();
		}
	}

	class LoadDatabaseAssets extends AsyncTask<Void, Integer, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				databaseAssets = new DatabaseAssets(MainApplication.this,
						databaseName);
				databaseAssets.createDatabase();

				//Funface 
				arrayFunfactLife = databaseAssets.getAllFunfact("tbfunfactlife");
				// Each call replaces one list with the rows of one table. If createDatabase or an
				// earlier call throws, the lists after it keep their empty values.
				arrayFunfactLove = databaseAssets.getAllFunfact("tbfunfactlove");
				arrayFunfactFamily = databaseAssets.getAllFunfact("tbfunfactfamily");
				arrayFunfactFriend = databaseAssets.getAllFunfact("tbfunfactfriend");
			} catch (IOException e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// onPostExecute runs on the UI thread, where loadcompleted can start an activity or
			// show a dialog.
			loadcompleted();
		}
	}

	private void loadcompleted() {
		// All four lists must be non-empty. A single table with size 0 is enough to show the
		// dialog instead of the menu.
		if(arrayFunfactLife.size() > 0 && arrayFunfactFamily.size() > 0 && arrayFunfactFriend.size() > 0 && arrayFunfactLove.size() > 0){
			Intent i = new Intent(getApplication(),MainHomeMenu.class);
			startActivity(i);
			// Finishing removes this screen from the back stack, so Back in the menu does not
			// return here.
			MainApplication.this.finish();
		} else {

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(getString(R.string.strload22));
			builder.setNegativeButton(getString(R.string.strno),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							MainApplication.this.finish();
						}
					});
			builder.setNeutralButton(getString(R.string.stryes),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// An AsyncTask instance can execute only once, so each retry needs a
							// new task. Its onPostExecute calls loadcompleted again, which can
							// show the dialog again.
							new LoadDatabaseAssets().execute();
						}
					});
			builder.show();

		}
	}

}
