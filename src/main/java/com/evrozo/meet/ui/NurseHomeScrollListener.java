/*
 * Starts loading more comments when scrolling reaches the end of the list, reading and writing
 * NurseHomeActivity's listview, page, pageSize, loaded and footerView.
 */
package com.evrozo.meet.ui;

import android.widget.AbsListView;

final class NurseHomeScrollListener implements AbsListView.OnScrollListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeScrollListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(AbsListView view,
                       int firstVisibleItem,
                       int visibleItemCount,
                       int totalItemCount) {
    // Both checks must hold: the last row is visible, and the row count minus one equals (page -
    // 1) * pageSize. With page 3 and pageSize 10, that needs 21 rows.
    if ((activity.listview.getLastVisiblePosition() + 1 == totalItemCount)
        && (totalItemCount - 1 == (activity.page - 1) * activity.pageSize)) {
      // onScroll fires again and again while the end stays visible, so loaded blocks further loads
      // until it is set true again.
      if(activity.loaded) {
        activity.loaded = false;

        activity.listview.addFooterView(activity.footerView);

        activity.loadComments(false, activity.page);
      }
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view,
                                   int scrollState) {
  }
}
