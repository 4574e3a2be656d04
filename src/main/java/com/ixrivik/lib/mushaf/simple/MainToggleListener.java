package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class MainToggleListener implements View.OnClickListener {
  final Main main;

  MainToggleListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.shareApp();
    MushafNavigator.hideControls();
  }
}
