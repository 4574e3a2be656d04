/*
 * Closes the Main activity, starts the Index activity and then runs the shared after-menu step.
 */
package com.ixrivik.lib.mushaf.simple;

import android.content.Intent;
import android.view.View;
import com.ixrivik.lib.AppUtils;

class OpenIndexListener implements View.OnClickListener {
  final Main main;

  OpenIndexListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    main.finish();
    main.startActivity(new Intent(AppUtils.getContext(), Index.class));
    AppUtils.afterMenuAction();
  }
}
