/*
 * Handles a tap in the page list. Row position plus one is the page number, so row 0 opens page 1.
 * It sets that page and returns to the main reader.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import android.widget.AdapterView;

class PageItemClickListener implements AdapterView.OnItemClickListener	{

	final PagesIndex pagesIndex;

	PageItemClickListener(PagesIndex pagesIndex)	{
		this.pagesIndex = pagesIndex;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id)	{
		MushafNavigator.setCurrentPage(position + 1);
		MushafNavigator.returnToMain();
	}

}
