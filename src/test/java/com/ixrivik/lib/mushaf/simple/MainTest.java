/*
 * Robolectric tests that start Main through a launch helper, which first stores the page under the
 * shared blank key. The tests then reach Index, Ajzaa, PagesIndex, Brightness, Doaa and Main again
 * by following the intents each screen starts. Taps, key presses, clicks and list-row clicks go
 * through the real views, and the looper is idled after them so posted work finishes. setUp marks
 * the remote fetch as failed, so remote-only parts stay off unless a test clears the flags. Pager
 * items run in reverse, so page p is item 604 − p.
 */
package com.ixrivik.lib.mushaf.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixrivik.lib.AppUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/*
 * Each job of the app, run from Main as a user runs it
 */

@RunWith(RobolectricTestRunner.class)
public class MainTest	{

	@Before
	public void setUp()	{
		// Keeps isFeatureEnabled false, which the hidden star in the menu test relies on.
		AppUtils.setFetchFailed(true);
	}

	static SharedPreferences.Editor settings()	{
		// Opens the same default preferences file that AppUtils.syncPreferences opens, reached
		// here before any activity exists.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
	}

	//Page, bookmark and brightness share one key, as their hidden keys are blank
	static Main launch(int page)	{
		// commit writes synchronously, so Main reads this page on its first start.
		settings().putInt("", page).commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ShadowLooper.idleMainLooper();
		return main;
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen)	{
		// Takes the intent the screen started, checks its target, and builds that screen from it
		// so its extras carry over.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void assertReturnsToMain(Activity from)	{
		assertTrue(from.isFinishing());
		assertEquals(Main.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	static String toastText()	{
		// The toast carries a custom view, so its text is read from that view's TextView.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.lib_toast_textView)).getText().toString();
	}

	//A key press, delivered to the window as the system delivers it
	static void key(Activity activity, int code)	{
		// Sending down and then up makes a whole key press, whichever half the screen acts on.
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	static void click(Activity activity, int id)	{
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	static View clickRow(Activity activity, int listId, int position)	{
		ListView list = (ListView) activity.findViewById(listId);
		// The adapter builds the row and the helper returns it, so a test can inspect it after the
		// item click has run.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position + 1);
		return row;
	}

	//A tap in the middle of the screen, where the page is
	static void tap(Activity activity)	{
		View screen = activity.getWindow().getDecorView();
		long time = SystemClock.uptimeMillis();
		// A down and an up at the same point, 50 ms apart, read as a tap, not a drag.
		screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
		ShadowLooper.idleMainLooper();
	}

	static View currentPageView(Main main)	{
		ViewPager pager = (ViewPager) main.findViewById(ViewIds.pager);
		for (int i = 0; i < pager.getChildCount(); i++)	{
			View page = pager.getChildAt(i);
			// The shown page is the child whose left edge matches the pager's scroll offset; the
			// neighbouring pages sit one page width away.
			if (page.getLeft() == pager.getScrollX())	return page;
		}
		throw new AssertionError("no page in view");
	}

	@Test
	public void opensAtTheStoredPageWithArtMarkerAndQuarterMessage()	{
		Main main = launch(5);

		// Page 5 is item 604 − 5 = 599.
		assertEquals(599, ((ViewPager) main.findViewById(ViewIds.pager)).getCurrentItem());
		View page = currentPageView(main);
		assertTrue(((ImageView) page.findViewById(ViewIds.page_imageView_page)).getDrawable() instanceof BitmapDrawable);
		//Page, bookmark and brightness share one key: the page shown is the bookmarked one
		assertEquals(View.VISIBLE, page.findViewById(ViewIds.page_imageView_marker).getVisibility());
		// The quarter message for page 5 is "1".
		assertEquals("1", toastText());
		assertEquals(View.GONE, main.findViewById(ViewIds.menu_linearLayout).getVisibility());
	}

	@Test
	public void recreatedPagerShowsTheSamePage()	{
		settings().putInt("", 5).commit();
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();

		// recreate rebuilds the activity as a configuration change would, yet item 599 is still
		// the one shown.
		Main main = controller.recreate().get();
		ShadowLooper.idleMainLooper();

		assertEquals(599, ((ViewPager) main.findViewById(ViewIds.pager)).getCurrentItem());
		assertEquals(View.VISIBLE, currentPageView(main).findViewById(ViewIds.page_imageView_marker).getVisibility());
	}

	@Test
	public void swipingStoresThePageAndTheLabelsFollow()	{
		Main main = launch(5);
		tap(main);
		ShadowToast.reset();

		((ViewPager) main.findViewById(ViewIds.pager)).setCurrentItem(597);

		// Item 597 is page 604 − 597 = 7. Because the toasts were reset, the only toast left is
		// the quarter message from the swipe.
		assertEquals(7, MushafNavigator.getCurrentPage());
		assertEquals("7", ((TextView) main.findViewById(ViewIds.description_textView_pageNum)).getText().toString());
		assertEquals("1", toastText());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeListShowsPagesAndScrollingStoresTheFirstVisible()	{
		Main main = launch(10);
		ListView pages = (ListView) main.findViewById(ViewIds.pagesListView);
		// The list has one row per page. Page 10 sits at position 9, which is the first visible
		// row.
		assertEquals(604, pages.getAdapter().getCount());
		assertEquals(9, pages.getFirstVisiblePosition());
		assertEquals(10, MushafNavigator.getCurrentPage());
		ShadowToast.reset();

		while (pages.getFirstVisiblePosition() < 21)	pages.scrollListBy(300);

		// Once position 21 is the first visible row, page 22 is stored and its message, 23, is
		// shown.
		assertEquals(22, MushafNavigator.getCurrentPage());
		assertEquals("23", toastText());
	}

	@Test
	public void tapMenuAndBackShowAndHideControlsThenBackLeaves()	{
		Main main = launch(3);
		View menu = main.findViewById(ViewIds.menu_linearLayout);

		tap(main);
		// A tap shows the menu and the description, whose label gives page 3.
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(ViewIds.description_relativeLayout).getVisibility());
		assertEquals("3", ((TextView) main.findViewById(ViewIds.description_textView_pageNum)).getText().toString());
		//The star shows only with remote settings, which are never fetched here
		assertEquals(View.GONE, main.findViewById(ViewIds.menu_imageView_applicationsListStar).getVisibility());

		// The menu key toggles the menu. The first back hides it, and only the second back
		// finishes Main.
		key(main, KeyEvent.KEYCODE_MENU);
		assertEquals(View.GONE, menu.getVisibility());
		key(main, KeyEvent.KEYCODE_MENU);
		assertEquals(View.VISIBLE, menu.getVisibility());

		key(main, KeyEvent.KEYCODE_BACK);
		assertEquals(View.GONE, menu.getVisibility());
		assertFalse(main.isFinishing());
		key(main, KeyEvent.KEYCODE_BACK);
		assertTrue(main.isFinishing());
	}

	@Test
	public void brightnessSeekBarDimsMain()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_brightness);
		Brightness brightness = follow(main, Brightness.class);
		SeekBar seekBar = (SeekBar) brightness.findViewById(ViewIds.brightness_seekBar);
		// With 1 stored under the shared blank key, the seek bar starts at 254.
		assertEquals(254, seekBar.getProgress());

		seekBar.setProgress(55);

		ColorDrawable overlay = (ColorDrawable) main.findViewById(ViewIds.brightness).getBackground();
		// The asserted alpha, 200, is 255 minus the progress of 55.
		assertEquals(Color.argb(200, 0, 0, 0), overlay.getColor());
	}

	@Test
	public void indexListsEveryHizbAndGoesToTheClickedStartPage()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_index);
		// Opening the index finishes Main, so going back means a new Main start.
		assertTrue(main.isFinishing());
		Index index = follow(main, Index.class);
		ListView list = (ListView) index.findViewById(ViewIds.index_listView);

		int rows = list.getAdapter().getCount();
		assertEquals(MushafNavigator.hizbTable.length, rows);
		// The current hizb's row is at position hizb − 1, and clicking it gives the row the
		// selected color.
		View current = clickRow(index, ViewIds.index_listView, MushafNavigator.getCurrentHizb() - 1);
		assertEquals(index.getResources().getColor(ColorIds.selected_listview),
				((ColorDrawable) current.findViewById(ViewIds.index_relativeLayout_root).getBackground()).getColor());

		clickRow(index, ViewIds.index_listView, rows - 1);
		// The last row, at position rows − 1, sends the reader to hizb rows' start page.
		assertEquals(MushafNavigator.getHizbStartPage(rows), MushafNavigator.getCurrentPage());
		assertReturnsToMain(index);
	}

