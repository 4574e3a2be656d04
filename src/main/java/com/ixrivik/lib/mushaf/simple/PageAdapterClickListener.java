/*
 * Sends a tap anywhere on a PageAdapter page view to MushafNavigator.onTap.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;

class PageAdapterClickListener implements View.OnClickListener {

	final PageAdapter adapter;

	PageAdapterClickListener(PageAdapter a) {
		adapter = a;
	}
	
	@Override
	public void onClick(View v) {
		 MushafNavigator.onTap();
	}

}
