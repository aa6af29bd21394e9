/*
 * Shows a patient-details form, fills it from a PatientBean when the intent carries one, lets the
 * user pick an area through LocationActivity, and posts the validated fields as JSON. onCreate
 * binds the views and copies the bean's values into the form and into the selfcare and location
 * fields. onActivityResult stores the address and coordinates that come back from the map screen.
 * The submit click builds the request from the form plus this shared state, and onSubmitResult
 * expects the server's reply and closes the screen on success.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.FormValidator;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientInformationActivity extends BaseActivity {

	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.et_my_info_surname)
	EditText etSurname;
	@Bind(R.id.et_my_info_name)
	EditText etName;
	@Bind(R.id.et_my_info_idcard)
	EditText etIdcard;
	@Bind(R.id.et_phone)
	EditText etPhone;
	@Bind(R.id.et_my_info_address)
	TextView etAddress;
	@Bind(R.id.et_my_info_detail)
	EditText etAddressDetail;
	@Bind(R.id.rg_self)
	RadioGroup rgSelf;
	@Bind(R.id.rb_self)
	RadioButton rbSelf;
	@Bind(R.id.rb_not_self)
	RadioButton rbNotSelf;

	PatientBean patient;
	/**
	 * Sent as "selfcare"; when a bean is passed in onCreate, this default is replaced with the
	 * bean's value.
	 */
	String selfcare = "1"; // 1本人
	/**
	 * Sent as "id"; onCreate replaces it with the intent extra, which is null when the extra is
	 * missing.
	 */
	String patientId = "";
	/**
	 * Sent as "map"; it comes from the bean's map value or from the "latLng" extra returned by
	 * LocationActivity.
	 */
	String location = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_information);
		// Must follow setContentView, because the views are looked up in that layout; until then
		// every @Bind field is null.
		ButterKnife.bind(this);

		ivBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(R.string.group_info_title);

		Intent intent = getIntent();
		patientId = intent.getStringExtra("patientId");
		patient = (PatientBean) intent.getSerializableExtra("Serializable");
		
		// Without a bean, the form stays empty and selfcare keeps its default "1".
		if (patient != null) {
			etAddress.setText(patient.getArea());
			etAddressDetail.setText(patient.getAddress());
			etIdcard.setText(patient.getIdcard());
			etName.setText(patient.getFirstname());
			etPhone.setText(patient.getPhone());
			etSurname.setText(patient.getLastname());
			// Expects a non-null selfcare value: "1" checks rbSelf, and any other value checks
			// rbNotSelf.
			if (patient.getSelfcare().equals("1")) {
				rbSelf.setChecked(true);
			} else {
				rbNotSelf.setChecked(true);
			}
			selfcare = patient.getSelfcare();
			location = patient.getMap();
		} 

		setupListeners();
	}

	void setupListeners() {
		rgSelf.setOnCheckedChangeListener(new PatientInfoSelfcareChangeListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Accepts only a result for request 101, the code used at launch below, that also comes
		// back with result code 99; any other result leaves the address and location unchanged.
		if ((101 == requestCode)
				&& (99 == resultCode)) {
			String addr = data.getExtras().getString("addr");
			location = data.getExtras().getString("latLng");
			AppLogger.log("map=" + location);
			etAddress.setText(addr);
		}
	}
	
	@OnClick({ R.id.iv_back, R.id.rl_my_info_address, R.id.tv_submit })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_submit:
				String surname = etSurname.getText().toString();
				String name = etName.getText().toString();
				String idcard = etIdcard.getText().toString();
				String phone = etPhone.getText().toString();
				String address = etAddress.getText().toString();
				String addressDetail = etAddressDetail.getText().toString();
				// Submission goes ahead only when the validator returns true; the view references
				// are passed to it along with the strings.
				if (FormValidator.validatePatientInfo(this, surname, name, idcard, phone, address, addressDetail, etSurname, etName, etIdcard, etPhone, etAddressDetail)) {
					if (HttpRequests.isNetworkAvailable()) {
						// This progress dialog stays open until onSubmitResult dismisses it.
						showDialog();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("id", patientId);
						map.put("user_id", loginBean.getUser().getId());
						map.put("lastname", surname);
						map.put("firstname", name);
						map.put("idcard", idcard);
						map.put("area", address);
						map.put("address", addressDetail);
						map.put("phone", phone);
						map.put("selfcare", selfcare);
						map.put("map", location);
						String value = CommonUtil.toJsonWithTimestamp(map);
						AppLogger.log("value=" + value);
						AppLogger.log("map=" + location);
						HttpRequests.requestPatientInfo(this, ApiUrls.patientSaveUrl, value);
					} else {
						// When there is no network, no dialog is shown and nothing is sent.
						showErrorToast();
					}
				}
				break;
			case R.id.rl_my_info_address:
				Intent intent = new Intent(this, LocationActivity.class);
				// The request code 101 has to match the check in onActivityResult, or the chosen
				// address is never applied.
				startActivityForResult(intent, 101);
				break;
		}
	}
	
	/**
	 * The dialog is dismissed first, so it closes on every outcome. Valid JSON whose message
	 * equals statusSuccess shows a toast and finishes; any other message is shown as is; a
	 * response that is not valid JSON gets a generic failure message. A JSONException is only
	 * printed, and the screen stays open.
	 */
	public void onSubmitResult(String response) {
		dismissDialog();
		if (AppUtils.isJsonValid(response)) {
			try {
				JSONObject jo = new JSONObject(response);
				String message = jo.optString("message");
				if (message.equals(MyApplication.statusSuccess)) {
					showMessage("录入患者成功！");
					finish();
				} else {
					showMessage(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			showMessage("录入患者失败！");
		}
	}
}
