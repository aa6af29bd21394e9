/*
 * Lists the user's orders under two tabs, pending and completed, built from one server list.
 * onCreateView binds the views, selects the pending tab, attaches the adapter and calls
 * requestOrders. handleOrdersResponse keeps the full reply in ordersAll and copies into orders
 * only the entries that match the selected tab, then refreshList shows the list or the empty view.
 * Switching tabs refilters ordersAll locally with no new request. The retry view, the refresh
 * label and a return from a detail screen with request code 1 and result 101 each fetch again.
 */
package com.evrozo.meet.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderListBean;
import com.evrozo.meet.ui.BaseFragment;
import com.evrozo.meet.user.Adapter.OrderAdapter;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    Activity hostActivity;
    @Bind(R.id.ll_pending)
    LinearLayout llPending;
    @Bind(R.id.ll_completed)
    LinearLayout llCompleted;
    @Bind(R.id.lv_order)
    ListView lvOrder;
    OrderAdapter orderAdapter;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.tv_freshen_order)
    TextView tvFreshenOrder;
    /**
     * 0 for the pending tab and 1 for the completed one; handed to the adapter with each update.
     */
    int tabSelected = 0;
    /**
     * The filtered orders for the current tab; the adapter receives it at construction and again
     * through updateOrders.
     */
    List<OrderListBean.OrdersBean> orders = new ArrayList<>();
    /**
     * Every order from the last successful response; tab switches filter from here.
     */
    List<OrderListBean.OrdersBean> ordersAll = new ArrayList<>();

    @Bind(R.id.ll_no_order)
    LinearLayout LlNoOrder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setVisibility(View.VISIBLE);
        tvFreshenOrder.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_order);
        // Pending starts selected, and handleOrdersResponse reads this selected state to decide
        // which orders to keep.
        llPending.setSelected(true);
        orderAdapter = new OrderAdapter(hostActivity, orders, tabSelected);
        lvOrder.setAdapter(orderAdapter);
        lvOrder.setOnItemClickListener(new OrderItemClickListener(this));
        requestOrders();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 101) {
            AppLogger.log("从详情页返回获取数据");
            requestOrders();//重新请求订单
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.a.a.b.b(hostActivity,"dingdanliebiao_user");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_pending, R.id.ll_completed, R.id.rl_err_view, R.id.tv_freshen_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pending:
                tabSelected = 0;
                llPending.setSelected(true);
                llCompleted.setSelected(false);
                // Empties the shown list and notifies the adapter before refilling. Pending keeps
                // statuses 0, 1 and 2, while completed keeps -1 and 3, so an order with any other
                // status shows under neither tab.
                orders.removeAll(orders);
                orderAdapter.notifyDataSetChanged();
                for (OrderListBean.OrdersBean order : ordersAll) {
                    String order_status = order.getOrder_status();
                    if (order_status.equalsIgnoreCase("0") || order_status.equalsIgnoreCase("1") || order_status.equalsIgnoreCase("2")) {
                        orders.add(order);
                    }
                }
                refreshList();
                break;
            case R.id.ll_completed:
                llPending.setSelected(false);
                llCompleted.setSelected(true);
                tabSelected = 1;
                orders.removeAll(orders);
                orderAdapter.notifyDataSetChanged();
                for (OrderListBean.OrdersBean order : ordersAll) {
                    String order_status = order.getOrder_status();
                    if (order_status.equalsIgnoreCase("-1") || order_status.equalsIgnoreCase("3")) {
                        orders.add(order);
                    }
                }
                refreshList();
                break;
            case R.id.rl_err_view:
            case R.id.tv_freshen_order:
                requestOrders();
                break;
        }
    }

    /**
     * The payload carries the user id with a timestamp. Without a network the dialog is skipped
     * and the error state is shown instead.
     */
    void requestOrders() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", baseActivity.loginBean.getUser().getId());
        String payload = CommonUtil.toJsonWithTimestamp(params);

        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.requestUserOrders(this,ApiUrls.orderListUrl,payload);
        } else showNetworkError();
    }

    void hideContent() {
        llView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    public void handleOrdersResponse(String response) {
        // tabSelected is reset, then set again from whichever tab view is selected. If neither is
        // selected, orders stays empty and refreshList shows the empty view.
        tabSelected = 0;
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            OrderListBean orderListBean = gson.fromJson(response, OrderListBean.class);
            if (orderListBean.getMessage().equals(MyApplication.statusSuccess)) {
                llView.setVisibility(View.VISIBLE);
                rlErrView.setVisibility(View.GONE);
                // ordersAll is replaced, not appended to, so a refresh never duplicates orders.
                ordersAll.removeAll(ordersAll);
                ordersAll.addAll(orderListBean.getOrders());

                orders.removeAll(orders);
                // The server timestamp from this reply goes to the adapter before the list is
                // rebuilt.
                orderAdapter.setSelectedDate(orderListBean.getTimestamp());
                // Example: statuses 0, 3 and 1 with pending selected give orders two entries, the
                // 0 and the 1, in that order.
                for (OrderListBean.OrdersBean order : ordersAll) {
                    String order_status = order.getOrder_status();
                    if (llPending.isSelected()) {
                        tabSelected = 0;
                        if (order_status.equalsIgnoreCase("0") || order_status.equalsIgnoreCase("1") || order_status.equalsIgnoreCase("2")) {
                            orders.add(order);
                        }
                    } else if (llCompleted.isSelected()) {
                        tabSelected = 1;
                        if (order_status.equalsIgnoreCase("-1") || order_status.equalsIgnoreCase("3")) {
                            orders.add(order);
                        }
                    }
                }
                refreshList();
            } else {
                // A server error message hides both the list and the retry view and shows the
                // message.
                hideContent();
                baseActivity.showMessage(orderListBean.getMessage());
            }
            // Runs for both success and a server error message. Malformed or empty responses go to
            // showNetworkError, which dismisses it too.
            dismissDialog();
        } else showNetworkError();
    }

    /**
     * Dismisses the dialog first, so both the no-network path of requestOrders and an unreadable
     * reply leave no spinner up.
     */
    public void showNetworkError() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * With no orders the list is hidden and the empty view is shown. The adapter is not updated in
     * that case, so its old rows only stay hidden.
     */
    void refreshList() {
        if (orders != null && orders.size() > 0) {
            lvOrder.setVisibility(View.VISIBLE);
            LlNoOrder.setVisibility(View.GONE);
            orderAdapter.updateOrders(orders, tabSelected);
        } else {
            lvOrder.setVisibility(View.GONE);
            LlNoOrder.setVisibility(View.VISIBLE);
        }
    }
}
