/*
 * Builds a service order for one category: the user toggles services in a list, picks a patient, a
 * date and time, a hospital and a tip, and sees the total update. The order then goes to
 * ConfirmOrderActivity. onCreate reads the category and an optional patient from the intent, shows
 * or hides sections by category code and asks for the service list. The request helpers are handed
 * this activity, and the public onServicesLoaded and onDateLoaded take the response bodies.
 * calculateTotal reads the shared state (service flags, selfCareType, discount and the tip text in
 * tvThankFee) and runs again whenever one of these changes. The confirm button passes through
 * validateOrder first.
 */
package com.evrozo.meet.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.HospitalBean;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.bean.ServiceBean;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.ui.WebViewActivity;
import com.evrozo.meet.user.Adapter.ServiceAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.MessageUtil;
import com.evrozo.meet.view.MyListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceActivity extends BaseActivity {
    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.lv_service_items) MyListView lvServiceItems;
    @Bind(R.id.iv_picc_question) ImageView ivPiccQuestion;
    @Bind(R.id.tv_sick_patient) TextView tvSickPatient;
    @Bind(R.id.tv_service_date) TextView tvServiceDate;
    @Bind(R.id.tv_select_hospital) TextView tvSelectHospital;
    @Bind(R.id.ll_hospital) LinearLayout llHospital;
    @Bind(R.id.rb_tool_is) RadioButton rbToolIs;
    @Bind(R.id.rb_tool_no) RadioButton rbToolNo;
    @Bind(R.id.rg_tool) RadioGroup rgTool;
    @Bind(R.id.rb_drug_is) RadioButton rbDrugIs;
    @Bind(R.id.rb_drug_no) RadioButton rbDrugNo;
    @Bind(R.id.rg_drug) RadioGroup rgDrug;
    @Bind(R.id.ll_injection) LinearLayout llInjection;

    @Bind(R.id.tv_thank_fee) TextView tvThankFee;
    @Bind(R.id.tv_add_thank_fee) TextView tvAddThankFee;
    @Bind(R.id.tv_cost) TextView tvCost;

    @Bind(R.id.sc_view) ScrollView scView;
    @Bind(R.id.rl_err_view) RelativeLayout rlErrView;

    @Bind(R.id.v_masker) View vMasker;
    @Bind(R.id.ll_service_time) LinearLayout LlServiceTime;
    @Bind(R.id.LlTip) LinearLayout LlTip;

    /**
     * Taken from the launching intent's "Serializable" extra and used without a null check
     * throughout, so the intent must carry it.
     */
    UserIndexBean.ServiceCategorysBean category;
    PatientBean patient;
    HospitalBean.HospitalsBean hospital;

    /**
     * Result codes the patient and hospital pickers return on success. Any other code, such as a
     * plain back press, leaves the current selection unchanged.
     */
    final int patientResultCode = 101;
    final int hospitalResultCode = 102;

    final int patientRequestCode = 1;
    final int hospitalRequestCode = 2;

    List<ServiceBean.ServicesBean> services = new ArrayList<>();
    String insuranceUrl;
    ServiceAdapter adapter;

    /**
     * 1 means prices come from price1, and any other value means price0. It stays 1 until a
     * patient supplies a selfcare value.
     */
    int selfCareType = 1;
    /**
     * Percentage string from the category, for example "85" for 85% of list price. When it is null
     * or empty, the full prices are charged.
     */
    String discount;

    /**
     * Only read in this file, when the C02 remark JSON is built on confirm.
     */
    int injectionCount = 0;
    int medicineCount = 0;


    com.bigkoo.pickerview.OptionsPickerView optionPicker;
    ArrayList<String> thankFeeOptions = new ArrayList<String>();

    com.bigkoo.pickerview.OptionsPickerView datePicker;
    ArrayList<String> dateOptions = new ArrayList<String>();
    /**
     * Holds one list of times per entry in dateOptions, at the same index.
     */
    ArrayList<ArrayList<String>> timeOptions = new ArrayList<ArrayList<String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        //初始化视图
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // If this extra is absent, category is null and the next line throws.
        category = (UserIndexBean.ServiceCategorysBean) getIntent().getSerializableExtra("Serializable");
        tvTitle.setText(category.getCategory_name());

        discount = category.getDiscount();

        patient = (PatientBean) getIntent().getSerializableExtra("patient");
        if (null != patient) {
            tvSickPatient.setText(patient.getLastname() + patient.getFirstname());
            // parseInt throws NumberFormatException if selfcare is not a whole number.
            selfCareType = Integer.parseInt(patient.getSelfcare());
        }

        //针对不同服务个性化界面
        if (category.getCategory_no().equals(MyApplication.codeC02)) {
            // For C02 the drug and tool radio groups show and get listeners. The injection and
            // medicine counts they feed go into the order remark.
            llInjection.setVisibility(View.VISIBLE);
            // The drug and tool radio groups get listeners only for C02, the only category that
            // shows them.
            setupRadioListeners();
        } else {
            llInjection.setVisibility(View.GONE);
        }

        if (category.getCategory_no().equals(MyApplication.codeC09)) {
            llHospital.setVisibility(View.VISIBLE);
        } else {
            llHospital.setVisibility(View.GONE);
        }

        // For C10 the service-time and tip rows are hidden. validateOrder matches this by skipping
        // the date check for C10.
        if (category.getCategory_no().equals(MyApplication.codeC10)) {
            LlServiceTime.setVisibility(View.GONE);
            LlTip.setVisibility(View.GONE);
        }


        // The adapter starts with the empty list and is given the real one in onServicesLoaded. It
        // is passed the same selfCareType and discount that calculateTotal uses, so the shown
        // prices and the total agree.
        adapter = new ServiceAdapter(this, services, selfCareType, discount);
        lvServiceItems.setAdapter(adapter);
        lvServiceItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row toggles its selection. Several services can be selected at once,
                // and none is also possible.
                ServiceBean.ServicesBean service = (ServiceBean.ServicesBean) parent.getAdapter().getItem(position);
                service.setFlag(!service.isFlag());
                adapter.notifyDataSetChanged();
                // The total is recomputed from the services field, which onServicesLoaded sets to
                // the same list it gives the adapter, so the toggled flag is counted.
                calculateTotal(services);
            }
        });

        // The tip picker is built before the load starts, so optionPicker is never null when the
        // tip button is tapped.
        initThankFeePicker();

        loadServices();
    }


    void setupRadioListeners() {
        rgDrug.setOnCheckedChangeListener(new ServiceDrugRadioListener(ServiceActivity.this));
        rgTool.setOnCheckedChangeListener(new ServiceToolRadioListener(ServiceActivity.this));
    }


    /**
     * Handles the service-list response. An empty or non-JSON body shows the retry view. A
     * response whose message is not success shows that message and leaves the content hidden.
     */
    public void onServicesLoaded(String body) {
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            showError();
            return;
        }
        ServiceBean serviceBean = gson.fromJson(body, ServiceBean.class);

        if (serviceBean.getMessage().equalsIgnoreCase(MyApplication.statusSuccess)) {
            services = serviceBean.getServices();
            insuranceUrl = serviceBean.getInsurance();

            //默认选中第一条
            if (services.size() > 0) {
                // Selects only the first service. For example, three services end up flagged true,
                // false, false, whatever flags the response carried.
                for (int i=0; i<services.size(); i++) {
                    if (i == 0) {
                        services.get(0).setFlag(true);
                    } else {
                        services.get(i).setFlag(false);
                    }
                }
            }

            adapter.setServices(services);
            // The total here reflects the default selection and any tip already chosen.
            calculateTotal(services);

            //切换View
            hideContent();
            scView.setVisibility(View.VISIBLE);
            dismissDialog();
        } else {
            dismissDialog();
            showMessage(serviceBean.getMessage());
        }

    }


    /**
     * 计算费用
     */
    public void calculateTotal(List<ServiceBean.ServicesBean> services) {

        // Sums only the flagged services. For example, price1 "100" with discount "85" and
        // selfCareType 1 gives 100 × 0.85 = 85.00, and a 30 tip makes 115.00.
        BigDecimal totalCost = new BigDecimal("0");
        for (int i=0; i<services.size(); i++) {
            ServiceBean.ServicesBean service = services.get(i);
            if (service.isFlag()) {
                // With a discount, each item is rounded half-up to 2 places before it is added.
                // Dividing by 100 always ends in a finite decimal, so the BigDecimal divide cannot
                // throw. Without a discount, the raw prices are added unrounded.
                if (!TextUtils.isEmpty(discount) && discount != null) {
                    if (selfCareType == 1) {
                        totalCost = totalCost.add(new BigDecimal(service.getPrice1()).multiply((new BigDecimal(discount).divide(new BigDecimal("100")))).setScale(2, BigDecimal.ROUND_HALF_UP));
                    } else {
                        totalCost = totalCost.add(new BigDecimal(service.getPrice0()).multiply((new BigDecimal(discount).divide(new BigDecimal("100")))).setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                } else {
                    if (selfCareType == 1) {
                        totalCost = totalCost.add(new BigDecimal(service.getPrice1()));
                    } else{
                        totalCost = totalCost.add(new BigDecimal(service.getPrice0()));
                    }
                }
            }
        }

        // The tip text is a picker label, a number followed by the person_time string. The tip is
        // empty until a tip is picked.
        String thankFee = tvThankFee.getText().toString();
        if (thankFee != null && !TextUtils.isEmpty(thankFee)) {
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
            Matcher m = p.matcher(thankFee);
            // Removes every character in the Unicode range U+4E00–U+9FA5 (CJK unified ideographs),
            // so only the digits should remain.
            thankFee = m.replaceAll("");
            // new BigDecimal throws NumberFormatException if anything other than a number is left
            // after stripping.
            totalCost = totalCost.add(new BigDecimal(thankFee)).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        // The displayed cost string is also what confirm passes on as "price".
        tvCost.setText(CommonUtil.formatAmount(totalCost.toString()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the matching success code arrives, so a cancelled picker never
        // reaches getSerializableExtra.
        if (requestCode == patientRequestCode) {
            if (resultCode == patientResultCode) {

                patient = (PatientBean) data.getSerializableExtra("Serializable");
                selfCareType = Integer.parseInt(patient.getSelfcare());
                // Changing the patient can switch between price0 and price1. The adapter's
                // displayed prices and the total are both updated to match.
                adapter.setPriceType(selfCareType);
                calculateTotal(services);

                tvSickPatient.setText(patient.getLastname() + patient.getFirstname());
            }
        }
        else if(requestCode == hospitalRequestCode){
            if(resultCode == hospitalResultCode){
                hospital = (HospitalBean.HospitalsBean) data.getSerializableExtra("Serializable");

                // Shows the chosen hospital's name. validateOrder checks this text, not the
                // hospital field, for C09.
                tvSelectHospital.setText(hospital.getHospital_name());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_picc_question, R.id.tv_sick_patient, R.id.tv_service_date,
            R.id.tv_select_hospital,
            R.id.tv_add_thank_fee, R.id.btn_confirm_order, R.id.rl_err_view})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The error view doubles as a retry button that repeats the full service load.
            case R.id.rl_err_view:
                loadServices();
                break;
            case R.id.iv_picc_question:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title_bar", getString(R.string.title_is_came));
                // insuranceUrl is null until a service list has loaded successfully.
                intent.putExtra("url", insuranceUrl);
                startActivity(intent);
                break;
            case R.id.tv_sick_patient:
                intent.setClass(this, SelectPatientActivity.class);
                startActivityForResult(intent, patientRequestCode);
                break;
            case R.id.tv_service_date:
                // The date picker is rebuilt from the server's current date on every tap, not
                // cached.
                loadServerDate();
                break;
            case R.id.tv_select_hospital:
                intent.setClass(this,SelectHospitalActivity.class);
                startActivityForResult(intent, hospitalRequestCode);
                break;
            case R.id.tv_add_thank_fee:
                com.a.a.b.b(activity, "ganxiefei");
                optionPicker.show();
                break;
            case R.id.btn_confirm_order:
                if (validateOrder()) {
                    List<ServiceBean.ServicesBean> checkedServices = new ArrayList<ServiceBean.ServicesBean>();
                    for (ServiceBean.ServicesBean service : services) {
                        if (service.isFlag()) {
                            checkedServices.add(service);
                        }
                    }

                    Map<String, Object> remarkFields = new HashMap<>();
                    String remark = "";

                    // The remark is a JSON object only for C02 (injection and medicine counts) or
                    // C09 (the whole hospital bean). Every other category sends an empty string.
                    if (category.getCategory_no().equals(MyApplication.codeC02)) {
                        remarkFields.put("indection", injectionCount+"");
                        remarkFields.put("medicines", medicineCount+"");
                        remark = gson.toJson(remarkFields);
                    }
                    if (category.getCategory_no().equals(MyApplication.codeC09)) {
                        remarkFields.put("hospital",hospital);
                        remark = gson.toJson(remarkFields);
                    }

                    // The same stripping as in calculateTotal, so "tip" carries just the amount as
                    // text, or "" when no tip was chosen.
                    String thankFee = tvThankFee.getText().toString();
                    String tip = "";
                    if (null != thankFee && !TextUtils.isEmpty(thankFee)) {
                        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                        Matcher m = p.matcher(thankFee);
                        tip = m.replaceAll("");
                    }

                    intent.setClass(this, ConfirmOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patient", patient);
                    bundle.putSerializable("hospital", hospital);
                    bundle.putSerializable("category", category);
                    intent.putExtras(bundle);
                    intent.putExtra("list", (Serializable) checkedServices);
                    // Date and price are passed as the text currently displayed, not as parsed
                    // values.
                    intent.putExtra("service_date", tvServiceDate.getText().toString());
                    intent.putExtra("price", tvCost.getText().toString());
                    intent.putExtra("remark", remark);
                    intent.putExtra("tip", tip);
                    intent.putExtra("category_no", category.getCategory_no());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Both panels are hidden so that the callers can then show exactly one of them.
     */
    void hideContent() {
        scView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }


    /**
     * Shows the progress dialog, which onServicesLoaded or showError dismisses. With no network,
     * it goes straight to the error view.
     */
    void loadServices() {

        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> request = new HashMap<>();
            request.put("category_id", category.getId());
            String body = CommonUtil.toJsonWithTimestamp(request);
            HttpRequests.requestServices(this, ApiUrls.servicesUrl, body);
        } else {
            showError();
        }
    }

    /**
     * Unlike loadServices, this shows no progress dialog before the request.
     */
    void loadServerDate() {
        if (HttpRequests.isNetworkAvailable()) {
            String body = CommonUtil.toJsonWithTimestamp(null);
            HttpRequests.requestServiceTimes(this, ApiUrls.datetimeUrl, body);
        } else {
            showError();
        }
    }

    /**
     * On success, builds and shows the date picker from the server's "datetime" value. On a
     * non-success message or a JSON error, it dismisses any dialog instead.
     */
    public void onDateLoaded(String body){
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            showError();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            String message=jsonObject.optString("message");
            if(message.equalsIgnoreCase(MyApplication.statusSuccess)){
                String datetime=jsonObject.optString("datetime");
                initDatePicker(datetime);
            }else{
                dismissDialog();
                showMessage(message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            dismissDialog();
        }

    }

    /**
     * Hides the content, shows a toast and reveals the tappable retry view. It is used both for a
     * missing network and for a bad response body.
     */
    public void showError() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }


    /**
     * The options are the ten amounts 10, 20 … 100, each followed by the person_time string.
     * Calling this twice would append a second set, since the list is not cleared.
     */
    void initThankFeePicker() {

        optionPicker = new com.bigkoo.pickerview.OptionsPickerView<>(this);

        for (int i=1; i<11; i++) {
            thankFeeOptions.add(i * 10 + getString(R.string.person_time));
        }

        optionPicker.setPicker(thankFeeOptions);
        optionPicker.setTitle("");
        optionPicker.setCyclic(false);
        // The picker opens at the first option, which is 10.
        optionPicker.setSelectOptions(0);
        optionPicker.setOnoptionsSelectListener(new ServiceThankFeePickerListener(ServiceActivity.this));
    }


    /**
     * Returns the amount from a picker label, for example 30 from "30" plus the suffix. It throws
     * NumberFormatException if anything other than digits remains.
     */
    int parseThankFee(String feeText) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(feeText);
        feeText = m.replaceAll("");
        return Integer.parseInt(feeText);
    }


    /**
     * currentDate must be in yyyy-MM-dd form. The lists are cleared first so that repeated taps do
     * not append duplicate days.
     */
    void initDatePicker(String currentDate) {
        datePicker = new com.bigkoo.pickerview.OptionsPickerView<>(this);
        dateOptions.clear();
        timeOptions.clear();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date currDate = null;

        try {
            currDate = sdf.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //显示30天
        for (int i=1; i<31; i++) {
            // Each day is offset from the server's date, not from the device clock.
            Calendar c = Calendar.getInstance();
            long currTime = currDate.getTime();
            c.setTimeInMillis(currTime);
            c.add(Calendar.DATE, i);

            Date date = new Date(c.getTimeInMillis());
            String dayString = new SimpleDateFormat("yyyy-MM-dd(EEEE)").format(date);
            dateOptions.add(dayString);
        }


        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        Date startTime = null;
        try {
            startTime =  sdf1.parse("08:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }


        ArrayList<String> times = new ArrayList<>();
        // Builds 25 half-hour slots from 08:00 to 20:00 inclusive, since 24 × 30 minutes is 12
        // hours. Parsing and formatting with the same formatter keeps the labels in local time.
        for (int i=0; i<24+1; i++) {
            Date newTime = new Date(startTime.getTime() + 30 * 60 * 1000 * i);
            String newDate = sdf1.format(newTime);
            times.add(newDate);
        }

        for (int i=0; i<dateOptions.size(); i++) {
            // Every date shares the same times list instance, so each day offers identical slots.
            timeOptions.add(times);
        }


        datePicker.setPicker(dateOptions,timeOptions, true);
        datePicker.setTitle("");
        datePicker.setCyclic(false);
        datePicker.setSelectOptions(0, 0);
        datePicker.setOnoptionsSelectListener(new ServiceDatePickerListener(ServiceActivity.this));
        datePicker.show();
    }


    /**
     * Back first closes whichever picker is open and consumes the key. It only leaves the screen
     * when no picker is showing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (optionPicker != null && optionPicker.isShowing()) {
                optionPicker.dismiss();
                return true;
            } else if (datePicker != null && datePicker.isShowing()) {
                datePicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns true if any service is flagged. It scans the whole list without stopping early.
     */
    private boolean hasSelectedService() {
        boolean has = false;
        for (int i=0; i<services.size(); i++) {
            if (services.get(i).isFlag()) {
                has = true;
            }
        }
        return has;
    }


    /**
     * Checks run in order, and only the first failing check shows its dialog: a service is
     * selected, a patient is set, a date is set unless the category is C10, and a hospital is set
     * for C09. It returns true only when all of them pass.
     */
    private boolean validateOrder() {
        boolean can = false;

        if (!hasSelectedService()) {
            MessageUtil.showAlertDialog(activity, R.string.no_service_to_do, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.isEmpty(tvSickPatient.getText().toString())) {
            MessageUtil.showAlertDialog(activity, R.string.no_sick_patient_msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (!category.getCategory_no().equals(MyApplication.codeC10) && TextUtils.isEmpty(tvServiceDate.getText().toString())) {
            MessageUtil.showAlertDialog(activity, R.string.no_service_date, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (category.getCategory_no().equals(MyApplication.codeC09) && TextUtils.isEmpty(tvSelectHospital.getText().toString())) {
            MessageUtil.showAlertDialog(activity, R.string.no_hospital, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int which) {
                    dialog.dismiss();
                }
            });
        } else {
            can = true;
        }
        return can;
    }
}
