/*
 * Debounced click listener that forwards each accepted click to ConfirmOrderActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener2 extends DebouncingOnClickListener {
  final ConfirmOrderActivity$$ViewBinder viewBinder;
  final ConfirmOrderActivity confirmOrderActivity;

  ConfirmOrderClickListener2(ConfirmOrderActivity$$ViewBinder viewBinder, ConfirmOrderActivity confirmOrderActivity) {
    this.viewBinder = viewBinder;
    this.confirmOrderActivity = confirmOrderActivity;
  }

  /**
   * The clicked View is passed through unchanged, so the activity can tell which of its controls
   * fired.
   */
  @Override public void doClick(View view) {
    this.confirmOrderActivity.onClick(view);
  }
}
