/*
 * Menu handler that opens the share chooser through AppUtils.shareApp, then calls
 * MushafNavigator.hideControls.
 */
package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class ShareClickListener implements View.OnClickListener {
  final Main main;

  ShareClickListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.shareApp();
    MushafNavigator.hideControls();
  }
}
