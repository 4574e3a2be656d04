/*
 * Tracks the first visible list row in main.selectedPage. Whenever it changes, sets the current
 * page to that row plus one and refreshes the labels.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.AbsListView;

class MainScrollListener implements AbsListView.OnScrollListener {
  final Main main;

  MainScrollListener(Main main) {
    this.main = main;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) { }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    if (main.selectedPage != firstVisibleItem) {
      MushafNavigator.setCurrentPage(firstVisibleItem + 1);
      // While selectedPage is still -1, the first change updates the page and labels without
      // showing page info. After that it holds a row index of 0 or more, so every later change
      // shows it.
      if (main.selectedPage != -1) {
        MushafNavigator.showPageInfo();
      }
      MushafNavigator.updateLabels();
      main.selectedPage = firstVisibleItem;
    }
  }
}
