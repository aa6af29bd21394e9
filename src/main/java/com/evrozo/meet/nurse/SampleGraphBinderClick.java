/*
 * Forwards a click on a bound view to the sample-graph screen's onClick. The ButterKnife base
 * class filters rapid repeat clicks first.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleGraphBinderClick extends DebouncingOnClickListener {
  final SampleGraphActivity$$ViewBinder binder;

  final SampleGraphActivity activity;

  SampleGraphBinderClick(SampleGraphActivity$$ViewBinder binder,
      SampleGraphActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments, so the clicked view is not passed on.
    activity.onClick();
  }
}
