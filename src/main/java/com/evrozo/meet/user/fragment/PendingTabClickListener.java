/*
 * Debounced click listener created by the OrderFragment view binder; it passes each accepted click
 * on to OrderFragment.onClick with the view.
 */
package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingTabClickListener extends DebouncingOnClickListener {
  final OrderFragment$$ViewBinder binder;
  final OrderFragment fragment;

  PendingTabClickListener(OrderFragment$$ViewBinder binder, OrderFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
