/*
 * Fixed color resource ids; selected_listview colors the current index row.
 */
package com.ixrivik.lib.mushaf.simple;

public final class ColorIds {
  public static final int selected_listview = 2131034112;
  public static final int transparent = 2131034113;
}
