/*
 * Debounced click listener that forwards each accepted click to OrderDetailActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener22 extends DebouncingOnClickListener {
  final OrderDetailActivity$$ViewBinder viewBinder;
  final OrderDetailActivity orderDetailActivity;

  OrderDetailClickListener22(OrderDetailActivity$$ViewBinder viewBinder, OrderDetailActivity orderDetailActivity) {
    this.viewBinder = viewBinder;
    this.orderDetailActivity = orderDetailActivity;
  }

  /**
   * The View is passed through unchanged, so the activity can tell which of its controls fired.
   */
  @Override public void doClick(View view) {
    this.orderDetailActivity.onClick(view);
  }
}
