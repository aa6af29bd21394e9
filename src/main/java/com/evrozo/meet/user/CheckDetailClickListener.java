/*
 * Forwards a debounced click to the check-detail activity's no-argument onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckDetailClickListener extends DebouncingOnClickListener{
    final CheckDetailActivity$$ViewBinder binder;
    final CheckDetailActivity activity;

    CheckDetailClickListener(CheckDetailActivity$$ViewBinder binder, CheckDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The base class filters rapid repeat clicks before doClick runs; the clicked view is not
     * passed on.
     */
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
