/*
 * Debounced click listener set up by the HomeFragment view binder; each click is forwarded to
 * HomeFragment.onClick with the view that was clicked.
 */
package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvMessageClickListener extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder binder;
  final HomeFragment fragment;

  IvMessageClickListener(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
