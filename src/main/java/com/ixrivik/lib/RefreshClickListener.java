/*
 * Handles each click by calling AppUtils.refresh.
 */
package com.ixrivik.lib;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v)	{
		AppUtils.refresh();
	}

}
