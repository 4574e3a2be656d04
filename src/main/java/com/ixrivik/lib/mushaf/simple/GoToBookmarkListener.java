/*
 * Logs an event, moves the current page to the saved bookmark page, returns to the main view and
 * then runs the shared after-menu step.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class GoToBookmarkListener implements View.OnClickListener {
  final Main main;

  GoToBookmarkListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.logEvent(AppUtils.decode(Main.class, ""));
    MushafNavigator.setCurrentPage(MushafNavigator.getSavedPage());
    MushafNavigator.returnToMain();
    AppUtils.afterMenuAction();
  }
}
