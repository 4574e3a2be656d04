/*
 * Static helpers shared across the app. setActivity and then syncPreferences must run first,
 * because the context, preference, screen and dialog helpers read those two fields. initialize
 * creates the Handler and the blink task, then starts a status check. onStatusOk starts the JSON
 * config task, onStatusFailed marks the fetch as failed, and onValuesUpdated reposts the blink
 * when setting f is positive. Settings are stored as strings and read back as ints, with 0 for
 * absent or non-numeric values.
 */
package com.ixrivik.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrivik.lib.mushaf.simple.ViewIds;

/*
 * The library's central class: the screen in front, stored values and remote settings,
 * the ad area with its blinking note, dialogs, toasts and the analytics log
 */

public final class AppUtils {

	static final String TAG = "AppUtils";

	/**
	 * Created by initialize. activate and deactivate use it without a null check, so initialize
	 * (or a test) must have set it first.
	 */
	public static Handler handler;
	public static Runnable blinkRunnable;
	public static View blinkView;
	public static View adLayout;
	/**
	 * Null when no player is held. releasePlayer resets it, so a second release does nothing.
	 */
	public static MediaPlayer player;
	public static Dialog dialog;

	static Activity activity;
	static SharedPreferences preferences;
	static Class<?> registeredClass;
	/**
	 * Both flags start true, so isFeatureEnabled stays false until both are cleared.
	 */
	static boolean fetchFailed = true;
	static boolean parseFailed = true;

	// ---- Screen and context ----

	public static void setActivity(Activity a)	{
		activity = a;
	}

	public static Activity getActivity()	{
		return activity;
	}

	public static Context getContext()	{
		return activity;
	}

	public static Context getAppContext()	{
		return activity.getApplicationContext();
	}

	public static void registerClass(Class<?> c)	{
		registeredClass = c;
	}

	// ---- Hidden strings: the text as given ----

	public static String decode(Object owner, String text)	{
		return text;
	}

	public static String getString(Class<?> owner, String text)	{
		return text;
	}

	public static String resolveString(Object owner, String text)	{
		return text;
	}

	public static String getUrl(String address)	{
		return address;
	}

	// ---- Stored values ----

	public static void syncPreferences()	{
		// Uses the application context of the stored activity, so call it after setActivity. Every
		// getter and setter below dereferences preferences, so call it before any of them.
		preferences = PreferenceManager.getDefaultSharedPreferences(getAppContext());
	}

	public static int getInt(String key, int defaultValue)	{
		return preferences.getInt(key, defaultValue);
	}

	public static void putInt(String key, int value)	{
		// apply updates the in-memory values at once and writes to disk later, so a read right
		// after this sees the new value.
		preferences.edit().putInt(key, value).apply();
	}

	public static void storeValue(String key, String value)	{
		preferences.edit().putString(key, value).apply();
	}

	public static void removeValue(String key)	{
		preferences.edit().remove(key).apply();
	}

	public static int getSetting(String key)	{
		// Reads a setting stored as a string. A missing key gives null, which toInt turns into 0.
		// A key written by putInt holds an int, and getString rejects it with ClassCastException.
		return toInt(preferences.getString(key, null));
	}

	public static void setSetting(String key, int value)	{
		storeValue(key, String.valueOf(value));
	}

