/*
 * Menu handler that opens the applications-list dialog, then calls MushafNavigator.hideControls.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class ApplicationsListClickListener implements View.OnClickListener {
  final Main main;

  ApplicationsListClickListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.openApplicationsList();
    MushafNavigator.hideControls();
  }
}
