/*
 * Debounced click listener that forwards each accepted click to WaitPayActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitPayClickListener extends DebouncingOnClickListener {
  final WaitPayActivity$$ViewBinder viewBinder;
  final WaitPayActivity waitPayActivity;

  WaitPayClickListener(WaitPayActivity$$ViewBinder viewBinder, WaitPayActivity waitPayActivity) {
    this.viewBinder = viewBinder;
    this.waitPayActivity = waitPayActivity;
  }

  /**
   * The View is passed unchanged so the activity can tell which control fired.
   */
  @Override public void doClick(View view) {
    this.waitPayActivity.onClick(view);
  }
}
