/*
 * Passes a debounced click to AdActivity.onClick, which takes no argument, so the clicked view is
 * dropped and every click does the same thing.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  private final AdActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.AdActivity activity;

  SkipClickListener(AdActivity$$ViewBinder binder, com.evrozo.meet.ui.AdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
