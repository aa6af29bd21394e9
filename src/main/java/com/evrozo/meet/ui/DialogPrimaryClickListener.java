/*
 * A debounced click listener made by the DialogActivity view binder; it forwards each accepted
 * click and its view to the activity's onClick.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogPrimaryClickListener extends DebouncingOnClickListener {
    final DialogActivity$$ViewBinder binder;
    final DialogActivity activity;

    DialogPrimaryClickListener(DialogActivity$$ViewBinder binder, DialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
