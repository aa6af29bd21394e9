/*
 * Debounced click listener that forwards each accepted click to LocationActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener4 extends DebouncingOnClickListener {
  final LocationActivity$$ViewBinder viewBinder;
  final LocationActivity locationActivity;

  LocationClickListener4(LocationActivity$$ViewBinder viewBinder, LocationActivity locationActivity) {
    this.viewBinder = viewBinder;
    this.locationActivity = locationActivity;
  }

  /**
   * The View is passed through unchanged, so the activity can tell which control fired.
   */
  @Override public void doClick(View view) {
    this.locationActivity.onClick(view);
  }
}
