/*
 * Fetches a remote JSON object and copies its keys into AppUtils storage. doInBackground calls
 * fetchJson off the UI thread, which records fetch and parse flags and leaves its results in the
 * jsonText and json fields. onPostExecute then runs applyJson on the UI thread, which reads those
 * fields.
 */
package com.ixrivik.lib;

import android.os.AsyncTask;

import java.util.Iterator;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class JsonConfigTask extends AsyncTask<String, Void, Void>	{

	String jsonText = null;
	JSONObject json = null;

	@Override
	protected void onPreExecute()	{
	}

	protected Void fetchJson(String... urls)	{

		//Fetch Remote JSON File
		try	{
			HttpClient client = new DefaultHttpClient();
			// The last query value is a random number from 1 to 100: Math.round(Math.random() *
			// 99) gives 0 to 99, and one is added.
			HttpGet getRequest = new HttpGet(AppUtils.decode(this, "") + AppUtils.getRequestParameter() + AppUtils.decode(this, "") + String.valueOf(AppUtils.getRequestNumber()) + AppUtils.decode(this, "") + (Math.round(Math.random() * 99) + 1));
			jsonText = client.execute(getRequest, new BasicResponseHandler());
			jsonText = AppUtils.decode(this, jsonText);
			AppUtils.setFetchFailed(false);
		} catch (Exception e) {
			AppUtils.logError(e);
			AppUtils.setFetchFailed(true);
		}

		//Convert JSON Text to an Object
		try	{
			// Parsing is attempted even after a failed fetch. Any exception here nulls json, so
			// applyJson then changes nothing.
			json = new JSONObject(jsonText);
			AppUtils.setParseFailed(false);
		} catch (Exception e) {
			AppUtils.logError(e);
			json = null;
			AppUtils.setParseFailed(true);
		}

		return null;
	}

	protected void applyJson(Void unused)	{

		if (json != null)	{
			Iterator<String> keys = json.keys();
			while(keys.hasNext())	{
				try	{
					String key = keys.next();
					String value = String.valueOf(json.get(key));
					// A JSON null value becomes the string "null", so that key is removed instead
					// of stored. A literal string value "null" is treated the same way.
					if (value.equals("null"))	AppUtils.removeValue(key);
					else	AppUtils.storeValue(key, value);
				} catch (Exception e) {
					// A failing key is logged and skipped, and the loop goes on with the remaining
					// keys.
					AppUtils.logError(e);
				}
			}
			// Called once, after every key is applied, and only when parsing succeeded.
			AppUtils.onValuesUpdated();
		}

	}

	@Override
	protected Void doInBackground(String... urls)	{
		return fetchJson(urls);
	}

	@Override
	protected void onPostExecute(Void unused)	{
		applyJson(unused);
	}

}
