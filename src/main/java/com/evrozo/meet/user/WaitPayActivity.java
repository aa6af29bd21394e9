/*
 * Fetches one order's status and shows it with a half-hour countdown, the total fee and, unless
 * opened with isC08, the accepter's avatar, name, rating and order count. onStart calls
 * requestOrderStatus. onOrderStatusResponse stores the order, replaces orderId and orderNo with
 * the server's values, fills the views and posts countdownTask one second later. The stored order
 * is then used by later clicks: dialling the accepter, opening NurseHomeActivity, paying and
 * cancelling. Paying posts orderId, and a successful reply hands the returned order string to a
 * new background thread. The XGdialog extra makes any status other than "1" send the user back to
 * MainActivity.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderStatusBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.util.MessageUtil;
import com.evrozo.meet.view.AdRoundProgressBar;
import com.evrozo.meet.view.CircleImageView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这是预约下单后，护士接受订单，指定护士之后的界面
 */
public class WaitPayActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_accepter_name)
    TextView tvAccepterName;
    @Bind(R.id.rating_bar_1)
    RatingBar ratingBar;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.round_bar)
    AdRoundProgressBar roundProgressBar;
    @Bind(R.id.tv_remain_time)
    TextView tvRemainTime;
    @Bind(R.id.sc_view)
    ScrollView scView;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.ll_nurse_about)
    LinearLayout LlNurseAbout;
    /**
     * Half an hour, 1800 seconds. It is the progress bar's maximum on this screen.
     */
    int totalSeconds = 3600 / 2;
    int remainSeconds;
    int elapsedSeconds;
    OrderStatusBean.OrderBean order;
    /**
     * Kept as a field after each successful parse; order is taken from it.
     */
    OrderStatusBean statusBean;
    /**
     * Created during construction on the main thread, so countdownTask runs on the UI thread.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new WaitPayCountdownTask(this);
    String orderId;
    String orderNo;
    String discount;
    String activityName;
    /**
     * Both flags default to false when the extra is absent and are read only once, in onCreate.
     */
    boolean fromXgDialog;
    boolean fromC08Page;    //是否来自C08的跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_pay);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvCancelOrder.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.wait_accept_title);
        orderId = getIntent().getStringExtra("order_id");
        orderNo = getIntent().getStringExtra("order_no");
        discount = getIntent().getStringExtra("discount");
        activityName = getIntent().getStringExtra("activity_name");
        fromXgDialog = getIntent().getBooleanExtra("XGdialog", false);
        fromC08Page = getIntent().getBooleanExtra("isC08", false);
    }

    Handler orderHandler = new PayResultHandler(this);

    @Override
    protected void onStart() {
        super.onStart();
        // Removes any pending tick before a fresh request, so the post made from the response does
        // not add a second countdown.
        handler.removeCallbacks(countdownTask);
        requestOrderStatus();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel_order, R.id.iv_phone, R.id.iv_avatar, R.id.ll_wait_pay, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goToMain();
                break;
            case R.id.tv_cancel_order:
                showCancelDialog();
                break;
            case R.id.iv_phone:
                // An empty mobile does nothing. ACTION_DIAL only opens the dialer with the number
                // filled in and places no call itself.
                if (!TextUtils.isEmpty(order.getMobile())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + order.getMobile());
                    intent.setData(data);
                    activity.startActivity(intent);
                }
                break;
            case R.id.iv_avatar:
                Intent intent = new Intent();
                intent.setClass(this, NurseHomeActivity.class);
                // The accepter value from the last status response is passed as nurse_id.
                intent.putExtra("nurse_id", order.getAccepter());
                this.startActivity(intent);
                break;
            case R.id.rl_err_view:
                // Removed before retrying so that the new response's post does not run alongside
                // an older pending tick.
                handler.removeCallbacks(countdownTask);
                requestOrderStatus();
                break;
            case R.id.ll_wait_pay:
                requestPayOrder();
                break;

            default:
                break;
        }
    }

    private void requestPayOrder() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            // orderId here is the server's id, because each successful status response overwrites
            // the value from the intent.
            params.put("order_id", orderId);
            String jsonParams = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestPayInfo(this, ApiUrls.alipayOrderInfoUrl, jsonParams);
        } else {
            showErrorToast();
        }
    }

    /**
     * Reply to the pay-info request. On a success message, order_string is passed to
     * startPayThread; on any other message, that message is shown.
     */
    public void onPrepayResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    String orderString = jsonObject.optString("order_string");
                    // Dismissed before the pay thread starts, because the thread runs on its own
                    // and this method returns at once.
                    dismissDialog();
                    startPayThread(orderString);
                } else {
                    dismissDialog();
                    showMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        } else {
            // An empty or invalid reply hides the whole screen and shows the error view, not just
            // a toast.
            showError();
        }
    }

    /**
     * Needs order to be set by a successful status response; every value shown comes from it.
     */
    void showNurseInfo() {
        ImageLoader.loadImage(this, order.getAvatar(), ivAvatar, R.mipmap.ic_launcher);
        tvAccepterName.setText(order.getAccepter_name());
        String commentScoreStr = order.getComment_score();
        int starHeight = 0;
        try {
            // decodeResource returns null when the image cannot be decoded. getHeight then throws,
            // the catch absorbs it, and starHeight stays 0.
            Bitmap starBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star);
            starHeight = starBitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (starHeight != 0) {
            // Sets the rating bar's height to one star's pixel height, with wrapped width. The
            // cast assumes the rating bar's parent is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = starHeight;
            ratingBar.setLayoutParams(params);
        }
        // The same score string feeds both views: the stars get CommonUtil.parseLeadingInt of it,
        // and the text gets formatOneDecimal.
        ratingBar.setRating(CommonUtil.parseLeadingInt(commentScoreStr));
        tvScore.setText(CommonUtil.formatOneDecimal(order.getComment_score()));
        String orderCount = order.getOrder_count();
        // A null or empty count is shown as "0".
        if (orderCount == null || TextUtils.isEmpty(orderCount)) {
            orderCount = "0";
        }
        tvOrderCount.setText(orderCount);
        // Example: tip "5" plus payment "100" gives BigDecimal 105, and "105" goes to
        // formatAmount. A non-numeric string makes the constructor throw.
        BigDecimal thankFee = new BigDecimal(order.getTip());
        BigDecimal appointFee = new BigDecimal(order.getPayment());
        BigDecimal total = thankFee.add(appointFee);
        tvMoney.setText(CommonUtil.formatAmount(total.toString()));
    }

    void hideContent() {
        scView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    void requestOrderStatus() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("order_no", orderNo);
            paramsMap.put("order_id", orderId);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.requestWaitPay(WaitPayActivity.this, ApiUrls.orderStatusUrl, paramJsonStr);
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

    public void onOrderStatusResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            statusBean = gson.fromJson(response, OrderStatusBean.class);
            if (statusBean.getMessage().equals(MyApplication.statusSuccess)) {
                order = statusBean.getOrder();
                // Replaces the intent's values, so pay, cancel and the next status request all use
                // the server's ids.
                orderId = order.getId();
                orderNo = order.getOrder_no();
                String orderStatus = order.getOrder_status();
                // Example: opened with XGdialog true and the server reports status "0". A timeout
                // toast is shown, the activity goes home, and it returns before any countdown is
                // posted.
                if (fromXgDialog && !orderStatus.equals("1")) {
                    MessageUtil.showToastById(this, R.string.wait_order_time_out, Toast.LENGTH_SHORT);
                    goToMain();
                    dismissDialog();
                    return;
                }
                // From the isC08 path, the accepter section is hidden and only the fee total is
                // filled, so showNurseInfo is not called.
                if (fromC08Page) {
                    LlNurseAbout.setVisibility(View.GONE);
                    BigDecimal thankFee = new BigDecimal(order.getTip());
                    BigDecimal appointFee = new BigDecimal(order.getPayment());
                    BigDecimal total = thankFee.add(appointFee);
                    tvMoney.setText(CommonUtil.formatAmount(total.toString()));
                } else {
                    showNurseInfo();
                }
                // Example: countdown "300" gives elapsed 1800 minus 300, which is 1500, so the bar
                // shows 1500 out of 1800. countdown must be a decimal integer string, or parseInt
                // throws.
                remainSeconds = Integer.parseInt(order.getCountdown());
                elapsedSeconds = totalSeconds - remainSeconds;
                roundProgressBar.setMax(totalSeconds);
                roundProgressBar.setProgress(elapsedSeconds);
                tvRemainTime.setText(CommonUtil.formatDuration(remainSeconds));
                // The first tick is queued one second later, not immediately.
                handler.postDelayed(countdownTask, 1000);
                dismissDialog();
                // Clears both views, then shows only the scroll view with the filled content.
                hideContent();
                scView.setVisibility(View.VISIBLE);
            } else {
                hideContent();
                dismissDialog();
                // The server's own message is shown, and both the content and the error view stay
                // hidden.
                showMessage(statusBean.getMessage());
            }
        } else {
            showError();
        }
    }

    void showCancelDialog() {
        DialogBuilder builder = new DialogBuilder(WaitPayActivity.this);
        builder.builder().setMessage(getString(R.string.cancel_reason)).setCancelable(false)
                .setPositiveButton(getString(R.string.submit), new WaitPaySubmitClickListener(this, builder))
                .setNegativeButton(getString(R.string.giveup), new WaitPayEmptyClickListener(this)).show();
    }

    /**
     * The order is identified by id alone. Offline, this only shows a toast and no error view.
     */
    void requestCancelOrder(String cancelType, String reason) {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", orderId);
            paramsMap.put("type", cancelType);
            paramsMap.put("reason", reason);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.cancelWaitPay(WaitPayActivity.this, ApiUrls.orderCancelUrl,
                    paramJsonStr);
        } else {
            showErrorToast();
        }
    }

    public void onCancelResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            // Dismissed before parsing, so the catch below needs no dismissDialog of its own.
            dismissDialog();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString never returns null, so the equals call cannot throw.
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    showMessageResId(R.string.order_cancel_success);
                    goToMain();
                } else {
                    showMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
        // Removed first, so no tick runs against the finishing activity.
        handler.removeCallbacks(countdownTask);
        Intent intent = new Intent(WaitPayActivity.this, MainActivity.class);
        intent.putExtra("skip", true);
        // If MainActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        WaitPayActivity.this.finish();
    }

    /**
     * 启动线程支付
     */
    public void startPayThread(String orderString) {
        // Each call creates and starts a new thread and returns at once. Nothing here joins the
        // thread or keeps a reference to it.
        AlipayPayRunnable runnable = new AlipayPayRunnable(this, orderString);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }
}