	@Test
	public void ajzaaListsThirtyAndGoesToTheClickedStartPage()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_ajzaa);
		Ajzaa ajzaa = follow(main, Ajzaa.class);
		ListView list = (ListView) ajzaa.findViewById(ViewIds.ajzaa_listView);
		assertEquals(30, list.getAdapter().getCount());
		// The saved juz's row, at position juz − 1, shows the marker.
		View saved = list.getAdapter().getView(MushafNavigator.getSavedJuz() - 1, null, list);
		assertEquals(View.VISIBLE, saved.findViewById(ViewIds.ajzaa_imageView_marker).getVisibility());

		clickRow(ajzaa, ViewIds.ajzaa_listView, 0);
		assertEquals(MushafNavigator.getJuzStartPage(1), MushafNavigator.getCurrentPage());
		assertReturnsToMain(ajzaa);
	}

	@Test
	public void pagesIndexMarksTheBookmarkAndOpensTheClickedPage()	{
		Main main = launch(12);
		click(main, ViewIds.menu_linearLayout_pages);
		PagesIndex pagesIndex = follow(main, PagesIndex.class);
		ListView list = (ListView) pagesIndex.findViewById(ViewIds.pagesIndex_listView);
		assertEquals(604, list.getAdapter().getCount());
		// Page 12 is position 11, and the list starts four rows above it, at 8.
		assertEquals(8, list.getFirstVisiblePosition());
		View row = list.getAdapter().getView(11, null, list);
		assertEquals(View.VISIBLE, row.findViewById(ViewIds.pagesIndex_imageView_marker).getVisibility());
		assertEquals("12", ((TextView) row.findViewById(ViewIds.pagesIndex_textView_page)).getText().toString());

		clickRow(pagesIndex, ViewIds.pagesIndex_listView, 39);
		Main reopened = follow(pagesIndex, Main.class);
		// Position 39 is page 40, shown as item 604 − 40 = 564.
		assertEquals(564, ((ViewPager) reopened.findViewById(ViewIds.pager)).getCurrentItem());
	}

	@Test
	public void saveBookmarkConfirmsThenSavesOrCancels()	{
		Main main = launch(9);
		click(main, ViewIds.menu_linearLayout_saveBookmark);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Cancelling closes the dialog and leaves Main open.
		dialog.findViewById(ViewIds.lib_grayDialog_textView_notOk).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		ShadowToast.reset();
		click(main, ViewIds.menu_linearLayout_saveBookmark);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(ViewIds.lib_grayDialog_textView_ok).performClick();
		assertFalse(dialog.isShowing());
		// Confirming shows one toast, saves page 9, and restarts Main.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(9, MushafNavigator.getSavedPage());
		assertTrue(main.isFinishing());
		follow(main, Main.class);
	}

	@Test
	public void goToBookmarkReopensMainAtTheSavedPage()	{
		Main main = launch(30);
		click(main, ViewIds.menu_linearLayout_goToBookmark);
		// Going to the bookmark also finishes Main and starts a new one.
		assertTrue(main.isFinishing());
		Main reopened = follow(main, Main.class);
		// The pager lands on the item for the saved page, 604 minus that page.
		assertEquals(604 - MushafNavigator.getSavedPage(), ((ViewPager) reopened.findViewById(ViewIds.pager)).getCurrentItem());
	}

	@Test
	public void doaaShowsItsTitleAndBackReturnsToMain()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_doaa);
		Doaa doaa = follow(main, Doaa.class);
		assertTrue(((ImageView) doaa.findViewById(ViewIds.doaa_imageView_title)).getDrawable() != null);

		key(doaa, KeyEvent.KEYCODE_BACK);
		assertReturnsToMain(doaa);
	}

	@Test
	public void shareOpensASendChooser()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_share);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Sharing also hides the menu.
		assertEquals(View.GONE, main.findViewById(ViewIds.menu_linearLayout).getVisibility());
	}

	@Test
	public void applicationsListOpensInADialog()	{
		Main main = launch(1);
		click(main, ViewIds.menu_linearLayout_applicationsList);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.findViewById(ViewIds.lib_applicationsList_webView) instanceof WebView);
		// The list opens in place, and no new screen is started.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void libraryPartsBannerBlinkingNoteAndRefresh()	{
		// The values are stored as strings because getSetting reads strings. b2 allows the banner,
		// and f and g set the blink times.
		settings().putString("b2", "1").putString("f", "1000").putString("g", "1000").commit();
		Main main = launch(1);

		ViewGroup placeHolder = (ViewGroup) main.findViewById(ViewIds.ad_placeHolder);
		assertTrue(placeHolder.getChildAt(0) instanceof AdView);
		//onStart activated the note, which blinks every second
		View note = main.findViewById(ViewIds.lib_ad_textView_note);
		// The note is hidden after start; one second later, after the g of 1000 ms, it shows.
		assertEquals(View.GONE, note.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, note.getVisibility());

		//Tapping the note checks the remote status again: no address answers here
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Running AsyncTask work inline lets the refresh finish within the click. Clearing the
		// flags first shows that the failed check sets one back.
		AppUtils.setFetchFailed(false);
		AppUtils.setParseFailed(false);
		note.performClick();
		ShadowLooper.idleMainLooper();
		// The refreshed status check fails, so isFeatureEnabled is false again.
		assertFalse(AppUtils.isFeatureEnabled());
	}

}
