/*
 * Shows the hizb list with IndexAdapter. The screen registers itself with AppUtils and opens at
 * the row that getScrollStart computes from the current hizb. Taps go to IndexItemClickListener,
 * and Back returns to the main reader.
 */
package com.ixrivik.lib.mushaf.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ListView;

import com.ixrivik.lib.AppUtils;

public class Index extends Activity	{

	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.index);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.setActivity(this);
		AppUtils.setScreen(AppUtils.decode(this, ""));

		//Prepare the ListView
		ListView indexList = (ListView) findViewById(ViewIds.index_listView);
		indexList.setAdapter(new IndexAdapter());
		indexList.setSelection(MushafNavigator.getScrollStart(MushafNavigator.getCurrentHizb()));
		indexList.setOnItemClickListener(new IndexItemClickListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	{
		if (keyCode == KeyEvent.KEYCODE_BACK)	{
			// Back always routes through returnToMain before the default handling runs; the result
			// of that handling is inverted.
			MushafNavigator.returnToMain();
			return !super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
