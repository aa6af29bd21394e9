/*
 * Passes a debounced click to MyPointsActivity.onClick with the clicked view; that handler picks
 * the action, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointsBackClickListener extends DebouncingOnClickListener {
  private final MyPointsActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.MyPointsActivity activity;

  PointsBackClickListener(MyPointsActivity$$ViewBinder binder,
      com.evrozo.meet.ui.MyPointsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