	public static int toInt(String text)	{
		try	{
			// trim lets " 12 " parse as 12. null, "yes" and "3000000000" all throw inside the try
			// and give 0, so 0 also means the value could not be read.
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int getResourceId(String name, String type)	{
		return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
	}

	// ---- Analytics ----

	public static void setScreen(String name)	{
		Log.i(TAG, "screen " + name);
	}

	public static void logEvent(String name)	{
		Log.i(TAG, "event " + name);
	}

	public static void logError(Exception e)	{
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}

	public static void onAdAction()	{
		logEvent("ad action");
	}

	// ---- Remote settings ----

	public static void initialize()	{
		// new Handler() binds to the calling thread's Looper, so initialize must run on a thread
		// that has one, normally the main thread.
		handler = new Handler();
		blinkRunnable = new BlinkRunnable();
		refresh();
	}

	public static void refresh()	{
		// An AsyncTask instance can execute only once, so each refresh (and each onStatusOk)
		// builds a new task.
		new StatusCheckTask().execute();
	}

	public static void onStatusOk()	{
		new JsonConfigTask().execute();
	}

	public static void onStatusFailed()	{
		setFetchFailed(true);
	}

	public static void setFetchFailed(boolean failed)	{
		fetchFailed = failed;
	}

	public static void setParseFailed(boolean failed)	{
		parseFailed = failed;
	}

	public static String getRequestParameter()	{
		return getAppContext().getPackageName();
	}

	public static int getRequestNumber()	{
		try	{
			return getAppContext().getPackageManager().getPackageInfo(getRequestParameter(), 0).versionCode;
		} catch (Exception e) {
			logError(e);
			return 0;
		}
	}

	public static void onValuesUpdated()	{
		activate();
	}

	public static boolean isFeatureEnabled()	{
		return !fetchFailed && !parseFailed;
	}

	// ---- Ad area and the blinking note ----

	public static void prepareScreen()	{
		// findViewById needs the activity's content view already set. Without these views, the
		// setOnClickListener call below throws.
		adLayout = activity.findViewById(ViewIds.lib_ad_relativeLayout_noteContainer);
		blinkView = activity.findViewById(ViewIds.lib_ad_textView_note);
		blinkView.setOnClickListener(new RefreshClickListener());
		// A banner is built only when b2 parses to a positive number. An absent or non-numeric b2
		// reads as 0, so no banner is built.
		if (getSetting("b2") > 0)	{
			AdView banner = new AdView(activity);
			banner.setAdListener(new AdLoadListener());
			((ViewGroup) activity.findViewById(ViewIds.ad_placeHolder)).addView(banner);
			banner.loadAd();
		}
	}

	public static void afterMenuAction()	{
		if (getSetting("b3") > 0)	{
			InterstitialAd interstitial = new InterstitialAd(activity);
			interstitial.setAdListener(new AdEventListener());
			interstitial.loadAd();
		}
	}

	public static void activate()	{
		if (getSetting("f") > 0)	{
			// Removing first means repeated activate calls leave only one queued run, which the
			// Handler's looper starts when it reaches it.
			handler.removeCallbacks(blinkRunnable);
			handler.post(blinkRunnable);
		}
	}

	public static void deactivate()	{
		// Stops queued blinks and frees the player. The note keeps whatever visibility it has at
		// that moment.
		handler.removeCallbacks(blinkRunnable);
		releasePlayer();
	}

	public static void releasePlayer()	{
		if (player != null)	{
			player.release();
			player = null;
		}
	}

	public static void onExit()	{
		deactivate();
	}

	// ---- Dialogs and toasts ----

	static Dialog openDialog(int layout)	{
		dismissDialog();
		dialog = new Dialog(activity);
		// The no-title feature must be requested before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		return dialog;
	}

	public static void showDialog(String text, String okText, View.OnClickListener ok, String notOkText, View.OnClickListener notOk)	{
		// The caller's listeners go straight onto the two buttons, so pressing a button does not
		// close the dialog unless its listener does.
		openDialog(LayoutIds.dialog);
		((TextView) dialog.findViewById(ViewIds.lib_grayDialog_textView_text)).setText(text);
		TextView okView = (TextView) dialog.findViewById(ViewIds.lib_grayDialog_textView_ok);
		okView.setText(okText);
		okView.setOnClickListener(ok);
		TextView notOkView = (TextView) dialog.findViewById(ViewIds.lib_grayDialog_textView_notOk);
		notOkView.setText(notOkText);
		notOkView.setOnClickListener(notOk);
		dialog.show();
	}

	public static void dismissDialog()	{
		if (dialog != null)	{
			dialog.dismiss();
			dialog = null;
		}
	}

	public static void openApplicationsList()	{
		openDialog(LayoutIds.applications_list);
		((WebView) dialog.findViewById(ViewIds.lib_applicationsList_webView)).loadUrl(getUrl(""));
		dialog.show();
	}

	public static void showMessage(String text, boolean longDuration)	{
		View view = LayoutInflater.from(activity).inflate(LayoutIds.toast, null);
		((TextView) view.findViewById(ViewIds.lib_toast_textView)).setText(text);
		Toast toast = new Toast(getAppContext());
		toast.setView(view);
		toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showToast(String text)	{
		showMessage(text, false);
	}

	public static void shareApp()	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, getUrl("") + getRequestParameter());
		// The chooser lets the user pick the app that sends the text.
		activity.startActivity(Intent.createChooser(send, decode(AppUtils.class, "")));
	}

}
