/*
 * Opens the phone dialer with the order's mobile number filled in when tapped. ACTION_DIAL only
 * shows the number, so the user still places the call.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evrozo.meet.bean.OrderListBean.OrdersBean;

class OrderCallClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrdersBean order;

    OrderCallClickListener(OrderAdapter adapter, OrdersBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // A null or empty number leaves the tap with no effect.
        if (!TextUtils.isEmpty(order.getMobile())) {
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + order.getMobile()));
            adapter.context.startActivity(phoneIntent);
        }
    }
}
