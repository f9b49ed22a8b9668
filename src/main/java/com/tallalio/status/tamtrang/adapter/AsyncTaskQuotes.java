/*
 * Fetches the quotes of one table from a remote server on a background thread and hands the list
 * to a callback on the UI thread. doInBackground posts a JSON body holding a name, a pass and the
 * table name, then reads the whole response as text. It expects a JSON array whose first object
 * has a "code". When that code is 200, each record's fields are decoded with
 * Converter.decryptBase64 into QuotesDTO objects. Every other outcome returns null, and
 * onPostExecute passes that null to the callback just like a list, so callers must handle null.
 */
package com.tallalio.status.tamtrang.adapter;

import android.os.AsyncTask;
import android.util.Log;

import com.android.data.Converter;
import com.android.data.EncodeDecodeAES;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncTaskQuotes extends AsyncTask<String, Void, ArrayList<QuotesDTO>> {
	/**
	 * doInBackground declares a local urlserver that shadows this field, and the request goes to
	 * the local value.
	 */
	private final String urlserver = "https://status-server.example/datasever2/jsontable_siliver.php";
	/**
	 * onPostExecute calls this unconditionally, so it must be non-null.
	 */
	public returnArrayFilm arrayFilm;
	/**
	 * This starts at 500 and is overwritten with the code parsed from the response.
	 */
	private int CODE_REQUEST = 500;
	private String tb_name;
	
	public interface returnArrayFilm{
		void getResultArrayFilm(ArrayList<QuotesDTO> result);
	}
	
	public AsyncTaskQuotes(returnArrayFilm mArrayFilm, String tabname) {
		tb_name = tabname;
		arrayFilm=mArrayFilm;
	}

	@Override
	protected ArrayList<QuotesDTO> doInBackground(String... params) {
		// This local variable shadows the field of the same name.
		String urlserver = "https://status-server.example/StatusSDK/api/requestdataserver1";
		ArrayList<QuotesDTO> quotes = new ArrayList<QuotesDTO>();
		InputStream inputStream = null;
		try {
			// Sets UTF-8 as both the content charset and the header element charset of the client.
			HttpParams httpParameters = new BasicHttpParams();
			HttpProtocolParams.setContentCharset(httpParameters, HTTP.UTF_8);
			HttpProtocolParams.setHttpElementCharset(httpParameters, HTTP.UTF_8);
			HttpClient httpclient = new DefaultHttpClient(httpParameters);

			HttpPost httpPost = new HttpPost(urlserver);

			JSONObject jsonObject = new JSONObject();
			// The name and pass values are decrypted from constant strings by EncodeDecodeAES each
			// time a request is built.
			jsonObject.accumulate("name", EncodeDecodeAES.decrypt("NUY3QkM1OUEyMURBMzhGMzEwNDBFMDA1OEE3REU5MUUzQTg2OEJDODBEODEyNEMxM0FGQUZFNUM5RDQ0QzZBRA=="));
			jsonObject.accumulate("pass", EncodeDecodeAES.decrypt("NzE3NkFCQzc2RTBEMTEyRkY4ODM3NzBFMDc5NUZBMjNBODA4RkVFMTcxQUIwQkZFREJCMDYyNEFFOEY2NDFBRQ=="));
			jsonObject.accumulate("table", tb_name);

			String json = jsonObject.toString();
			StringEntity se = new StringEntity(json);

			httpPost.setEntity(se);

			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/json");

			HttpResponse httpResponse = httpclient.execute(httpPost);
			StatusLine statusLine = httpResponse.getStatusLine();
			// Any HTTP status other than 200 is logged and falls through to return null.
			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
				inputStream = httpResponse.getEntity().getContent();
				if (inputStream != null) {
					String result = convertInputStreamToString(inputStream);

					try {
						// "results" is itself a string holding a JSON array, so it is parsed a
						// second time below.
						JSONArray jsonArrInfo = new JSONArray(result);
						JSONObject objItem = jsonArrInfo.getJSONObject(0);
						CODE_REQUEST = Integer.parseInt(objItem.getString("code"));
						
						if (CODE_REQUEST == 200) {
							JSONArray jsonArrayAll = new JSONArray(objItem.getString("results"));
							// The loop runs from last to first, so the list comes out reversed:
							// server results [a, b, c] become [c, b, a].
							for (int i = jsonArrayAll.length()-1; i >= 0; i--) {
								JSONObject obj = jsonArrayAll.getJSONObject(i);
								
								String id = obj.getString("id");
								String stt = obj.getString("stt");
								String loai = obj.getString("type");
								String thich = obj.getString("like");
								String other = obj.getString("other");

								QuotesDTO funfact = new QuotesDTO();
								funfact.setID(Converter.decryptBase64(id));
								funfact.setFunfact(Converter.decryptBase64(stt));
								funfact.setLoai(Converter.decryptBase64(loai));
								funfact.setThich(Converter.decryptBase64(thich));
								funfact.setOther(Converter.decryptBase64(other));
								
								quotes.add(funfact);
								
							}
							// A code of 200 with an empty results array returns an empty list
							// rather than null.
							return quotes;
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else {
				Log.e("", "statusLine : " + statusLine);
			}
		} catch (Exception e) {
			Log.d("InputStream", String.valueOf(e));
		}
		return null;
	}

	@Override
	protected void onPostExecute(ArrayList<QuotesDTO> result) {
		super.onPostExecute(result);
		arrayFilm.getResultArrayFilm(result);
	}

	/**
	 * Lines are joined with no separator, so "[\n{...}\n]" becomes "[{...}]". That does not change
	 * how the JSON parses. The input stream is closed before returning.
	 */
	private static String convertInputStreamToString(InputStream inputStream)
			throws IOException {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream, "UTF-8"));
		String line = "";
		String result = "";
		while ((line = bufferedReader.readLine()) != null) {
			result += line;
		}
		inputStream.close();
		return result;

	}
}
