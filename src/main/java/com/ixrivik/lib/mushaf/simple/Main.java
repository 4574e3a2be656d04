/*
 * Runs the main reading screen. onCreate stores this activity in AppUtils, syncs preferences and
 * initializes, then stores the info panel, control bar and overlay views in static MushafNavigator
 * fields. Next it attaches the menu click listeners and lays out the pages: a vertical ListView in
 * landscape, or a ViewPager in portrait. The menu key toggles the control bar. Back hides the bar
 * when it is visible and otherwise calls AppUtils.onExit. onStart and onStop call activate and
 * deactivate.
 */
package com.ixrivik.lib.mushaf.simple;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrivik.lib.AppUtils;

public class Main extends FragmentActivity	{

	int selectedPage = -1;

	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.main);

		//Adding the Keep Screen Awake Flag
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//Saving the activity inside AppUtils and syncing preferences
		AppUtils.setActivity(this);
		AppUtils.syncPreferences();

		AppUtils.initialize();
		MushafNavigator.recycleBitmap();

		//Saving the controls that need to be updated later one by one
		MushafNavigator.infoPanel = (RelativeLayout) findViewById(ViewIds.description_relativeLayout);
		MushafNavigator.controlBar = (LinearLayout) findViewById(ViewIds.menu_linearLayout);
		MushafNavigator.pageNumberView = (TextView) findViewById(ViewIds.description_textView_pageNum);
		MushafNavigator.surahView = (TextView) findViewById(ViewIds.description_textView_sura);
		MushafNavigator.juzView = (TextView) findViewById(ViewIds.description_textView_juz);
		MushafNavigator.brightnessOverlay = (RelativeLayout) findViewById(ViewIds.brightness);

		// Placed after the view fields are assigned. Moving it earlier would run it before
		// brightnessOverlay is set.
		MushafNavigator.updateOverlayAlpha();

		//Attaching Click Listeners to Controls
		findViewById(ViewIds.menu_linearLayout_brightness).setOnClickListener(new BrightnessClickListener(this));
		findViewById(ViewIds.menu_linearLayout_share).setOnClickListener(new ShareClickListener(this));

		// Index is registered before the listener that opens it is attached.
		AppUtils.registerClass(Index.class);
		findViewById(ViewIds.menu_linearLayout_index).setOnClickListener(new OpenIndexListener(this));

		findViewById(ViewIds.menu_linearLayout_ajzaa).setOnClickListener(new OpenAjzaaListener(this));
		findViewById(ViewIds.menu_linearLayout_pages).setOnClickListener(new OpenPagesIndexListener(this));

		findViewById(ViewIds.menu_linearLayout_saveBookmark).setOnClickListener(new ConfirmDialogListener(this));

		AppUtils.prepareScreen(); 
		findViewById(ViewIds.menu_linearLayout_goToBookmark).setOnClickListener(new GoToBookmarkListener(this));
		MushafNavigator.applicationsListStar = (ImageView) findViewById(ViewIds.menu_imageView_applicationsListStar);
		findViewById(ViewIds.menu_linearLayout_applicationsList).setOnClickListener(new ApplicationsListClickListener(this));

		findViewById(ViewIds.menu_linearLayout_doaa).setOnClickListener(new OpenDoaaListener(this));


		//Reading the device's screen dimensions
		Display display = getWindowManager().getDefaultDisplay();
		// Display width and height are in pixels and are read again on every onCreate.
		MushafNavigator.screenWidth = display.getWidth();
		MushafNavigator.screenHeight = display.getHeight();

		//In the landscape mode
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)	{
			//Setting a vertical list view
			ListView pagesList = (ListView) findViewById(ViewIds.pagesListView);
			pagesList.setAdapter(new PageAdapter());
			// Rows are 0-based and pages 1-based, so page 1 selects row 0.
			pagesList.setSelection(MushafNavigator.getCurrentPage() - 1);
			pagesList.setOnScrollListener(new MainScrollListener(this));

		//In the portrait mode
		} else {
			//Prepare a horizontal view page
			ViewPager pager = (ViewPager) findViewById(ViewIds.pager);
			pager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
			// Pages fill the pager in reverse order: the item index is pageCount minus the current
			// page. With 10 pages, page 1 is item 9 and page 10 is item 0.
			pager.setCurrentItem(MushafNavigator.pageCount - MushafNavigator.getCurrentPage());
			// The change listener is attached only below, so setCurrentItem above never reaches
			// it. The info panel is therefore filled here directly.
			MushafNavigator.showPageInfo();
			// setPageMargin takes pixels, so this leaves a 6-pixel gap between adjacent pages.
			pager.setPageMargin(6);
			pager.setOnPageChangeListener(new MainPageChangeListener(this));
		}
	}
	
	public boolean onCreateOptionsMenu(Menu menu)	{
		MushafNavigator.toggleControls();
		// The options-menu hook is used to toggle the control bar. It returns the inverse of the
		// superclass result.
		return !super.onCreateOptionsMenu(menu);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	{
		if (keyCode == KeyEvent.KEYCODE_BACK)	{
			// With the bar visible, Back only hides it. Otherwise onExit runs and the default Back
			// handling proceeds.
			if (MushafNavigator.isControlBarVisible())	{
				MushafNavigator.hideControls();
				return !super.onKeyDown(keyCode, event);
			} else {
				AppUtils.onExit();
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStart() {
		// activate runs before super.onStart, and deactivate before super.onStop.
		AppUtils.activate();
		super.onStart();
	}
	@Override
	protected void onStop() {
		AppUtils.deactivate();
		super.onStop();
	}

}
