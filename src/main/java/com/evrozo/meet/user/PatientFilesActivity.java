/*
 * Manages the user's patient files. The list loads in onStart, so it refreshes every time the
 * screen returns to the foreground, for instance after PatientInformationActivity.
 * onPatientsLoaded refills the patients list held by the adapter. It also copies any patient
 * flagged with choice "1" into the packed "userIndexJson" preference. onDefaultPatientSet and
 * onPatientDeleted handle the replies to setting a default and to deleting. On success both reload
 * through requestPatients, and the dialog stays open until onPatientsLoaded or showErrorView
 * closes it.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.bean.PatientListBean;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.PatientAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有患者档案页面
 */
public class PatientFilesActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_add)
    TextView tvIncrease;

    @Bind(R.id.lv_nursing_file)
    ListView lvNursingFile;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    /**
     * The adapter gets this list in onCreate and again through setPatients after each load. The
     * list object is never reassigned, only cleared and refilled.
     */
    PatientAdapter adapter;
    List<PatientBean> patients = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nursing_file);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvIncrease.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.patient_files_title);
        adapter = new PatientAdapter(this, patients);
        lvNursingFile.setAdapter(adapter);
    }

    /**
     * Loading here rather than in onCreate means the first display and every later return both
     * fetch the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        requestPatients();
    }

    @OnClick({R.id.iv_back, R.id.tv_title_add, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_add:
                // Opens the add form without expecting a result. The onStart reload on return
                // shows any patient added there.
                startActivity(new Intent(this, PatientInformationActivity.class));
                break;
            case R.id.rl_err_view:
                requestPatients();
                break;
        }
    }

    public void onPatientsLoaded(String json) {
        if (TextUtils.isEmpty(json) || !AppUtils.isJsonValid(json)) {
            showErrorView();
        } else {
            PatientListBean patientListBean = gson.fromJson(json, PatientListBean.class);
            String message = patientListBean.getMessage();
            if (message.equals(MyApplication.statusSuccess)) {
                // removeAll on the list itself empties it, and addAll then copies the server's
                // patients into the same object the adapter holds.
                patients.removeAll(patients);
                patients.addAll(patientListBean.getPatients());
                adapter.setPatients(patients);
                // save selected patient to preference
                for (PatientBean patientBean : patientListBean.getPatients()) {
                    if (patientBean.getChoice().equals("1")) {
                        saveSelectedPatient(patientBean);
                    }
                }
                // The list is shown only after the cache writes above have finished.
                hideContentViews();
                lvNursingFile.setVisibility(View.VISIBLE);
                dismissDialog();
            } else {
                hideContentViews();
                dismissDialog();
                showMessage(message);
            }
        }
    }

    void saveSelectedPatient(PatientBean patientBean) {
        // The cached index is stored packed, so it is unpacked before parsing and packed again
        // before writing. If the unpacked text is empty or not valid JSON, nothing is written.
        String indexJson = CommonUtil.unpackPayload(preferences.getString("userIndexJson", ""));
        if (!TextUtils.isEmpty(indexJson) && AppUtils.isJsonValid(indexJson)) {
            UserIndexBean bean = gson.fromJson(indexJson, UserIndexBean.class);
            // Only an index cached from a successful reply is updated. Its patient is replaced and
            // the rest of the bean is kept.
            if (bean.getMessage().equals(MyApplication.statusSuccess)) {
                // update selected patient info
                bean.setPatient(patientBean);
                String jsonStr = CommonUtil.packPayload(gson.toJson(bean));
                // save data into preference
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("userIndexJson", jsonStr);
                // commit() writes synchronously, so later reads of "userIndexJson" already see the
                // new patient.
                editor.commit();
            }
        }
    }

    public void requestPatients() {
        // Without a network the request is skipped and the error panel is shown straight away.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", loginBean.getUser().getId());
            String json = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestPatientFiles(this, ApiUrls.patientListUrl, json);
        } else {
            showErrorView();
        }
    }

    /**
     * Closes any open dialog and leaves only the error panel visible; tapping it runs
     * requestPatients again.
     */
    public void showErrorView() {
        dismissDialog();
        hideContentViews();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    void hideContentViews() {
        lvNursingFile.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * Makes the patient the default. Without a network only a toast is shown and the
     * list is left unchanged.
     */
    public void requestDefaultPatient(String patientId){
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            // The request carries only the patient id, not the user id used by the list request.
            params.put("patient_id", patientId);
            String json = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestDefaultPatient(this, ApiUrls.patientChoiceUrl, json);
        }else{
            showErrorToast();
        }
    }

    public void onDefaultPatientSet(String json){
        // A bad body shows bad_json_response and leaves the list unchanged.
        if (TextUtils.isEmpty(json) || !AppUtils.isJsonValid(json)) {
            dismissDialog();
            showMessageResId(R.string.bad_json_response);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.optString("message");
                // On success the dialog is not dismissed here. requestPatients follows, and either
                // onPatientsLoaded or showErrorView closes it.
                if (message.equals(MyApplication.statusSuccess)) {
                    requestPatients();
                } else {
                    dismissDialog();
                    showMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
    }

    /**
     * Confirmation is built with DialogBuilder. The patient id and its choice flag go to
     * PatientFilesRequestClickListener on the positive button, and cancel goes to
     * PatientFilesNoopClickListener.
     */
    public void showDeleteDialog(final String patientId, final String choice) {
        new DialogBuilder(this).builder()
                .setTitle(getString(R.string.attention_title))
                .setCancelable(true)
                .setMessage(getString(R.string.its_delete_patient_message))
                .setPositiveButton(getString(R.string.submit), new PatientFilesRequestClickListener(this, patientId, choice))
                .setNegativeButton(getString(R.string.cancel), new PatientFilesNoopClickListener(this)).show();
    }

    /**
     * Handles the reply to deleting a patient (choice is its flag). An empty or unparsable reply
     * shows a failure message.
     */
    public void onPatientDeleted(String json, String choice) {
        if (TextUtils.isEmpty(json) || !AppUtils.isJsonValid(json)) {
            dismissDialog();
            showMessageResId(R.string.set_patient_failed);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    // The cached index is rebuilt only when the deleted patient carried choice
                    // "1".
                    if (choice.equals("1")) {
                        // save data
                        String indexJson = CommonUtil.unpackPayload(preferences.getString("userIndexJson", ""));
                        if (!TextUtils.isEmpty(indexJson) && AppUtils.isJsonValid(indexJson)) {
                            UserIndexBean bean = gson.fromJson(indexJson, UserIndexBean.class);
                            if (bean.getMessage().equals(MyApplication.statusSuccess)) {
                                // rebuild the cached index without the selected patient
                                Map<String, Object> indexParams = new HashMap<>();
                                indexParams.put("message", bean.getMessage());
                                indexParams.put("service_categorys", bean.getService_categorys());
                                indexParams.put("ads", bean.getAds());
                                String jsonStr = CommonUtil.packPayload(gson.toJson(indexParams));
                                // save data into preference
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("userIndexJson", jsonStr);
                                editor.commit();
                            }
                        }
                    }
                    // The list reloads whether or not the cache was rebuilt, and the dialog stays
                    // open for onPatientsLoaded to close.
                    requestPatients();
                } else {
                    dismissDialog();
                    showMessage(message);
                }
            } catch (JSONException e) {
                // A parse failure closes the dialog and logs the trace without telling the user.
                e.printStackTrace();
                dismissDialog();
            }
        }
    }
}
