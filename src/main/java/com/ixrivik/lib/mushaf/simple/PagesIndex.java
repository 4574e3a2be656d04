/*
 * Lists every page with PagesIndexAdapter. The screen registers itself with AppUtils and opens at
 * the row that getScrollStart gives for the current page. Taps go to PageItemClickListener, and
 * Back returns to the main reader.
 */
package com.ixrivik.lib.mushaf.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ListView;

import com.ixrivik.lib.AppUtils;

public class PagesIndex extends Activity	{

	@Override
	protected void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
	    setContentView(LayoutIds.pages_index);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.setActivity(this);
		AppUtils.setScreen(AppUtils.decode(this, ""));

		//Prepare the ListView
		ListView pageList = (ListView) findViewById(ViewIds.pagesIndex_listView);
		pageList.setAdapter(new PagesIndexAdapter());
		pageList.setSelection(MushafNavigator.getScrollStart(MushafNavigator.getCurrentPage()));
		pageList.setOnItemClickListener(new PageItemClickListener(this));

		// Here prepareScreen runs after the list is set up, whereas Ajzaa calls it before building
		// its list.
		AppUtils.prepareScreen();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	{
		if (keyCode == KeyEvent.KEYCODE_BACK)	{
			// Back always calls returnToMain first. The default handling still runs, and its
			// result is inverted.
			MushafNavigator.returnToMain();
			return !super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
