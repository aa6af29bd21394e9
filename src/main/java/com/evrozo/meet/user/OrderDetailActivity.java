/*
 * Loads one order's detail, then fills the patient, service, address, fee, nurse and action
 * panels. The order, patient and services fields stay null until a reply with the success message
 * arrives, and the phone, avatar, check-detail and star handlers read them, so those taps depend
 * on a finished load. Cancel and confirm taps open a dialog first; submitCancel and confirmOrder
 * send their requests under the loading dialog, and their reply handlers use succeeded to close it
 * and check the message. requestDetail refreshes the screen on creation, on a retry tap, after a
 * completed confirm and after a returned review.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.CommonDialog;
import com.mylibrary.DialogBuilder;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderDetailBean;
import com.evrozo.meet.bean.OrderListBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.view.CircleImageView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情：患者、服务、时间、地点、金额和接单护士。待上门时可取消或确认完成，完成后可评价。
 * Opened from the user's and the nurse's order lists with the order under "Serializable"; the
 * nurse's list adds "type"=true, which shows the nurse's reward instead of the user's payment.
 * Any change is reported back with result 101 so the list reloads.
 */
public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.sc_view)
    ScrollView scView;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.ll_nurse_about)
    LinearLayout llNurseAbout;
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
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_patient_name)
    TextView tvPatientName; //姓名
    @Bind(R.id.tv_patient_sex)
    TextView tvPatientSex; //性别
    @Bind(R.id.tv_patient_age)
    TextView tvPatientAge; //年龄
    @Bind(R.id.tv_patient_selfcare)
    TextView tvPatientSelfcare; //自理能力
    @Bind(R.id.tv_patient_phone)
    TextView tvPatientPhone; //联系方式
    @Bind(R.id.tv_service)
    TextView tvService; //需求服务
    @Bind(R.id.tv_service_time)
    TextView tvServiceTime; //需求时间
    @Bind(R.id.tv_service_address)
    TextView tvServiceAddress; // 服务地址
    @Bind(R.id.tv_shadow_address)
    TextView tvAddressHint;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.ll_review)
    LinearLayout llReview;
    @Bind(R.id.ll_order_action)
    LinearLayout llOrderAction;

    /**
     * The order row from the list; only its id and number are read, and the screen is filled from
     * the detail reply instead.
     */
    OrderListBean.OrdersBean listOrder;
    /**
     * True when opened from the nurse's order list.
     */
    boolean type;
    /**
     * orderId and orderNo together key the detail request, while the cancel and confirm requests
     * send orderId alone.
     */
    String orderId;
    String orderNo;
    /**
     * These stay null until the first successful detail reply, and a failed reload keeps their
     * previous values.
     */
    OrderDetailBean.OrderBean order;
    OrderDetailBean.PatientBean patient;
    List<OrderDetailBean.ServicesBean> services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_order_detail);
        // The caller must put the list order under "Serializable"; without it listOrder is null
        // and the next lines throw.
        listOrder = (OrderListBean.OrdersBean) getIntent().getSerializableExtra("Serializable");
        // When the extra is absent, type defaults to false, which is the user's view.
        type = getIntent().getBooleanExtra("type", false);
        orderId = listOrder.getId();
        orderNo = listOrder.getOrder_no();
        // The first load starts here, and the content is shown only once onDetailLoaded succeeds.
        requestDetail();
    }

    @OnClick({R.id.iv_back, R.id.rl_err_view, R.id.iv_phone, R.id.ll_phone, R.id.iv_avatar, R.id.tv_cancel_order,
            R.id.tv_confirm_order, R.id.ll_check_detail, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3,
            R.id.iv_star_4, R.id.iv_star_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_err_view:
                // A retry reissues the same request with the same id and number.
                requestDetail();
                break;
            case R.id.iv_phone:
                // The nurse's phone.
                callPhone(order.getMobile());
                break;
            case R.id.ll_phone:
                // The patient's phone.
                callPhone(patient.getPhone());
                break;
            case R.id.iv_avatar:
                Intent intent = new Intent();
                intent.setClass(this, NurseHomeActivity.class);
                intent.putExtra("isNurse", type);
                // The id passed here is the same accepter value that fillViews tests to show or
                // hide the nurse panel.
                intent.putExtra("nurse_id", order.getAccepter());
                this.startActivity(intent);
                break;
            case R.id.tv_cancel_order:
                showCancelDialog();
                break;
            case R.id.tv_confirm_order:
                showConfirmDialog();
                break;
            case R.id.ll_check_detail:
                Intent checkIntent = new Intent(this, CheckDetailActivity.class);
                checkIntent.putExtra("Serializable", order);
                // putExtra needs a Serializable; Gson fills List fields with an ArrayList, which
                // is Serializable, so the cast holds for lists set by onDetailLoaded.
                checkIntent.putExtra("list", (Serializable) services);
                startActivity(checkIntent);
                break;
            case R.id.iv_star_1:
                startReview(1);
                break;
            case R.id.iv_star_2:
                startReview(2);
                break;
            case R.id.iv_star_3:
                startReview(3);
                break;
            case R.id.iv_star_4:
                startReview(4);
                break;
            case R.id.iv_star_5:
                startReview(5);
                break;

            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call.
     */
    void callPhone(String phone) {
        // A null or empty number opens nothing.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            // activity is this screen, as set in BaseActivity.onCreate.
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the review with the tapped star count; its result 101 reloads this screen.
     */
    void startReview(int star) {
        Intent intent = new Intent(this, ReviewActivity.class);
        intent.putExtra("star", star);
        intent.putExtra("order", order);
        intent.putExtra("patient", patient);
        intent.putExtra("type", type);
        // Request code 1 is the one that onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 101) {
            // The result is set before reloading, so the list reloads even if this screen is left
            // right away.
            setResult(101);
            requestDetail();
        }
    }

    /**
     * 获取订单详情
     */
    void requestDetail() {
        // Without a network no request is sent, and the error view and toast show at once.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("id", orderId);
            map.put("order_no", orderNo);
            String json = CommonUtil.toJsonWithTimestamp(map);
            AppLogger.log("获取详情=" + json);
            HttpRequests.requestOrderDetail(this, ApiUrls.orderDetailUrl, json);
        } else {
            showErrorView();
        }
    }

    /**
     * Hides both the content and the error view; each caller then shows the one it wants.
     */
    void hideContent() {
        scView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * 显示错误视图; tapping it retries the detail request.
     */
    public void showErrorView() {
        dismissDialog();
        hideContent();
        rlErrView.setVisibility(View.VISIBLE);
        showErrorToast();
    }

    /**
     * 处理详情请求
     */
    public void onDetailLoaded(String json) {
        // An empty or non-JSON reply counts as a failed load and shows the error view.
        if (!TextUtils.isEmpty(json) && AppUtils.isJsonValid(json)) {
            OrderDetailBean od = gson.fromJson(json, OrderDetailBean.class);
            // A reply with any other message keeps whatever the screen showed before and only
            // shows that message.
            if (od.getMessage().equals(MyApplication.statusSuccess)) {
                patient = od.getPatient();
                order = od.getOrder();
                services = od.getServices();
                // fillViews runs before the content is made visible, so the panels are already
                // filled when they appear.
                fillViews();
                hideContent();
                scView.setVisibility(View.VISIBLE);
                dismissDialog();
            } else {
                dismissDialog();
                // The loading dialog is closed before the message is shown, as on the success
                // path.
                showMessage(od.getMessage());
            }
        } else {
            showErrorView();
        }
    }

    /**
     * 渲染界面
     */
    void fillViews() {
        // Last name comes before first name with no separator; for example, last name A and first
        // name B give "AB".
        tvPatientName.setText(patient.getLastname() + patient.getFirstname());
        tvPatientAge.setText(patient.getAge() + getString(R.string.age));
        // "0" shows male, and any other value, empty included, shows female.
        if (patient.getSex().equals("0"))
            tvPatientSex.setText(R.string.sex_man);
        else
            tvPatientSex.setText(R.string.sex_woman);
        // "1" shows strong self-care, and any other value shows weak.
        if (patient.getSelfcare().equals("1"))
            tvPatientSelfcare.setText(R.string.strong);
        else tvPatientSelfcare.setText(R.string.weak);
        tvPatientPhone.setText(patient.getPhone());
        String service = "";
        // Service names are joined with commas, e.g. A, B, C becomes "A,B,C".
        for (OrderDetailBean.ServicesBean sb : services) {
            // An empty list leaves the text empty, and while the text is still empty an empty name
            // lets the next name start it without a leading comma.
            service = TextUtils.isEmpty(service) ? sb.getService_name() : service + "," + sb.getService_name();
        }
        tvService.setText(service);
        tvServiceTime.setText(order.getService_time());
        String hospitalName = CommonUtil.getHospitalName(order.getExtension());
        // When getHospitalName gives a non-empty name for the order's extension, the address line
        // shows it under the hospital label; otherwise it shows the patient's area and address run
        // together.
        if (hospitalName != null && !TextUtils.isEmpty(hospitalName)) {
            tvAddressHint.setText(R.string.hospital);
            tvServiceAddress.setText(hospitalName);
        } else {
            tvAddressHint.setText(R.string.home_address);
            tvServiceAddress.setText(patient.getArea() + patient.getAddress());
        }
        // The nurse sees her reward, the user his payment; the tip is added either way.
        BigDecimal thankFee = new BigDecimal(order.getTip());
        // For example, tip "5" and payment "100.50" add to 105.50, since BigDecimal keeps the
        // larger scale, before formatAmount. Both strings must be plain decimals, or BigDecimal
        // throws NumberFormatException.
        BigDecimal fee = new BigDecimal(type ? order.getReward() : order.getPayment());
        tvMoney.setText(CommonUtil.formatAmount(thankFee.add(fee).toString()));
        // An order nobody has taken has no nurse to show.
        if (TextUtils.isEmpty(order.getAccepter())) {
            llNurseAbout.setVisibility(View.GONE);
        } else {
            llNurseAbout.setVisibility(View.VISIBLE);
            showNurseInfo();
        }
        // The nurse has no call button for herself.
        ivPhone.setVisibility(type ? View.GONE : View.VISIBLE);
        String orderStatus = order.getOrder_status();
        // Status 2 (paid, to visit): the user may cancel or confirm the service done.
        if (!type && orderStatus.equals("2")) {
            llOrderAction.setVisibility(View.VISIBLE);
        } else {
            llOrderAction.setVisibility(View.GONE);
        }
        // Status 3 (done): the stars show until this side has reviewed.
        String commentStatus = type ? order.getNurse_comment_status() : order.getUser_comment_status();
        // "1".equals is null-safe, so a missing comment status counts as not yet reviewed.
        if (orderStatus.equals("3") && !"1".equals(commentStatus)) {
            llReview.setVisibility(View.VISIBLE);
        } else {
            llReview.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the accepter panel as the pay screen does.
     */
    void showNurseInfo() {
        ImageLoader.loadImage(this, order.getAvatar(), ivAvatar, R.mipmap.ic_launcher);
        tvAccepterName.setText(order.getAccepter_name());
        String commentScoreStr = order.getComment_score();
        // starHeight stays 0 if the star image cannot be decoded, and the rating bar then keeps
        // its layout size.
        int starHeight = 0;
        try {
            Bitmap starBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star);
            starHeight = starBitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (starHeight != 0) {
            // This sizes the bar to exactly one star image in height; the cast assumes ratingBar's
            // parent is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = starHeight;
            ratingBar.setLayoutParams(params);
        }
        // The bar gets its value from parseLeadingInt, while tvScore shows the same score through
        // formatOneDecimal.
        ratingBar.setRating(CommonUtil.parseLeadingInt(commentScoreStr));
        tvScore.setText(CommonUtil.formatOneDecimal(order.getComment_score()));
        String orderCount = order.getOrder_count();
        // A null or empty count is shown as "0".
        if (orderCount == null || TextUtils.isEmpty(orderCount)) {
            orderCount = "0";
        }
        tvOrderCount.setText(orderCount);
    }

    void showCancelDialog() {
        DialogBuilder builder = new DialogBuilder(OrderDetailActivity.this);
        // The builder itself is handed to the submit listener, which gets no other handle on this
        // dialog.
        builder.builder().setMessage(getString(R.string.cancel_reason)).setCancelable(false)
                .setPositiveButton(getString(R.string.submit), new OrderDetailCancelClickListener(this, builder))
                .setNegativeButton(getString(R.string.giveup), new OrderDetailNoopClickListener1(this)).show();
    }

    void showConfirmDialog() {
        new CommonDialog(OrderDetailActivity.this).builder().setMessage(getString(R.string.confirm_complete_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.submit), new OrderDetailActionClickListener(this))
                .setNegativeButton(getString(R.string.cancel), new OrderDetailNoopClickListener2(this)).show();
    }

    /**
     * The cancel API takes the order under "id", along with type and reason.
     */
    void submitCancel(String cancelType, String reason) {
        // Without a network only a toast shows; the loading dialog is never opened, so there is
        // nothing to close.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", orderId);
            paramsMap.put("type", cancelType);
            paramsMap.put("reason", reason);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.cancelOrder(OrderDetailActivity.this, ApiUrls.orderCancelUrl, paramJsonStr);
        } else {
            showErrorToast();
        }
    }

    /**
     * 确认完成订单
     */
    void confirmOrder() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", orderId);
            String paramJsonStr = CommonUtil.toJsonWithTimestamp(paramsMap);
            HttpRequests.completeOrder(OrderDetailActivity.this, ApiUrls.orderCompletedUrl, paramJsonStr);
        } else {
            showErrorToast();
        }
    }

    /**
     * Reply to the cancel: on success the list is told to reload and this screen closes.
     */
    public void onCancelResponse(String response) {
        // On failure succeeded has already closed the dialog and shown why, and the screen stays
        // open unchanged.
        if (succeeded(response)) {
            showMessageResId(R.string.order_cancel_success);
            setResult(101);
            finish();
        }
    }

    /**
     * Reply to the confirm of completion: on success the list is told to reload and the detail is
     * loaded again, now done, with the stars to review it.
     */
    public void onCompleteResponse(String response) {
        if (succeeded(response)) {
            showMessageResId(R.string.operate_success);
            setResult(101);
            // requestDetail opens the loading dialog again after succeeded closed it.
            requestDetail();
        }
    }

    /**
     * Closes the loading dialog and tells whether the reply says success; any other message, or
     * no usable reply, is shown.
     */
    boolean succeeded(String response) {
        // The dialog closes first, so every reply, good or bad, ends the loading state.
        dismissDialog();
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            try {
                String message = new JSONObject(response).optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    return true;
                }
                // For any non-success reply, the server's own message text is shown.
                showMessage(message);
            } catch (JSONException e) {
                // A JSON parse failure returns false with no toast, and the dialog is already
                // closed.
                e.printStackTrace();
            }
        } else {
            showErrorToast();
        }
        return false;
    }
}
