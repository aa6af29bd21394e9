/*
 * Forwards a click on a bound view to the order-taking screen's onClick. The ButterKnife base
 * class filters rapid repeat clicks first.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderTakeViewClick extends DebouncingOnClickListener {
  final OrderTakeActivity$$ViewBinder binder;

  final OrderTakeActivity activity;

  OrderTakeViewClick(OrderTakeActivity$$ViewBinder binder,
      OrderTakeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the shared handler can branch on which view fired.
    activity.onClick(view);
  }
}
