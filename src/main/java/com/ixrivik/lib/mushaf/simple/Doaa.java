/*
 * Shows a fixed layout. The screen keeps the display on, registers itself with AppUtils, sets and
 * prepares the screen, and on Back returns to the main reader through MushafNavigator.
 */
package com.ixrivik.lib.mushaf.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ixrivik.lib.AppUtils;

public class Doaa extends Activity	{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.doaa);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.setActivity(this);
		AppUtils.setScreen(AppUtils.decode(this, ""));
		AppUtils.prepareScreen();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	{
		if (keyCode == KeyEvent.KEYCODE_BACK)	{
			MushafNavigator.returnToMain();
			// The default handling still runs after returnToMain, and its result is reported
			// inverted.
			return !super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
