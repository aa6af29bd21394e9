/*
 * Passes a debounced click to SetUpActivity.onClick with the clicked view; that handler picks the
 * action, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetUpSecondClickListener extends DebouncingOnClickListener {
  private final SetUpActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.SetUpActivity activity;

  SetUpSecondClickListener(SetUpActivity$$ViewBinder binder,
      com.evrozo.meet.ui.SetUpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
