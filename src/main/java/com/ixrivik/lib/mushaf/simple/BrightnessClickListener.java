/*
 * On click, hides the reading controls, starts the Brightness activity from the Main activity, and
 * then runs the shared after-menu step.
 */
package com.ixrivik.lib.mushaf.simple;

import android.content.Intent;
import android.view.View;
import com.ixrivik.lib.AppUtils;

class BrightnessClickListener implements View.OnClickListener {
  final Main main;

  BrightnessClickListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    MushafNavigator.hideControls();
    main.startActivity(new Intent(AppUtils.getContext(), Brightness.class));
    AppUtils.afterMenuAction();
  }
}
