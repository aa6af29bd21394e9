/*
 * Passes a debounced click to NurseHomeActivity.onClick with the clicked view; that handler picks
 * the action, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseHomeFirstClickListener extends DebouncingOnClickListener {
  private final NurseHomeActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeFirstClickListener(NurseHomeActivity$$ViewBinder binder,
      com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
