/*
 * Forwards a click on a bound view to the nurse-information screen's onClick. The ButterKnife base
 * class filters rapid repeat clicks.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseInfoClick2 extends DebouncingOnClickListener {
  final NurseInformationActivity$$ViewBinder binder;

  final NurseInformationActivity activity;

  NurseInfoClick2(NurseInformationActivity$$ViewBinder binder,
      NurseInformationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, so the single handler must branch on which view was
    // clicked.
    activity.onClick(view);
  }
}
