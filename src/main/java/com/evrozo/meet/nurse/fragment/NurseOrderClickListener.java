/*
 * Relays clicks from a view bound by NurseOrderFragment$$ViewBinder: the ButterKnife debouncing
 * base class calls doClick, which passes the same view to NurseOrderFragment.onClick.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseOrderClickListener extends DebouncingOnClickListener {
  final NurseOrderFragment$$ViewBinder binder;
  final NurseOrderFragment target;

  NurseOrderClickListener(NurseOrderFragment$$ViewBinder binder, NurseOrderFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The binder field is not read here; only the target fragment is used.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
