/*
 * When a hizb row is tapped, sets the current page to that hizb's start page and returns to the
 * main view. Position 0 is hizb 1.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import android.widget.AdapterView;

class IndexItemClickListener implements AdapterView.OnItemClickListener {
  final Index index;

  IndexItemClickListener(Index index) {
    this.index = index;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    MushafNavigator.setCurrentPage(MushafNavigator.getHizbStartPage(position + 1));
    MushafNavigator.returnToMain();
  }
}
