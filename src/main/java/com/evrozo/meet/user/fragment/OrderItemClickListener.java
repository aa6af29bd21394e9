/*
 * Sends a tap on an order row to a screen picked by the order's status and type. Status 0 opens
 * the waiting screen. Status 1 opens the payment screen, except for type "3" orders or when
 * preferences mark a payment for this order. Other type "3" orders show their report URL in a web
 * view. All remaining orders open the detail screen, which is started for a result.
 */
package com.evrozo.meet.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderListBean.OrdersBean;
import com.evrozo.meet.ui.WebViewActivity;
import com.evrozo.meet.user.OrderDetailActivity;
import com.evrozo.meet.user.WaitOrderActivity;
import com.evrozo.meet.user.WaitPayActivity;

import org.json.JSONException;
import org.json.JSONObject;

//订单列表点击
class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final OrderFragment fragment;

    OrderItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes orders, the list the adapter currently shows.
        OrdersBean ordersBean = fragment.orders.get(position);
        // order_status must be a decimal integer string; anything else, null included, throws
        // NumberFormatException here.
        int order_status = Integer.parseInt(ordersBean.getOrder_status());
        Intent intent;
        if (order_status == 0) {
            intent = new Intent(fragment.activity, WaitOrderActivity.class);
            intent.putExtra("order_id", ordersBean.getId());
            intent.putExtra("order_no", ordersBean.getOrder_no());
            fragment.startActivity(intent);
        } else if (order_status == 1) {
            String orderId = fragment.preferences.getString("order_id_pay", "");
            // Nothing opens if the order_id_stauts flag is true and order_id_pay equals this
            // order's id, or if the type is "3". For example, with the flag false and type "1" the
            // payment screen opens.
            if (!(fragment.preferences.getBoolean("order_id_stauts", false) && orderId.equals(ordersBean.getId())) && !ordersBean.getOrder_type().equals("3")) {
                intent = new Intent(fragment.activity, WaitPayActivity.class);
                intent.putExtra("order_id", ordersBean.getId());
                intent.putExtra("order_no", ordersBean.getOrder_no());
                if (ordersBean.getOrder_type().equals("3")) {
                    intent.putExtra("isC08", true);
                }
                fragment.startActivity(intent);
            }
        } else if (ordersBean.getOrder_type().equals("3")) {
            // The report URL comes from the FileURL key of the JSON held in extension. optString
            // returns "" for a missing key, so a missing key, like an empty extension, opens
            // nothing.
            String extension = ordersBean.getExtension();
            if (ordersBean.getExtension() != null && !TextUtils.isEmpty(ordersBean.getExtension())) {
                try {
                    JSONObject jsonObject = new JSONObject(extension);
                    String url = jsonObject.optString("FileURL");
                    if (url != null && !TextUtils.isEmpty(url)) {
                        intent = new Intent(fragment.activity, WebViewActivity.class);
                        intent.putExtra("title_bar", fragment.getString(R.string.reportCard));
                        intent.putExtra("url", url);
                        fragment.activity.startActivity(intent);
                    }
                } catch (JSONException e) {
                    // Bad JSON is only printed, so the tap does nothing.
                    e.printStackTrace();
                }
            }
        } else {
            intent = new Intent(fragment.activity, OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Serializable", ordersBean);
            intent.putExtras(bundle);
            // Request code 1 marks this launch when the result comes back to the fragment.
            fragment.startActivityForResult(intent, 1);
        }
    }
}
