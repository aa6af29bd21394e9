/*
 * Drives one order through two requests. requestDetail asks for the order and handleDetail fills
 * the screen; then takeOrder posts the claim and handleTakeResult chooses a success or failure
 * dialog. patient, order and services are shared state, set by a successful detail reply and read
 * by fillViews and the phone click. The scroll content and the error view swap places: hideContent
 * hides both, and the caller then shows one. Each request opens the loading dialog, and the
 * handlers close it on the paths they parse.
 */
package com.evrozo.meet.nurse;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderDetailBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one new order: patient, services, time, address, reward and tip. It is loaded from
 * orderDetailUrl using the "order_id" and "order_no" extras. From here the nurse can dial the
 * patient or take the order.
 */
public class OrderTakeActivity extends BaseActivity{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.sc)
    ScrollView scView;
    @Bind(R.id.rl_err)
    RelativeLayout rlErrView; // 错误
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    /**
     * Read from the "order_id" extra and reused by requestDetail, takeOrder and the failure
     * dialog's NewOrderActivity intent.
     */
    String orderId; //订单ID
    String orderNo;
    /**
     * These three stay null until a detail reply reports success.
     */
    OrderDetailBean.PatientBean patient;
    OrderDetailBean.OrderBean order;
    List<OrderDetailBean.ServicesBean> services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_take);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_order_take);
        // Both ids go into the detail request. Taking the order uses only orderId.
        orderId = getIntent().getStringExtra("order_id");
        orderNo = getIntent().getStringExtra("order_no");
        // The detail request starts as soon as the screen is created. After that, only a tap on
        // the error view repeats it.
        requestDetail();
    }

    @OnClick({R.id.iv_back,R.id.ll_phone,R.id.rl_err,R.id.btn_cancel_order})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Repeats the same detail request with the same two ids.
            case R.id.rl_err:
                requestDetail();
                break;
            case R.id.ll_phone:
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the nurse still has to press call. An empty phone number does
                // nothing.
                if(!TextUtils.isEmpty(patient.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + patient.getPhone()));
                    startActivity(intent);
                }
              break;
            case R.id.btn_cancel_order:
                takeOrder();
                break;
        }
    }

    /**
     * 抢单
     */
    void takeOrder(){
        // Posts user_id and order_id to the take-order URL behind the loading dialog.
        if (HttpRequests.isNetworkAvailable()) {
            // With no network the order stays on screen and only the error toast shows.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("user_id",loginBean.getUser().getId());
            map.put("order_id", orderId);
            HttpRequests.confirmOrderTake(this, ApiUrls.nurseOrderTakeUrl, CommonUtil.toJsonWithTimestamp(map));
        } else {
            showErrorToast();
        }
    }

    /**
     * 获取订单详情
     */
    void requestDetail() {
        // Without a network the error view replaces the content directly, the same as a failed
        // reply.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // The detail request sends the order id under the key "id", while takeOrder sends it
            // as "order_id".
            map.put("id", orderId);
            map.put("order_no", orderNo);
            String json = CommonUtil.toJsonWithTimestamp(map);
            // The request body is logged before sending.
            AppLogger.log("获取详情="+json);
            HttpRequests.requestTakeOrderDetail(this, ApiUrls.orderDetailUrl, json);
        } else {
            showError();
        }
    }

    /**
     * 隐藏里面的视图元素
     */
    void hideContent() {
        // Both views are hidden first, so each caller only has to make one of them visible again.
        scView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * 显示错误视图
     */
    public void showError() {
        hideContent();
        rlErrView.setVisibility(View.VISIBLE);
        // dismissDialog runs here because showError ends both the no-network path and the
        // failed-reply path.
        dismissDialog();
        showErrorToast();
    }

    /**
     * 处理详情请求
     *
     * @param json
     */
    public void handleDetail(String json) {
        // Only a success message fills and reveals the content. Any other message is shown, and the
        // views stay as they were. Either way the dialog is dismissed.
        if (!TextUtils.isEmpty(json)&&AppUtils.isJsonValid(json)) {
           OrderDetailBean od = gson.fromJson(json, OrderDetailBean.class);
            if(od.getMessage().equals(MyApplication.statusSuccess)) {
                patient = od.getPatient();
                order = od.getOrder();
                services = od.getServices();
                // fillViews runs before the scroll view is made visible, so the content never
                // shows half filled.
                fillViews();
                hideContent();
                scView.setVisibility(View.VISIBLE);
                dismissDialog();
            }else{
                showMessage(od.getMessage());
                dismissDialog();
            }
        } else {
            showError();
        }
    }

    /**
     * 渲染界面
     */
    void fillViews(){
        // Last name comes before first name with no space: lastname "A" and firstname "B" give
        // "AB".
        tvPatientName.setText(patient.getLastname() + patient.getFirstname());
        tvPatientAge.setText(patient.getAge()+getString(R.string.age));
        // Sex "0" shows the male string, and any other value shows the female string.
        if(patient.getSex().equals("0"))
            tvPatientSex.setText(R.string.sex_man);
        else
            tvPatientSex.setText(R.string.sex_woman);
        // Selfcare "1" shows as strong, and every other value shows as weak.
        if(patient.getSelfcare().equals("1"))
            tvPatientSelfcare.setText(R.string.strong);
        else   tvPatientSelfcare.setText(R.string.weak);

        tvPatientPhone.setText(patient.getPhone());
        String service = "";
        // Joins service names with commas and no spaces: names A, B and C give "A,B,C". An empty
        // list leaves the field empty.
        for(OrderDetailBean.ServicesBean sb : services){
            service =  TextUtils.isEmpty(service)?sb.getService_name():service+","+sb.getService_name();
        }
        tvService.setText(service);
        tvServiceTime.setText(order.getService_time());
        // If the order extension yields a hospital name, the label switches to hospital and that
        // name is shown. Otherwise the patient's area and address are joined with no separator.
        String hospitalName = CommonUtil.getHospitalName(order.getExtension());
        if(hospitalName!=null&&!TextUtils.isEmpty(hospitalName)) {
            tvAddressHint.setText(R.string.hospital);
            tvServiceAddress.setText(hospitalName);
        }else{
            tvAddressHint.setText(R.string.home_address);
            tvServiceAddress.setText(patient.getArea() + patient.getAddress());
        }
        // Reward and tip both go through formatAmount before display.
        tvPrice.setText(CommonUtil.formatAmount(order.getReward()));
        String tip = CommonUtil.formatAmount(order.getTip());
        // The tip is hidden when it is null, empty or "0" after formatAmount. INVISIBLE keeps its
        // layout space.
        if(tip==null||TextUtils.isEmpty(tip)||tip.equals("0")) tvTip.setVisibility(View.INVISIBLE);
        else{
            tvTip.setVisibility(View.VISIBLE);
            // getString(id, tip) fills the tip into the patient_tip format string.
            tvTip.setText(String.format(getResources().getString(R.string.patient_tip,tip)));
        }
    }
    /**
     * 抢单结果
     * @param json
     */
    public void handleTakeResult(String json){
        // A success message opens the success dialog and anything else the failure dialog. Empty
        // or invalid JSON closes the loading dialog and shows only the error toast.
        if (!TextUtils.isEmpty(json)&&AppUtils.isJsonValid(json)) {
            try {
                String message = new JSONObject(json).optString("message");
                // Any message other than the success value counts as a failed take. That includes
                // a missing message, which optString returns as an empty string.
                if (message.equals(MyApplication.statusSuccess)) showSuccessDialog();
                else showFailDialog();
                // Only the loading dialog is dismissed here; the result dialog stays open until
                // confirm is tapped.
                dismissDialog();
            } catch (JSONException exception) {
                exception.printStackTrace();
                dismissDialog();
            }
        } else {
            onRequestFailed();
        }
    }
    /**
     * 显示成功提示框
     */
    void showSuccessDialog(){
        // setContentView is called after show(), once the dialog's window has been set up, so the
        // custom layout replaces the default content.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_normcode);
        TextView tvTitle = (TextView)window.findViewById(R.id.tv_dialog_title);
        TextView tvChange = (TextView)window.findViewById(R.id.tv_change);
        TextView tvConfirm = (TextView)window.findViewById(R.id.tv_confirm);
        tvTitle.setText(R.string.order_cancel);
        tvChange.setText(R.string.order_cancel_result);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming returns to NurseMainActivity on its order tab and finishes this screen.
                Intent intent = new Intent(OrderTakeActivity.this,NurseMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing
                // NurseMainActivity in this task.
                intent.putExtra("skip", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                OrderTakeActivity.this.finish();
            }
        });
    }

    /**
     * 显示失败提示框
     */
    void showFailDialog(){
        // Uses the same custom layout as the success dialog, filled with the failure strings.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_normcode);
        TextView tvTitle = (TextView)window.findViewById(R.id.tv_dialog_title);
        TextView tvChange = (TextView)window.findViewById(R.id.tv_change);
        TextView tvConfirm = (TextView)window.findViewById(R.id.tv_confirm);
        tvTitle.setText(R.string.order_cancel_fail);
        tvChange.setText(R.string.order_fail_hint);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a failed take, confirming opens NewOrderActivity for the same order id.
                Intent intent = new Intent(OrderTakeActivity.this,NewOrderActivity.class);
                // Only order_id is passed on; order_no is not.
                intent.putExtra("order_id",orderId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing here takes this screen off the stack, so back from NewOrderActivity
                // does not return to it.
                OrderTakeActivity.this.finish();
            }
        });
    }
}
