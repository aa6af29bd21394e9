/*
 * Opens the phone dialer with an order's phone number when the call icon in a NurseOrderAdapter
 * row is tapped, using the adapter's context to start it.
 */
package com.evrozo.meet.nurse.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evrozo.meet.bean.OrderListBean.OrdersBean;

class CallClickListener implements View.OnClickListener {
    final NurseOrderAdapter adapter;
    final OrdersBean bean;

    CallClickListener(NurseOrderAdapter adapter, OrdersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With an empty or null phone the tap is ignored; ACTION_DIAL only fills in the number and
        // does not place the call.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            Intent intent=new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+bean.getPhone()));
            adapter.context.startActivity(intent);
        }
    }
}
