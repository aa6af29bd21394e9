/*
 * Passes a debounced click to MyCodeActivity.onClick with the clicked view; that handler picks the
 * action, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  private final MyCodeActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.MyCodeActivity activity;

  ShareClickListener(MyCodeActivity$$ViewBinder binder,
      com.evrozo.meet.ui.MyCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
