/*
 * A debounced listener created by the DialogActivity view binder that sends each accepted click,
 * plus the view, to the activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogQuinaryClickListener extends DebouncingOnClickListener {
    final DialogActivity$$ViewBinder binder;
    final DialogActivity activity;

    DialogQuinaryClickListener(DialogActivity$$ViewBinder binder, DialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
