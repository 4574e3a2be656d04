/*
 * OK button of the confirmation dialog: saves the current page as the bookmark, shows a toast,
 * dismisses the dialog and returns to the main view.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class ConfirmOkListener implements View.OnClickListener {
  final ConfirmDialogListener owner;

  ConfirmOkListener(ConfirmDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    MushafNavigator.setBookmark(MushafNavigator.getCurrentPage());
    AppUtils.showToast(AppUtils.decode(Main.class, ""));
    AppUtils.dismissDialog();
    MushafNavigator.returnToMain();
  }
}
