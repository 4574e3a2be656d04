/*
 * Caches the seven child views of one hizb row so IndexAdapter can refill recycled rows without
 * repeating findViewById; the adapter fills the fields right after inflating.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class IndexHolder {
  final IndexAdapter adapter;
  public RelativeLayout rootLayout;
  public TextView numView;
  public ImageView nameImage;
  public TextView pageView;
  public ImageView typeImage;
  public TextView ayatView;
  public ImageView markerImage;

  IndexHolder(IndexAdapter adapter) {
    this.adapter = adapter;
  }
}
