/*
 * Handles clicks by cancelling the shared AppUtils dialog and clearing it to null, and finishes
 * the current activity only when setting j equals 1.
 */
package com.ixrivik.lib;

import android.view.View;

class ExitClickListener implements View.OnClickListener	{

	@Override
	public void onClick(View v)	{
		AppUtils.dialog.cancel();
		AppUtils.dialog = null;
		if (AppUtils.getSetting("j") == 1)	{
			AppUtils.getActivity().finish();
		}
	}

}
