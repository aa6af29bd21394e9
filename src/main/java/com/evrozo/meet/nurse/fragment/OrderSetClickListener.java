/*
 * Forwards every click that passes the debouncing base class to IndexFragment.onClick, handing
 * over the view that was tapped without change.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSetClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;

  final IndexFragment fragment;

  OrderSetClickListener(
    IndexFragment$$ViewBinder binder,
    IndexFragment fragment
  ) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
