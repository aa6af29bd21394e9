package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to NurseFragme.editViewsClicked, passing the clicked view
 * unchanged.
 */
class NurseClickListener8 extends DebouncingOnClickListener {
  final NurseFragme$$ViewBinder binder;
  final NurseFragme target;

  NurseClickListener8(NurseFragme$$ViewBinder binder, NurseFragme target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.editViewsClicked(view);
  }
}
