/*
 * Logs an event and opens a two-button dialog. Its OK handler saves the current page as the
 * bookmark, and its cancel handler only dismisses it. The controls are hidden and the after-menu
 * step runs once the dialog is shown.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class ConfirmDialogListener implements View.OnClickListener {
  final Main main;

  ConfirmDialogListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.logEvent(AppUtils.decode(Main.class, ""));
    AppUtils.showDialog(
        AppUtils.decode(Main.class, ""),
        AppUtils.decode(Main.class, ""), new ConfirmOkListener(this),
        AppUtils.decode(Main.class, ""), new ConfirmCancelListener(this));
    MushafNavigator.hideControls();
    AppUtils.afterMenuAction();
  }
}
