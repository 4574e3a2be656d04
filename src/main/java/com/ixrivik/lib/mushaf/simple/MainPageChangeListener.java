package com.ixrivik.lib.mushaf.simple;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final Main main;

  MainPageChangeListener(Main main) {
    this.main = main;
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {
  }

  @Override
  public void onPageSelected(int page) {
    MushafNavigator.setCurrentPage(MushafNavigator.pageCount - page);
    MushafNavigator.showPageInfo();
    MushafNavigator.updateLabels();
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }
}
