/*
 * Sends one HTTP request and reports its status. doInBackground calls checkStatus, which stores
 * the response code in statusCode. onPostExecute then calls onStatusReceived, which calls
 * onStatusOk for 200 and onStatusFailed for anything else.
 */
package com.ixrivik.lib;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

public class StatusCheckTask extends AsyncTask<String, Void, Void>	{

	/**
	 * -1 means no status was received. It can never equal 200, so it always leads to
	 * onStatusFailed.
	 */
	int statusCode = -1;

	@Override
	protected void onPreExecute()	{
	}

	protected Void checkStatus(String... urls)	{

		HttpURLConnection urlConn = null;
		try	{
			URL url = new URL(AppUtils.getUrl(""));
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setRequestMethod(AppUtils.decode(this, ""));
			urlConn.setRequestProperty(AppUtils.decode(this, ""), "");
			statusCode = urlConn.getResponseCode();
		} catch (Exception e) {
			AppUtils.logError(e);
			// Any exception resets the code to -1, so a partial result is never reported as
			// success.
			statusCode = -1;
		} finally	{
			// Runs on success and failure alike, but only when a connection was actually opened.
			if (urlConn != null)	urlConn.disconnect();
		}

		return null;
	}

	protected void onStatusReceived(Void unused)	{

		if (statusCode == HttpURLConnection.HTTP_OK)	{
			//200 OK
			AppUtils.onStatusOk();
		} else	{
			//Failed request or any other status
			AppUtils.onStatusFailed();
		}

	}

	@Override
	protected Void doInBackground(String... urls)	{
		return checkStatus(urls);
	}

	@Override
	protected void onPostExecute(Void unused)	{
		onStatusReceived(unused);
	}

}
