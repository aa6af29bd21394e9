/*
 * A second debounced listener from the feedback view binder, forwarding every accepted click and
 * the clicked view to the same activity onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSecondaryClickListener extends DebouncingOnClickListener {
    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;

    FeedbackSecondaryClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
