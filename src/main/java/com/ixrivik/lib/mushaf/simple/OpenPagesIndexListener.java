/*
 * Closes the Main activity, starts the PagesIndex activity, then runs the after-menu step. Calling
 * finish first still lets Main start the next activity.
 */
package com.ixrivik.lib.mushaf.simple;

import android.content.Intent;
import android.view.View;
import com.ixrivik.lib.AppUtils;

class OpenPagesIndexListener implements View.OnClickListener {
  final Main main;

  OpenPagesIndexListener(Main main) {
    this.main = main;
  }

  @Override
  public void onClick(View view) {
    main.finish();
    main.startActivity(new Intent(AppUtils.getContext(), PagesIndex.class));
    AppUtils.afterMenuAction();
  }
}
