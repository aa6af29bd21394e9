/*
 * Another debounced listener from the DialogActivity view binder; every accepted click goes, with
 * its view, to the shared onClick handler.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogQuaternaryClickListener extends DebouncingOnClickListener {
    final DialogActivity$$ViewBinder binder;
    final DialogActivity activity;

    DialogQuaternaryClickListener(DialogActivity$$ViewBinder binder, DialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
