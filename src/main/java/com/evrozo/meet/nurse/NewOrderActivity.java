/*
 * Shows a nurse the list of new orders and lets them refresh it. onCreate binds the views, opens
 * the progress dialog and starts location updates, which feed a listener that holds this activity.
 * Tapping refresh or the error panel sends a user_id request through HttpRequests.
 * handleOrdersResponse turns a JSON reply into the shared orders list and switches between the
 * list, the no-order layout and the error panel. showError covers offline taps and unusable
 * replies, and the location client runs from onCreate until onDestroy stops it.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderNewBean;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.nurse.adapter.NewOrderAdapter;
import com.evrozo.meet.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewOrderActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * The listener is created with the activity itself so it can reach the activity's fields, and
     * it is registered with the client in initLocation.
     */
    public NewOrderLocationListener locationListener = new NewOrderLocationListener(this);

    @Bind(R.id.lv_order)
    ListView lvOrder;

    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    LocationClient locationClient;

    @Bind(R.id.tv_freshen_order)
    TextView tvFreshenOrder;

    @Bind(R.id.ll_no_order)
    LinearLayout LlNoOrder;

    boolean firstLoad = true;

    /**
     * Handed to every NewOrderAdapter built on a successful reply; it starts empty, so the adapter
     * gets whatever value has been set by the time the reply is handled.
     */
    String userLocation = "";

    /**
     * The same list instance is cleared and refilled on each successful reply and then passed to
     * the adapter.
     */
    List<OrderNewBean.OrdersBean> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvFreshenOrder.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.new_order);
        // In this class the dialog is dismissed when handleOrdersResponse gets a reply or
        // showError runs.
        showDialog();
        initLocation();
        lvOrder.setOnItemClickListener(new NewOrderItemClick(this));
    }

    void initLocation() {
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        // Location options, using "bd09ll" coordinates
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);
        locationOption.setCoorType("bd09ll");
        // A span of 1000 ms asks for a fresh fix about once a second until stop is called in
        // onDestroy.
        locationOption.setScanSpan(1000);
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }


    /**
     * Empty or non-JSON text shows the error view. A non-success message is shown to the user and
     * the dialog is closed. On success, an empty order list shows the no-order layout instead of
     * the list.
     */
    public void handleOrdersResponse(String response) {
        // isEmpty also covers null and is checked first, so isJsonValid only sees non-empty text.
        if ((!TextUtils.isEmpty(response)) && (AppUtils.isJsonValid(response))) {
            OrderNewBean ordersBean = gson.fromJson(response, OrderNewBean.class);
            if (ordersBean.getMessage().equals(MyApplication.statusSuccess)) {
                // Removing every element keeps the same list object rather than replacing it.
                orders.removeAll(orders);
                orders.addAll(ordersBean.getOrders());
                // For example, a reply with 3 orders shows the list with a new adapter, while a
                // reply with 0 orders hides the list and shows the no-order layout.
                if (orders != null && orders.size() > 0) {
                    lvOrder.setAdapter(new NewOrderAdapter(this, orders, userLocation));
                    // Hides any error panel left from an earlier failure before the list is made
                    // visible again.
                    resetListState();
                    LlNoOrder.setVisibility(View.GONE);
                    lvOrder.setVisibility(View.VISIBLE);
                } else {
                    resetListState();
                    lvOrder.setVisibility(View.GONE);
                    LlNoOrder.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            } else {
                showMessage(ordersBean.getMessage());
                dismissDialog();
            }
        } else {
            showError();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.stop();
    }

    @OnClick({R.id.iv_back, R.id.rl_err_view, R.id.tv_freshen_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBackToMain();
                break;
            case R.id.rl_err_view:
            case R.id.tv_freshen_order:
                // Offline taps never send a request; they go straight to the error panel.
                if (HttpRequests.isNetworkAvailable()) {
                    showDialog();
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("user_id", loginBean.getUser().getId());
                    String json = CommonUtil.toJsonWithTimestamp(maps);
                    HttpRequests.requestNewOrder(this, ApiUrls.nurseOrderNewUrl, json);
                } else {
                    showError();
                }
                break;
        }
    }

    /**
     * Hides the list and the error panel but leaves the no-order layout as it is; each caller then
     * shows the one panel it wants.
     */
    void resetListState() {
        lvOrder.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * Leaves only the error panel visible, closes the dialog and shows a toast; it is reached both
     * from an offline tap and from an empty or non-JSON reply.
     */
    public void showError() {
        resetListState();
        LlNoOrder.setVisibility(View.GONE);
        rlErrView.setVisibility(View.VISIBLE);
        dismissDialog();
        showErrorToast();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; goBackToMain then brings the main
        // screen forward.
        super.onBackPressed();
        goBackToMain();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing NurseMainActivity to the front and closes the
     * activities above it, and then this one finishes.
     */
    void goBackToMain() {
        Intent mainIntent = new Intent(this, NurseMainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}
