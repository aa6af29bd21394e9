/*
 * Plain click listener that calls confirmOrder on the order detail activity for every click,
 * without the debouncing the other listeners in this package use.
 */
package com.evrozo.meet.user;

import android.view.View;

class OrderDetailActionClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailActionClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmOrder();
    }
}
