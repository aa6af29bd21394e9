/*
 * Relays clicks from a second view bound by IndexFragment$$ViewBinder: the ButterKnife debouncing
 * base class calls doClick, which passes the view to IndexFragment.onClick.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener2 extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexClickListener2(IndexFragment$$ViewBinder binder, IndexFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Shares IndexFragment.onClick with IndexClickListener, so the fragment must tell the two
   * sources apart by the view it receives.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
