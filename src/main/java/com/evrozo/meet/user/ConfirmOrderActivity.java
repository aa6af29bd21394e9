/*
 * Shows the order a user is about to place and sends it to the server. onCreate reads the patient,
 * hospital, category, service list, date, remark, price and tip from the launching Intent into
 * fields, normalizes the service time, joins the service names and fills the views. The submit
 * click builds a parameter map from those same fields and posts it on one of two paths chosen by
 * the category number. handleOrderResponse takes the reply and opens a waiting screen for the new
 * order. onCreate must run before either the click or the reply, since both read the state it
 * sets.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.HospitalBean;
import com.evrozo.meet.bean.OrderSubmitBean;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.bean.ServiceBean;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity {

    @Bind(R.id.tv_selfcare)
    TextView tvSelfcare;
    @Bind(R.id.tv_times)
    TextView tvTimes;
    @Bind(R.id.Ll_service_time)
    LinearLayout LlServiceTime;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_services)
    TextView tvServices;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    /**
     * The four objects come from Serializable Intent extras in onCreate and are dereferenced there
     * without null checks, so patient, category and the list must be supplied; hospital is read
     * only in the codeC09 branch.
     */
    PatientBean patient;
    HospitalBean.HospitalsBean hospital;
    UserIndexBean.ServiceCategorysBean category;
    /**
     * Replaced by the Intent's list in onCreate; serviceIds receives each service's id in the same
     * order and is sent as the services parameter.
     */
    List<ServiceBean.ServicesBean> services = new ArrayList<>();
    List<String> serviceIds = new ArrayList<>();
    /**
     * Starts empty so that the first service name is taken without a leading comma.
     */
    String servicesText = "";
    String serviceDate, remark, price, tip, categoryNo;
    /**
     * Holds the normalized yyyy-MM-dd HH:mm text, or empty when no date was passed; it is sent as
     * service_time on the non-codeC10 path.
     */
    String serviceTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.confirm_order);

        patient = (PatientBean) getIntent().getSerializableExtra("patient");
        hospital = (HospitalBean.HospitalsBean) getIntent().getSerializableExtra("hospital");
        category = (UserIndexBean.ServiceCategorysBean) getIntent().getSerializableExtra("category");
        services = (List<ServiceBean.ServicesBean>) getIntent().getSerializableExtra("list");
        serviceDate = getIntent().getStringExtra("service_date");
        categoryNo = getIntent().getStringExtra("category_no");
        price = getIntent().getStringExtra("price");
        remark = getIntent().getStringExtra("remark");
        tip = getIntent().getStringExtra("tip");
        // categoryNo is compared with equals, so the category_no extra must be present; for
        // codeC10 the time row is hidden. The submit and reply code also branch on codeC10, the
        // submit one on the category bean's number rather than on this extra.
        if(categoryNo.equals(MyApplication.codeC10)) {
            LlServiceTime.setVisibility(View.GONE);
        }

        // A missing tip is sent as "0" on the non-codeC10 submit path.
        if(TextUtils.isEmpty(tip)) {
            tip = "0";
        }

        // The incoming text has the weekday name in parentheses between date and time, and is
        // rewritten as yyyy-MM-dd HH:mm without it. The weekday is dropped before parsing, so the
        // language it is spelled in does not matter.
        if(serviceDate != null && !TextUtils.isEmpty(serviceDate)) {
            SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parsedDate = null;
            try {
                parsedDate = fm.parse(serviceDate.replaceAll("\\(.*\\)", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Parsing and then reformatting with the same pattern normalizes the text; for
            // example, an hour written 9:05 comes out as 09:05. Both formatters use the default
            // time zone, so the clock value is unchanged.
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            serviceTime = df1.format(parsedDate);
            tvTimes.setText(serviceTime);
        }else {
            serviceTime = "";
        }

        // Last name and first name are joined with no separator between them.
        tvName.setText(patient.getLastname()+patient.getFirstname());
        // Only "0" shows man; every other value, including empty, shows woman.
        if(patient.getSex().equals("0")) {//男
            tvSex.setText(R.string.man);
        }else {//女
            tvSex.setText(R.string.woman);
        }
        tvAge.setText(patient.getAge() + getString(R.string.age));
        tvPhone.setText(patient.getPhone());
        // Only "1" shows the self-care text; every other value shows the no text.
        if(patient.getSelfcare().equals("1")) {
            tvSelfcare.setText(R.string.self_care_yes);
        }else {
            tvSelfcare.setText(R.string.self_care_no);
        }
        // Builds a comma-joined name list: services named A, B and C give "A,B,C". An empty list
        // leaves both the text and serviceIds empty.
        for(ServiceBean.ServicesBean servicesBean : services) {
            if(TextUtils.isEmpty(servicesText)) {
                servicesText = servicesBean.getService_name();
            }else {
                servicesText += "," + servicesBean.getService_name();
            }
            serviceIds.add(servicesBean.getId());
        }
        tvServices.setText(servicesText);

        // codeC09 shows the hospital's name as the place; any other category shows the patient's
        // area and address joined without a separator.
        if(category.getCategory_no().equals(MyApplication.codeC09)) {
            tvAddressHint.setText(R.string.see_doctor_location);
            tvAddress.setText(hospital.getHospital_name());
        }else {
            tvAddressHint.setText(R.string.not_see_doctor_location);
            tvAddress.setText(patient.getArea() + patient.getAddress());
        }
        tvRemark.setText(remark);
        tvPrice.setText(price);
    }

    @OnClick({R.id.iv_back, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                // creator, patient_id and services are sent on both paths; the creator id comes
                // from loginBean.
                Map<String, Object> paramsOrder = new HashMap<>();
                paramsOrder.put("creator", loginBean.getUser().getId());
                paramsOrder.put("patient_id", patient.getId());
                paramsOrder.put("services", serviceIds);
                // codeC10 orders carry only the three common parameters and go to the
                // physical-order endpoint; other categories add tip, service_time and the remark
                // as extension before posting.
                if(category.getCategory_no().equals(MyApplication.codeC10)) {
                    String jsonString = CommonUtil.toJsonWithTimestamp(paramsOrder);
                    postConfirmedOrder(jsonString);
                }else {
                    paramsOrder.put("tip", tip);
                    paramsOrder.put("service_time", serviceTime);
                    paramsOrder.put("extension", remark);
                    String jsonString = CommonUtil.toJsonWithTimestamp(paramsOrder);
                    postOrder(jsonString);
                }
                break;
        }
    }

    /**
     * The progress dialog is shown only when a request is actually sent, since handleOrderResponse
     * is where it is closed; with no network nothing is sent and an error toast appears.
     */
    void postOrder(String jsonString) {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.requestConfirmOrder(this, ApiUrls.orderSubmitUrl, jsonString);
        } else {
            showErrorToast();
        }
    }

    /**
     * Reply handler for both submit paths; it first closes the progress dialog. An empty or
     * non-JSON reply shows the error toast.
     * Success means message equals statusSuccess; any other message is shown to the user as is.
     */
    public void handleOrderResponse(String result) {
        dismissDialog();
        if (TextUtils.isEmpty(result) || !AppUtils.isJsonValid(result)) {
            showErrorToast();
            return;
        }

        // The reply is parsed only after the JSON check above; its message must be present because
        // equals is called on it.
        OrderSubmitBean orderSubmitBean = gson.fromJson(result, OrderSubmitBean.class);
        if (orderSubmitBean.getMessage().equals(MyApplication.statusSuccess)) {
            // Both branches pass the same four order extras; codeC10 goes to WaitPayActivity with
            // isC08 set to true, and the rest go to WaitOrderActivity.
            if (categoryNo.equals(MyApplication.codeC10)) {
                OrderSubmitBean.OrderBean orderBean = orderSubmitBean.getOrder();
                Intent intent = new Intent(this, WaitPayActivity.class);
                intent.putExtra("order_id", orderBean.getId());
                intent.putExtra("order_no", orderBean.getOrder_no());
                intent.putExtra("discount", orderBean.getDiscount());
                intent.putExtra("activity_name", orderBean.getActivity_name());
                intent.putExtra("isC08", true);
                startActivity(intent);
            }else {
                OrderSubmitBean.OrderBean orderBean = orderSubmitBean.getOrder();
                Intent intent = new Intent(this, WaitOrderActivity.class);
                intent.putExtra("order_id", orderBean.getId());
                intent.putExtra("order_no", orderBean.getOrder_no());
                intent.putExtra("discount", orderBean.getDiscount());
                intent.putExtra("activity_name", orderBean.getActivity_name());
                startActivity(intent);
            }
        }else {
            showMessage(orderSubmitBean.getMessage());
        }
    }

    /**
     * Follows the same pattern as postOrder, but posts to orderSubmitPhysicalUrl through
     * submitPhysicalOrder; it is reached only from the codeC10 submit branch.
     */
    void postConfirmedOrder(String jsonString) {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.submitPhysicalOrder(this, ApiUrls.orderSubmitPhysicalUrl, jsonString);
        } else {
            showErrorToast();
        }
    }
}
