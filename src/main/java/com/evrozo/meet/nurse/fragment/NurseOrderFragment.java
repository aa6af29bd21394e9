/*
 * Lists the nurse's orders under two tabs: in progress (status 0, 1 or 2) and finished (status -1
 * or 3). loadOrders posts the user id, and handleOrdersResponse stores the full list in allOrders.
 * It then copies the orders that match the selected tab into displayedOrders, the list that the
 * adapter and OrderItemClickListener both read. Tapping a tab filters allOrders again locally
 * without a request. The refresh text, the error view and a return from the detail screen with
 * result 101 reload from the server.
 */
package com.evrozo.meet.nurse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.nurse.adapter.NurseOrderAdapter;
import com.evrozo.meet.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示护士的订单
 */
public class NurseOrderFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_pending)
    LinearLayout llPending;

    @Bind(R.id.ll_LlNoOrder)
    LinearLayout LlNoOrder;
    @Bind(R.id.ll_completed)
    LinearLayout llCompleted;

    @Bind(R.id.lvw_order)
    ListView lvOrder;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    @Bind(R.id.rlErrView)
    RelativeLayout rlErrView;

    //刷新 显示数据
    @Bind(R.id.tv_title_freshen)
    TextView tvFreshenOrder;

    /**
     * Set in onAttach; OrderItemClickListener reads it directly to build the detail intent.
     */
    Activity activity;
    NurseOrderAdapter orderAdapter;
    int currentTab = 0;  //当前选项 0 进行中 1 已完成
    /**
     * Handed to the adapter at construction and indexed by list position in
     * OrderItemClickListener, so it is cleared and refilled in place rather than reassigned.
     */
    List<OrderListBean.OrdersBean> displayedOrders = new ArrayList<>();  //显示
    /**
     * Holds the last full list from the server; tab switches filter from it without a new request.
     */
    List<OrderListBean.OrdersBean> allOrders = new ArrayList<>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nurse_order2, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setVisibility(View.VISIBLE);
        tvFreshenOrder.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.order);
        // The pending tab starts selected, and handleOrdersResponse checks that state to choose
        // its filter.
        llPending.setSelected(true);
        orderAdapter = new NurseOrderAdapter(activity, displayedOrders, currentTab);  //初始化显示数据
        lvOrder.setAdapter(orderAdapter);
        lvOrder.setOnItemClickListener(new OrderItemClickListener(this));
        loadOrders();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one OrderItemClickListener uses to open the detail screen; result
        // 101 makes the list reload.
        if (requestCode == 1 && resultCode == 101) {
            AppLogger.log("从详情页返回护士获取数据");
            loadOrders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.a.a.b.b(activity, "dingdanliebiao_nurse");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_pending, R.id.ll_completed, R.id.rlErrView, R.id.tv_title_freshen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pending:  //进行中
                currentTab = 0;
                llPending.setSelected(true);
                llCompleted.setSelected(false);


                // Calling removeAll with the list itself empties it; notifying at once drops the
                // old rows before the refill.
                displayedOrders.removeAll(displayedOrders);
                orderAdapter.notifyDataSetChanged();
                for (OrderListBean.OrdersBean bean : allOrders) {
                    String status = bean.getOrder_status();
                    // Statuses "0", "1" and "2" land in this tab, so an order with status "3"
                    // appears only under completed.
                    if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2"))
                        displayedOrders.add(bean);
                }
                refreshOrderList();
                break;
            case R.id.ll_completed: //已完成
                llPending.setSelected(false);
                llCompleted.setSelected(true);
                currentTab = 1;

                displayedOrders.removeAll(displayedOrders);
                orderAdapter.notifyDataSetChanged();
                for (OrderListBean.OrdersBean bean : allOrders) {
                    String status = bean.getOrder_status();
                    if (status.equalsIgnoreCase("-1") || status.equalsIgnoreCase("3"))
                        displayedOrders.add(bean);
                }
                refreshOrderList();
                break;
            case R.id.rlErrView:
            case R.id.tv_title_freshen:
                loadOrders();   //刷新订单
                break;

        }

    }

    /**
     * The offline path only shows the error view; the online path opens the progress dialog, which
     * handleOrdersResponse or showNetworkError closes.
     */
    void loadOrders() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", baseActivity.loginBean.getUser().getId());

        String postData = CommonUtil.toJsonWithTimestamp(params);
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.requestNurseOrders(this, ApiUrls.nurseOrderListUrl, postData);  //获取服务器数据

        } else {
            showNetworkError();  //显示异常动画
        }
    }

    //隐藏列表和错误视图
    void hideContent() {
        llView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * Filtering follows the selected state of the tab rows: with llCompleted selected, orders with
     * status "-1" or "3" are kept.
     */
    public void handleOrdersResponse(String response) {
        currentTab = 0;
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            OrderListBean bean = gson.fromJson(response, OrderListBean.class);
            // A failed message hides both the list and the error view and shows the server's text.
            if (bean.getMessage().equals(MyApplication.statusSuccess)) {
                llView.setVisibility(View.VISIBLE);
                allOrders.removeAll(allOrders);
                // Replaces the cached list with the reply's orders, keeping the server's order.
                allOrders.addAll(bean.getOrders());
                displayedOrders.removeAll(displayedOrders);
                orderAdapter.setCurrentDate(bean.getTimestamp());

                for (OrderListBean.OrdersBean order : allOrders) {
                    String status = order.getOrder_status();
                    if (llPending.isSelected()) {
                        currentTab = 0;
                        if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2"))
                            displayedOrders.add(order);
                    } else if (llCompleted.isSelected()) {
                        currentTab = 1;
                        if (status.equalsIgnoreCase("-1") || status.equalsIgnoreCase("3"))
                            displayedOrders.add(order);
                    }
                }
                refreshOrderList();  //刷新订单列表

            } else {
                hideContent();
                baseActivity.showMessage(bean.getMessage());
            }
            dismissDialog();
        } else {
            // Empty text or invalid JSON is handled the same way as having no network.
            showNetworkError();
        }
    }

    //显示异常动画
    public void showNetworkError() {
        // Hides the list, closes the dialog and then reveals only the error view, which the user
        // can tap to retry.
        hideContent();
        dismissDialog();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    //刷新订单列表，没有则显示无订单提示
    void refreshOrderList() {
        // The adapter is updated only when there is something to show; an empty result just swaps
        // in the no-order notice.
        if (displayedOrders != null && displayedOrders.size() > 0) {
            lvOrder.setVisibility(View.VISIBLE);
            LlNoOrder.setVisibility(View.GONE);
            orderAdapter.updateOrders(displayedOrders, currentTab);
        } else {
            lvOrder.setVisibility(View.GONE);
            LlNoOrder.setVisibility(View.VISIBLE);
        }
    }
}
