/*
 * Debounced click listener that forwards each accepted click to WaitOrderActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitOrderClickListener extends DebouncingOnClickListener {
  final WaitOrderActivity$$ViewBinder viewBinder;
  final WaitOrderActivity waitOrderActivity;

  WaitOrderClickListener(WaitOrderActivity$$ViewBinder viewBinder, WaitOrderActivity waitOrderActivity) {
    this.viewBinder = viewBinder;
    this.waitOrderActivity = waitOrderActivity;
  }

  /**
   * The View is passed through unchanged, so the activity can tell which control fired.
   */
  @Override public void doClick(View view) {
    this.waitOrderActivity.onClick(view);
  }
}
