/*
 * Passes each click that the debouncing base class lets through to IndexFragment.onClick, with the
 * clicked view unchanged; binder and fragment are fixed at construction.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;

  final IndexFragment fragment;

  MessageClickListener(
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
