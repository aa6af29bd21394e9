/*
 * Click listener whose onClick body is empty, so taps on the view it is attached to trigger no
 * action on the order detail screen.
 */
package com.evrozo.meet.user;

import android.view.View;

class OrderDetailNoopClickListener1 implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailNoopClickListener1(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
