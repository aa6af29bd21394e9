/*
 * Passes a debounced click to WebViewActivity.ivBack, a method that takes no view, so every click
 * on the bound view runs the same action.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewBackClickListener extends DebouncingOnClickListener {
  private final WebViewActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.WebViewActivity activity;

  WebViewBackClickListener(WebViewActivity$$ViewBinder binder,
      com.evrozo.meet.ui.WebViewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ivBack();
  }
}
