/*
 * Sends a tap anywhere on a PageFragment view to MushafNavigator.onTap.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;

class PageFragmentClickListener implements View.OnClickListener {

	final PageFragment fragment;

	PageFragmentClickListener(PageFragment p) {
		fragment = p;
	}
	
	@Override
	public void onClick(View v) {
		 MushafNavigator.onTap();
	}

}
