/*
 * Cancel button of the dialog opened by ConfirmDialogListener; it only dismisses the dialog and
 * leaves the bookmark and current page as they were.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class ConfirmCancelListener implements View.OnClickListener {
  final ConfirmDialogListener owner;

  ConfirmCancelListener(ConfirmDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    AppUtils.dismissDialog();
  }
}
