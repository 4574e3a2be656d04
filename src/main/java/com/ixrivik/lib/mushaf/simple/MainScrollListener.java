package com.ixrivik.lib.mushaf.simple;

import android.widget.AbsListView;

class MainScrollListener implements AbsListView.OnScrollListener {
  final Main main;

  MainScrollListener(Main main) {
    this.main = main;
  }

  @Override
  public void onScrollStateChanged(AbsListView absListView, int i) { }

  @Override
  public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    if (main.selectedPage != i) {
      MushafNavigator.setCurrentPage(i + 1);
      if (main.selectedPage != -1) {
        MushafNavigator.showPageInfo();
      }
      MushafNavigator.updateLabels();
      main.selectedPage = i;
    }
  }
}
