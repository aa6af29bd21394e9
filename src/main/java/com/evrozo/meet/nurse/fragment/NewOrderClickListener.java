/*
 * Sends each debounced click to IndexFragment.onClick with the tapped view as given, using the
 * fragment reference set once in the constructor.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;

  final IndexFragment fragment;

  NewOrderClickListener(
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
