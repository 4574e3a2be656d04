/*
 * Caches the child views of one juz row so AjzaaAdapter can refill a recycled row without
 * repeating findViewById; the adapter sets these fields right after inflating.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class AjzaaHolder {
  final AjzaaAdapter adapter;
  public RelativeLayout rootLayout;
  public TextView numView;
  public ImageView nameImage;
  public TextView pageView;
  public ImageView markerImage;

  AjzaaHolder(AjzaaAdapter adapter) {
    this.adapter = adapter;
  }
}
