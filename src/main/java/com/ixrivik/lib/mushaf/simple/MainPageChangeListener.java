/*
 * When the pager settles on a page, stores its page number as the current page, then shows the
 * page info and refreshes the labels. Scroll progress and state callbacks are ignored.
 */
package com.ixrivik.lib.mushaf.simple;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final Main main;

  MainPageChangeListener(Main main) {
    this.main = main;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Positions run backwards from the end: with pageCount 600, position 0 is page 600 and
    // position 599 is page 1.
    MushafNavigator.setCurrentPage(MushafNavigator.pageCount - position);
    MushafNavigator.showPageInfo();
    MushafNavigator.updateLabels();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
