package com.ixrivik.lib.mushaf.simple;

import android.view.View;
import com.ixrivik.lib.AppUtils;

class MainRefreshClickListener implements View.OnClickListener {
  final Main main;

  MainRefreshClickListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    AppUtils.openApplicationsList();
    MushafNavigator.hideControls();
  }
}
