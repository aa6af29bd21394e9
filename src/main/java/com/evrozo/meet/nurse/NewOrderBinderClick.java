/*
 * Forwards a click on a bound view to the new-order screen's onClick. The ButterKnife base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderBinderClick extends DebouncingOnClickListener {
  final NewOrderActivity$$ViewBinder binder;

  final NewOrderActivity activity;

  NewOrderBinderClick(NewOrderActivity$$ViewBinder binder,
      NewOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the screen's handler can tell which view was tapped.
    activity.onClick(view);
  }
}
