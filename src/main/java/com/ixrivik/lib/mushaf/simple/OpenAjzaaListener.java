/*
 * Closes the Main activity, starts the Ajzaa activity and then runs the shared after-menu step.
 */
package com.ixrivik.lib.mushaf.simple;

import android.content.Intent;
import android.view.View;
import com.ixrivik.lib.AppUtils;

class OpenAjzaaListener implements View.OnClickListener {
  final Main main;

  OpenAjzaaListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    main.finish();
    main.startActivity(new Intent(AppUtils.getContext(), Ajzaa.class));
    AppUtils.afterMenuAction();
  }
}
