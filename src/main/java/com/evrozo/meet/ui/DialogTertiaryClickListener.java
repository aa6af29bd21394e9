/*
 * A debounced listener made by the DialogActivity view binder; it routes each accepted click, with
 * its view, to the activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogTertiaryClickListener extends DebouncingOnClickListener {
    final DialogActivity$$ViewBinder binder;
    final DialogActivity activity;

    DialogTertiaryClickListener(DialogActivity$$ViewBinder binder, DialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
