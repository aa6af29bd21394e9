/*
 * Passes a debounced click to LoginActivity.onClick with the clicked view; that handler picks the
 * action, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
  private final LoginActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.LoginActivity activity;

  ScanClickListener(LoginActivity$$ViewBinder binder, com.evrozo.meet.ui.LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
