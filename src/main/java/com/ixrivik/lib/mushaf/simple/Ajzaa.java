/*
 * Shows the juz list. The screen registers itself with AppUtils and prepares it. It then scrolls
 * the list to the row that MushafNavigator.getScrollStart gives for the current juz, and sends
 * taps to JuzItemClickListener. Back returns to the main reader through MushafNavigator.
 */
package com.ixrivik.lib.mushaf.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ListView;

import com.ixrivik.lib.AppUtils;

public class Ajzaa extends Activity	{

	@Override
	protected void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
	    setContentView(LayoutIds.ajzaa);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.setActivity(this);
		AppUtils.setScreen(AppUtils.decode(this, ""));
		AppUtils.prepareScreen();

		//Prepare the ListView
		ListView ajzaaList = (ListView) findViewById(ViewIds.ajzaa_listView);
		ajzaaList.setAdapter(new AjzaaAdapter());
		ajzaaList.setSelection(MushafNavigator.getScrollStart(MushafNavigator.getCurrentJuz()));
		ajzaaList.setOnItemClickListener(new JuzItemClickListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	{
		if (keyCode == KeyEvent.KEYCODE_BACK)	{
			MushafNavigator.returnToMain();
			// After returnToMain, the default key handling still runs; only the value reported
			// back is inverted.
			return !super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
