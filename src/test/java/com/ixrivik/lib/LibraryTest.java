/*
 * Robolectric tests that set AppUtils' static state directly. setUp supplies an activity,
 * preferences, a main-looper Handler, a fresh blink task and a bare note view without calling
 * initialize, so no status check starts. The tests cover JSON config storage, setting parsing, the
 * failing status check, the ad listeners and the blink timing, advancing looper time by hand.
 */
package com.ixrivik.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest	{

	Activity activity;

	@Before
	public void setUp()	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppUtils.setActivity(activity);
		AppUtils.syncPreferences();
		// Bound to the main looper, so idling or advancing that looper runs the posted blinks.
		AppUtils.handler = new Handler(Looper.getMainLooper());
		AppUtils.blinkRunnable = new BlinkRunnable();
		AppUtils.blinkView = new View(activity);
	}

	@Test
	public void jsonConfigStoresValuesRemovesNullsAndAppliesThem() throws Exception	{
		AppUtils.storeValue("old", "7");
		JsonConfigTask task = new JsonConfigTask();
		// f arrives as a string and g as a number, yet both read back through getSetting. The null
		// for old removes the stored key.
		task.json = new JSONObject("{\"f\":\"500\",\"g\":300,\"old\":null}");
		task.applyJson(null);

		assertEquals(500, AppUtils.getSetting("f"));
		assertEquals(300, AppUtils.getSetting("g"));
		assertFalse(AppUtils.preferences.contains("old"));
		//onValuesUpdated started the blinking note
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());
	}

	@Test
	public void getSettingIsZeroWhenAbsentOrNoNumber()	{
		assertEquals(0, AppUtils.getSetting("absent"));
		AppUtils.storeValue("word", "yes");
		assertEquals(0, AppUtils.getSetting("word"));
		AppUtils.setSetting("b3", 2);
		assertEquals(2, AppUtils.getSetting("b3"));
	}

	@Test
	public void statusCheckFailsWhenNoAddressAnswers() throws Exception	{
		// Clearing both flags first shows that the failed check sets one of them back.
		AppUtils.setFetchFailed(false);
		AppUtils.setParseFailed(false);
		assertTrue(AppUtils.isFeatureEnabled());

		StatusCheckTask task = new StatusCheckTask();
		// get waits for the background work. Idling then runs the result step posted to the main
		// looper.
		task.execute().get();
		ShadowLooper.idleMainLooper();

		assertEquals(-1, task.statusCode);
		assertFalse(AppUtils.isFeatureEnabled());
	}

	@Test
	public void adListenersShowTheAreaOrTurnTheirAdsOff()	{
		AppUtils.adLayout = new View(activity);
		AppUtils.adLayout.setVisibility(View.GONE);
		AppUtils.setSetting("f", 1000);
		AppUtils.setSetting("g", 1000);
		AppUtils.setSetting("b2", 1);
		AppUtils.setSetting("b3", 1);

		// A loaded banner shows the ad area. After idling, the note is hidden, as it is after a
		// first blink run.
		new AdLoadListener().onAdLoaded();
		assertEquals(View.VISIBLE, AppUtils.adLayout.getVisibility());
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());

		// Leaving the app hides the area and zeroes b2. The note is still hidden five seconds
		// later.
		new AdLoadListener().onAdLeftApplication();
		assertEquals(View.GONE, AppUtils.adLayout.getVisibility());
		assertEquals(0, AppUtils.getSetting("b2"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());

		new AdEventListener().onAdOpened();
		assertEquals(0, AppUtils.getSetting("b3"));
	}

	@Test
	public void blinkTogglesTheNoteBeepsAndRearmsWithItsDelays()	{
		// Registers a 150 ms beep so the shadow player can prepare and play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ activity.getPackageName() + "/" + RawIds.beep), new ShadowMediaPlayer.MediaInfo(150, 0));
		AppUtils.setSetting("b", 1);
		AppUtils.setSetting("f", 500);
		AppUtils.setSetting("g", 300);

		// One run hides the note and plays the beep. The hidden spell then lasts g (300 ms; still
		// hidden at 299), and the shown spell lasts f (500 ms; still shown at 499).
		AppUtils.blinkRunnable.run();
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());
		assertTrue(AppUtils.player.isPlaying());

		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofMillis(299));
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(View.VISIBLE, AppUtils.blinkView.getVisibility());
		looper.idleFor(Duration.ofMillis(499));
		assertEquals(View.VISIBLE, AppUtils.blinkView.getVisibility());
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());

		// deactivate leaves no queued run, so the note is still hidden five seconds later.
		AppUtils.deactivate();
		looper.idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, AppUtils.blinkView.getVisibility());
	}

}
