/*
 * Debounced click listener that forwards each accepted click to ServiceActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceActivityClickListener extends DebouncingOnClickListener {
  final ServiceActivity$$ViewBinder viewBinder;
  final ServiceActivity serviceActivity;

  ServiceActivityClickListener(ServiceActivity$$ViewBinder viewBinder, ServiceActivity serviceActivity) {
    this.viewBinder = viewBinder;
    this.serviceActivity = serviceActivity;
  }

  /**
   * The View is passed through unchanged, so the activity can tell which control fired.
   */
  @Override public void doClick(View view) {
    this.serviceActivity.onClick(view);
  }
}
