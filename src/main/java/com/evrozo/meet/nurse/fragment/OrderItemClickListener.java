/*
 * Opens the detail screen for a tapped order. The row position indexes the fragment's
 * displayedOrders. The order goes in as a Serializable extra with type set to true. The fragment
 * starts the screen with request code 1, which its onActivityResult checks for result 101 to
 * reload.
 */
package com.evrozo.meet.nurse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.bean.OrderListBean;
import com.evrozo.meet.user.OrderDetailActivity;

/**
 * 点击护士订单，打开订单详情
 */
class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final NurseOrderFragment fragment;


    OrderItemClickListener(
            NurseOrderFragment fragment
    ) {
        this.fragment = fragment;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderListBean.OrdersBean clickedOrder = fragment.displayedOrders.get(position);
        Integer.parseInt(clickedOrder.getOrder_status());
        Intent intent = new Intent(fragment.activity, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", clickedOrder);
        intent.putExtras(bundle);
        intent.putExtra("type", true);
        fragment.startActivityForResult(intent, 1);
    }

}
