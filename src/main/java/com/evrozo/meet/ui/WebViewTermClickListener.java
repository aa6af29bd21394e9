package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class filters rapid repeat taps, so onClick runs once per burst of clicks.
 */
class WebViewTermClickListener extends DebouncingOnClickListener {
    final WebViewTermActivity$$ViewBinder binder;
    final WebViewTermActivity activity;

    WebViewTermClickListener(WebViewTermActivity$$ViewBinder binder, WebViewTermActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick();
    }
}
