/*
 * Handles a tap in the juz list. The 0-based row plus one is the juz number, so row 0 gives juz 1.
 * It sets that juz's start page as current and returns to the main reader.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import android.widget.AdapterView;

class JuzItemClickListener implements AdapterView.OnItemClickListener	{

	final Ajzaa ajzaa;

	JuzItemClickListener(Ajzaa ajzaa)	{
		this.ajzaa = ajzaa;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id)	{
		MushafNavigator.setCurrentPage(MushafNavigator.getJuzStartPage(position + 1));

		//Return to the main class
		MushafNavigator.returnToMain();
	}

}
