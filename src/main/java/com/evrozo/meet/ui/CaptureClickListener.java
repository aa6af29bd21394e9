/*
 * A debounced click listener for the capture activity; each accepted click calls the activity's
 * no-argument onClick, so the view that was clicked is not passed on.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaptureClickListener extends DebouncingOnClickListener {
    final CaptureActivity$$ViewBinder binder;
    final CaptureActivity activity;

    CaptureClickListener(CaptureActivity$$ViewBinder binder, CaptureActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick();
    }
}
