/*
 * Fetches one order's status from the server and, while the order is still open, shows a one-hour
 * waiting screen. onStart hides the content and calls requestOrderStatus, which posts order_no and
 * order_id. onOrderStatusResponse then takes one of three paths: status "1" opens WaitPayActivity,
 * status "0" fills the cost, push-count and progress views and posts countdownTask, and any other
 * status goes back to MainActivity. requestCancelOrder and onCancelResponse handle cancellation,
 * and a successful cancel also returns home. handler and countdownTask are shared state; onStart,
 * onPause, goToMain and the status "1" path each remove the pending task.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderStatusBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.view.AdRoundProgressBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约下单后的等待过程，显示订单状态
 */
public class WaitOrderActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @Bind(R.id.tv_nurse_num)
    TextView tvNurseNum;
    @Bind(R.id.round_bar)
    AdRoundProgressBar roundProgressBar;
    @Bind(R.id.tv_remain_time)
    TextView tvRemainTime;
    @Bind(R.id.tv_thank_fee)
    TextView tvThankFee;
    @Bind(R.id.tv_add_thank_fee)
    TextView tvAddThankFee;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    /**
     * One hour in seconds. It is the progress bar's maximum, and elapsedSeconds is derived from
     * it.
     */
    int totalSeconds = 3600 * 1;
    int remainSeconds;
    int elapsedSeconds;
    OrderStatusBean.OrderBean order;

    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on the UI
     * thread.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new WaitOrderCountdownTask(this);
    String orderId;
    String orderNo;
    String discount;
    String activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_order);
        // Must follow setContentView, because binding looks the ids up in the inflated layout. The
        // visibility calls below rely on the fields it sets.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvCancelOrder.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.wait_order_title);
        // getStringExtra returns null for a missing key, and that null then goes into the request
        // parameters as is.
        orderId = getIntent().getStringExtra("order_id");
        orderNo = getIntent().getStringExtra("order_no");
        discount = getIntent().getStringExtra("discount");
        activityName = getIntent().getStringExtra("activity_name");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the foreground. The old views are hidden and any pending tick is
        // removed before a fresh request, so the post made from the response does not start a
        // second countdown.
        hideContent();
        handler.removeCallbacks(countdownTask);
        requestOrderStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while paused. It restarts only through the status response that
        // follows onStart.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel_order, R.id.tv_add_thank_fee, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goToMain();
                break;
            case R.id.tv_cancel_order:
                showCancelDialog();
                break;
            case R.id.rl_err_view:
                // Retry from the error view sends the same status request again.
                requestOrderStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Hides both the content and the error view. Callers then make at most one of them visible.
     */
    void hideContent() {
        llView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    void requestOrderStatus() {
        // When offline, no request is made and the error view is shown instead, which gives the
        // user something to tap to retry.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("order_no", orderNo);
            paramsMap.put("order_id", orderId);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.requestWaitOrders(WaitOrderActivity.this, ApiUrls.orderStatusUrl, paramJsonStr);
        } else {
            showError();
        }
    }

    public void showError() {
        dismissDialog();
        hideContent();
        rlErrView.setVisibility(View.VISIBLE);
        showErrorToast();
    }

    /**
     * The response must be non-empty, valid JSON; otherwise the error view is shown. getMessage
     * must be non-null, or the equals call throws.
     */
    public void onOrderStatusResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            OrderStatusBean responseBean = gson.fromJson(response, OrderStatusBean.class);
            if (responseBean.getMessage().equals(MyApplication.statusSuccess)) {
                order = responseBean.getOrder();
                if (order.getOrder_status().equals("1")) {
                    // Stops ticking before the hand-off. This activity is not finished here, so it
                    // stays in the back stack beneath WaitPayActivity.
                    handler.removeCallbacks(countdownTask);
                    Intent intent = new Intent(WaitOrderActivity.this, WaitPayActivity.class);
                    intent.putExtra("order_id", order.getId());
                    intent.putExtra("order_no", order.getOrder_no());
                    startActivity(intent);
                } else if (order.getOrder_status().equals("0")) {
                    // countdown must be a plain decimal integer string, or parseInt throws
                    // NumberFormatException.
                    remainSeconds = Integer.parseInt(order.getCountdown());
                    tvRemainTime.setText(CommonUtil.formatDuration(remainSeconds));
                    AppLogger.log(CommonUtil.formatDuration(remainSeconds));
                    tvNurseNum.setText(order.getPush_count());
                    // Tip and payment are summed as BigDecimal so that decimals add exactly, e.g.
                    // "0.1" plus "0.2" gives "0.3". Both must be numeric strings, or the
                    // constructor throws.
                    BigDecimal thankFee = new BigDecimal(order.getTip());
                    BigDecimal appointFee = new BigDecimal(order.getPayment());
                    BigDecimal total = thankFee.add(appointFee);
                    tvCost.setText(CommonUtil.formatAmount(total.toString()));
                    // Example: countdown "600" gives elapsed 3600 minus 600, which is 3000, so the
                    // bar shows 3000 out of 3600.
                    elapsedSeconds = totalSeconds - remainSeconds;
                    roundProgressBar.setMax(totalSeconds);
                    roundProgressBar.setProgress(elapsedSeconds);
                    hideContent();
                    llView.setVisibility(View.VISIBLE);
                    // A delay of 0 queues the first tick for a later handler pass, after this
                    // method has returned.
                    handler.postDelayed(countdownTask, 0);
                    dismissDialog();
                } else {
                    goToMain();
                }
            } else {
                // Both views stay hidden and the server's message is shown as text.
                hideContent();
                dismissDialog();
                showMessage(responseBean.getMessage());
            }
        } else {
            showError();
        }
    }

    void showCancelDialog() {
        DialogBuilder builder = new DialogBuilder(WaitOrderActivity.this);
        builder.builder().setMessage(getString(R.string.cancel_reason)).setCancelable(false)
                .setPositiveButton(getString(R.string.submit), new WaitOrderSubmitClickListener(this, builder)).setNegativeButton(getString(R.string.giveup), new WaitOrderEmptyClickListener(this)).show();
    }

    void requestCancelOrder(String cancelType, String reason) {
        // Cancellation identifies the order by orderId alone. When offline it only shows a toast
        // and leaves the screen as it is.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", orderId);
            paramsMap.put("type", cancelType);
            paramsMap.put("reason", reason);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.cancelWaitOrder(WaitOrderActivity.this, ApiUrls.orderCancelUrl,
                    paramJsonStr);
        } else {
            showErrorToast();
        }
    }

    public void onCancelResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString never returns null, so the equals call below cannot throw.
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    showMessageResId(R.string.order_cancel_success);
                    goToMain();
                } else {
                    showMessage(message);
                }
                // Runs after either branch, including after goToMain has already called finish.
                dismissDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        } else {
            onRequestFailed();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first. goToMain still removes the pending tick and starts MainActivity.
        super.onBackPressed();
        goToMain();
    }

    void goToMain() {
        // Removed first, so no tick runs against a finishing activity.
        handler.removeCallbacks(countdownTask);
        Intent intent = new Intent(WaitOrderActivity.this, MainActivity.class);
        intent.putExtra("skip", true);
        // If MainActivity is already in the task, the activities above it are cleared instead of a
        // new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        WaitOrderActivity.this.finish();
    }
}
