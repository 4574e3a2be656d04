/*
 * Shows a brightness seek bar. The bar's position is 255 minus a stored integer that defaults to
 * 0, so a stored 0 shows 255 and a stored 255 shows 0. Changes go to BrightnessSeekListener.
 */
package com.ixrivik.lib.mushaf.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.ixrivik.lib.AppUtils;

public class Brightness extends Activity	{

	@Override	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.brightness);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.setScreen(AppUtils.decode(this, ""));

		SeekBar seekBar = (SeekBar) findViewById(ViewIds.brightness_seekBar);
		seekBar.setProgress(255 - AppUtils.getInt(AppUtils.decode(this, ""), 0));
		seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));

		AppUtils.prepareScreen();
	}

}
