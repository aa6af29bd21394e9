/*
 * Forwards a debounced click on a review screen view to the activity's onClick, passing the tapped
 * View so the activity can dispatch on it.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReviewClickListener1 extends DebouncingOnClickListener {
    final ReviewActivity$$ViewBinder binder;
    final ReviewActivity activity;

    ReviewClickListener1(ReviewActivity$$ViewBinder binder, ReviewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
