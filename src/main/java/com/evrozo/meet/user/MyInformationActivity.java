/*
 * Shows and edits the signed-in user's surname, name, ID number, area and detailed address,
 * starting from the cached loginBean held by BaseActivity. Tapping the address row or field starts
 * LocationActivity for a result, and onActivityResult writes the returned area back. Submit
 * validates the form, opens a progress dialog and sends the values through HttpRequests.
 * onInfoSaved handles the reply: on success it copies the on-screen values into loginBean and
 * rewrites the packed "loginBean" preference before finishing. It reads those values from the
 * views at reply time, not from the submitted map, so edits made while the request is pending are
 * what get cached.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.FormValidator;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class MyInformationActivity extends BaseActivity {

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
    /**
     * Declared as a TextView; its text comes either from loginBean or from the LocationActivity
     * result.
     */
    @Bind(R.id.et_my_info_address)
    TextView etAddress;
    @Bind(R.id.et_my_info_detail)
    EditText etAddressDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede every use of the fields below.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_info_title);

        // Prefills every field from the cached user. loginBean and its user are dereferenced
        // without a null check, so they must already be loaded.
        etSurname.setText(loginBean.getUser().getLastname());
        etName.setText(loginBean.getUser().getFirstname());
        etIdcard.setText(loginBean.getUser().getIdcard());
        etAddress.setText(loginBean.getUser().getArea());
        etAddressDetail.setText(loginBean.getUser().getAddress());
    }

    //返回省市信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101, sent from onClick, together with result code 99 is accepted. Any
        // other pair, such as a picker closed without a choice, leaves the area unchanged. The
        // area text is read from the "addr" extra.
        if (101 == requestCode && 99 == resultCode) {
            Bundle bundle = data.getExtras();
            String address = bundle.getString("addr");
            etAddress.setText(address);
        }
    }

    /**
     * A single handler serves four ids. rl_my_info_address and et_my_info_address fall through to
     * the same picker start.
     */
    @OnClick({R.id.iv_back, R.id.rl_my_info_address, R.id.et_my_info_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_my_info_address:
            case R.id.et_my_info_address:
                Intent intent = new Intent(this, LocationActivity.class);
                // Request code 101 must match the check in onActivityResult, or the returned area
                // is ignored.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_submit:
                String surname = etSurname.getText().toString();
                String name = etName.getText().toString();
                String idcard = etIdcard.getText().toString();
                String address = etAddress.getText().toString();
                String detail = etAddressDetail.getText().toString();

                // 验证表单
                Boolean canSubmit = FormValidator.validatePersonalInfo(this, surname, name, idcard, address, detail,
                        etSurname, etName, etIdcard, etAddressDetail);

                // Nothing is sent unless validation passes. With no network only the error toast
                // appears and no dialog is opened.
                if (canSubmit) {
                    if (HttpRequests.isNetworkAvailable()) {
                        showDialog();
                        // Keys are the request field names. The area view's text goes under "area"
                        // and the detail text under "address", matching setArea and setAddress in
                        // onInfoSaved.
                        Map<String, Object> params = new HashMap<>();
                        params.put("user_id", loginBean.getUser().getId());
                        params.put("lastname", surname);
                        params.put("firstname", name);
                        params.put("idcard", idcard);
                        params.put("area", address);
                        params.put("address", detail);

                        // CommonUtil.toJsonWithTimestamp builds the request body from these params.
                        String json = CommonUtil.toJsonWithTimestamp(params);
                        HttpRequests.requestMyInfo(this, ApiUrls.profileUrl, json);
                    } else {
                        showErrorToast();
                    }
                }
                break;
        }
    }

    public void onInfoSaved(String json) {
        dismissDialog();
        // The dialog opened by submit is closed first, whatever the reply. A blank or invalid body
        // gets the generic error toast and keeps the screen open.
        if (TextUtils.isEmpty(json) || !AppUtils.isJsonValid(json)) {
            showErrorToast();
        } else {
            try {
                JSONObject object = new JSONObject(json);
                String message = object.optString("message");
                // Success is an exact, case-sensitive match of "message" against
                // MyApplication.statusSuccess. optString returns "" when the key is absent, so
                // that case reaches showMessage with empty text.
                if (message.equals(MyApplication.statusSuccess)) {
                    String surname = etSurname.getText().toString();
                    String name = etName.getText().toString();
                    String idcard = etIdcard.getText().toString();
                    String address = etAddress.getText().toString();
                    String detail = etAddressDetail.getText().toString();
                    // update local saved loginBean
                    loginBean.getUser().setAddress(detail);
                    loginBean.getUser().setArea(address);
                    loginBean.getUser().setIdcard(idcard);
                    loginBean.getUser().setFirstname(name);
                    loginBean.getUser().setLastname(surname);
                    // The whole updated loginBean is serialised, so the cached user's other fields
                    // keep their values.
                    String str = gson.toJson(loginBean);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The value is stored through CommonUtil.packPayload, so readers must pass it
                    // through CommonUtil.unpackPayload. commit() writes synchronously, so the cache
                    // is updated before finish() closes the screen.
                    editor.putString("loginBean", CommonUtil.packPayload(str));
                    editor.commit();
                    showMessageResId(R.string.my_info_edit_success);
                    finish();
                } else {
                    showMessage(message);
                }
            } catch (JSONException e) {
                // A parse failure is only logged. The dialog is already closed and the user sees
                // no message.
                e.printStackTrace();
            }
        }
    }
}
