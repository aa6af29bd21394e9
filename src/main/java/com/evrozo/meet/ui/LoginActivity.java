/*
 * Drives phone-number login with an SMS code, with the role chosen as user or nurse. onCreate
 * binds the views, restores the saved number and role, and requests ads. onClick validates input
 * and sends the SMS-code or login request. The network layer then calls handleLoginResponse, which
 * stores the login and requests the home index for the role. That reply reaches navigateToUserHome
 * or navigateToNurseHome, which save it with the role flag and open the matching main screen.
 * userType is set by the Role listener and read both when the login request is built and when its
 * reply arrives.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.LoginBean;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.CountdownHelper;
import com.evrozo.meet.util.FormValidator;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.MessageUtil;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	@Bind(R.id.et_phone)
	EditText etPhone;
	@Bind(R.id.ed_verifycode)
	EditText etCode;
	@Bind(R.id.rl_invite)
	RelativeLayout rlInviteCode;
	@Bind(R.id.ad_invite)
	EditText edInviteCode;
	@Bind(R.id.rg_select_login)
	RadioGroup rgSelect;
	@Bind(R.id.tv_getverifycode)
	TextView tvGetCode;
	@Bind(R.id.tv_nurse)
	RadioButton tvNurse;
	@Bind(R.id.tv_user)
	RadioButton tvUser;

	/**
	 * Sent as the login "type" and used again in handleLoginResponse to pick which home index to
	 * request.
	 */
	int userType = 0;// 0 user, 1 nurse

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		// Must come before any use of the bound fields below, since they stay null until bind
		// fills them.
		ButterKnife.bind(this);
		CommonUtil.initPush(this);
		// The number saved by a successful login is prefilled; it is empty on first run.
		etPhone.setText(preferences.getString("mobile", ""));
		// Runs after bind, because it installs the listener on rgSelect and then checks a button
		// from the saved IsNurse flag.
		setRoleSelection();
		fetchAd();
	}

	void fetchAd() {
		HttpRequests.loadAds(this, ApiUrls.adUrl, CommonUtil.toJsonWithTimestamp(null));
	}

	void setRoleSelection() {
		// set change listener first, so the previous role checked below sets userType
		rgSelect.setOnCheckedChangeListener(new Role());
		// get previous role
		if (preferences.getBoolean("IsNurse", false)) {
			tvNurse.setChecked(true);
		} else {
			tvUser.setChecked(true);
		}
	}

	/**
	 * Serves four views; all three input fields are read up front even though only the login
	 * branch uses the code and inviter.
	 */
	@OnClick({ R.id.tv_getverifycode, R.id.tv_login, R.id.iv_code,
			R.id.fl_agreement })
	public void onClick(View view) {
		String phone = etPhone.getText().toString();
		String vCode = etCode.getText().toString();
		String inviter = edInviteCode.getText().toString();
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.tv_getverifycode:
			// The validator receives the field so it can report a bad number there. The request is
			// sent only when the number passes and a network is available.
			if (FormValidator.validatePhoneInput(this, phone, etPhone)) {
				if (HttpRequests.isNetworkAvailable()) {
					sendSmsCode(phone);
				} else {
					MessageUtil.showToastById(this, R.string.prompt_no_network,
							Toast.LENGTH_SHORT);
				}
			}
			break;
		case R.id.iv_code:
			intent.setClass(this, CaptureActivity.class);
			// Request code 0 is matched in onActivityResult, where a scanned value fills the
			// invite field.
			startActivityForResult(intent, 0);
			break;
		case R.id.tv_login:
			com.a.a.b.b(this, "ceshi");
			if (FormValidator.validateLoginInput(this, phone, vCode, etPhone,
					etCode)) {
				if (HttpRequests.isNetworkAvailable()) {
					// The dialog stays up while requests chain; handleLoginResponse dismisses it
					// only on its failure paths.
					showDialog();
					Map<String, Object> args = new HashMap<String, Object>();
					args.put("mobile", phone);
					args.put("sms", vCode);
					args.put("recommender", inviter);
					// This is "0" for user or "1" for nurse, as set by Role from the checked radio
					// button.
					args.put("type", String.valueOf(userType));
					args.put("device", "2");

					String rid = JPushInterface.getRegistrationID(getApplicationContext());
					AppLogger.log("rid=" + rid);
					// The push registration id is sent as "token" only when it is non-empty, so
					// login still works before push registration finishes.
					if (!rid.isEmpty()) {
						args.put("token", rid);
					}
					HttpRequests.requestLogin(this, ApiUrls.loginUrl, CommonUtil.toJsonWithTimestamp(args));
				} else {
					MessageUtil.showToastById(this, R.string.prompt_no_network,
							Toast.LENGTH_SHORT);
				}
			}
			break;
		case R.id.fl_agreement:
			intent.setClass(this, WebViewTermActivity.class);
			intent.putExtra("title_bar", "护家终端使用协议");
			intent.putExtra("url",
					"http://www.vendor.example/meet/service/android/agreement.html");
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			// The capture screen returns result code 101 with a "code" extra; any other result
			// leaves the invite field unchanged.
			if (101 == resultCode) {
				edInviteCode.setText(data.getExtras().getString("code"));
			}
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	void sendSmsCode(String phone) {
		// The countdown on tvGetCode starts before the request is sent, so the button counts down
		// even if the request then fails.
		CountdownHelper counter = new CountdownHelper(tvGetCode, getResources()
				.getString(R.string.btn_resend), 60, 1);
		counter.setCountdownListener(new CountdownListener(this));
		counter.startCountdown();
		Map<String, Object> args = new HashMap<String, Object>();
		args.put("mobile", phone);
		HttpRequests.requestVerifyCode(this, ApiUrls.smsUrl, CommonUtil.toJsonWithTimestamp(args));
	}

	/**
	 * Maps the checked radio id to userType; any other id leaves userType unchanged.
	 */
	class Role implements RadioGroup.OnCheckedChangeListener {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
			case R.id.tv_user:

				userType = 0;
				break;

			case R.id.tv_nurse:

				userType = 1;
				break;
			}
		}
	}

	/**
	 * When the message equals the success status, ignoring case, a "first" of 0 hides the invite
	 * row and any other value shows it. For example, first=1 shows it, while a missing "first"
	 * reads as 0 and hides it. Other messages are toasted, and a reply that is not valid JSON
	 * changes nothing.
	 */
	public void handleInviteVisibility(String response) {
		boolean valid = AppUtils.isJsonValid(response);
		try {
			if (valid) {
				JSONObject jObj = new JSONObject(response);
				String message = jObj.optString("message");
				if (message.equalsIgnoreCase(MyApplication.statusSuccess)) {
					int flag = jObj.optInt("first");
					if (0 == flag) {
						rlInviteCode.setVisibility(View.GONE);
					} else {
						rlInviteCode.setVisibility(View.VISIBLE);
					}
				} else
					MessageUtil.showToastByText(this, message, Toast.LENGTH_SHORT);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, saves login state, number and packed response, then requests the index for the
	 * current role; the navigate methods finish the flow. The dialog is dismissed here when the
	 * server reports a failure or the reply is not JSON.
	 */
	public void handleLoginResponse(String response) {
		if (AppUtils.isJsonValid(response)) {
			LoginBean loginBean = gson.fromJson(response, LoginBean.class);
			if (loginBean.getMessage().equalsIgnoreCase(
					MyApplication.statusSuccess)) {
				// commit writes the login state synchronously, before the index request that leads
				// on to the next screen.
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("islogin", true);
				editor.putString("mobile", etPhone.getText().toString());
				editor.putString("loginBean",
						CommonUtil.packPayload(response));
				editor.commit();

				// userType is read when the reply arrives, so a role changed after tapping login
				// decides which index is requested.
				if (userType == 0) {
					Map<String, Object> args = new HashMap<String, Object>();
					args.put("user_id", loginBean.getUser().getId());
					HttpRequests
							.requestUserHomeData(this, ApiUrls.indexUrl, CommonUtil.toJsonWithTimestamp(args));
				} else {
					Map<String, Object> args = new HashMap<String, Object>();
					args.put("user_id", loginBean.getUser().getId());
					HttpRequests.requestNurseHomeData(this,
							ApiUrls.nurseIndexUrl, CommonUtil.toJsonWithTimestamp(args));
				}
			} else {
				dismissDialog();
				showMessage(loginBean.getMessage());
			}
		} else {
			dismissDialog();
			showMessage("手机号或验证码错误，请重试!");
		}
	}

	/**
	 * Saving IsNurse=false makes setRoleSelection preselect the user role the next time this
	 * screen opens. finish removes the login screen from the back stack.
	 */
	public void navigateToUserHome(String response) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("userIndexJson", CommonUtil.packPayload(response));
		editor.putBoolean("IsNurse", false);
		editor.commit();

		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The nurse counterpart of navigateToUserHome: it stores the index under nurseIndexJson and
	 * sets IsNurse to true.
	 */
	public void navigateToNurseHome(String indexResponse) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("nurseIndexJson", CommonUtil.packPayload(indexResponse));
		editor.putBoolean("IsNurse", true);
		editor.commit();

		Intent intent = new Intent();
		intent.setClass(this, NurseMainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Back on the login screen leaves the app through CommonUtil.exitApp once the default back
	 * handling has run.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		CommonUtil.exitApp(this);
	}
}
