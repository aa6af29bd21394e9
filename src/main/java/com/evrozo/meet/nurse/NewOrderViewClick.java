/*
 * Forwards a click on a bound view to the new-order screen's onClick. The ButterKnife base class
 * filters rapid repeat clicks first.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderViewClick extends DebouncingOnClickListener {
  final NewOrderActivity$$ViewBinder binder;

  final NewOrderActivity activity;

  NewOrderViewClick(NewOrderActivity$$ViewBinder binder,
      NewOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the shared handler can branch on which view fired.
    activity.onClick(view);
  }
}
