/*
 * A debounced listener from the DialogActivity view binder that passes each accepted click and its
 * view on to the activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogSecondaryClickListener extends DebouncingOnClickListener {
    final DialogActivity$$ViewBinder binder;
    final DialogActivity activity;

    DialogSecondaryClickListener(DialogActivity$$ViewBinder binder, DialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
