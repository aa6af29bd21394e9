/*
 * A debounced click listener made by the feedback view binder; each accepted click is handed, with
 * its view, to the feedback activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackPrimaryClickListener extends DebouncingOnClickListener {
    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;

    FeedbackPrimaryClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
