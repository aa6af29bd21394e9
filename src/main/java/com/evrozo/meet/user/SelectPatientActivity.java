/*
 * Shows the logged-in user's patients so one can be picked, with a shortcut to add a new patient.
 * The list is requested in onStart, so it reloads each time the screen becomes visible, including
 * after returning from PatientInformationActivity. A successful response refills the shared
 * patient list and reveals it. An empty or non-JSON body, or no network, shows a retry view that
 * reruns the load when tapped. Any other server message is shown with both views hidden.
 */
package com.evrozo.meet.user;

import android.content.Intent;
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

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.bean.PatientListBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.SelectPatientAdapter;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.HttpRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPatientActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_add)
    TextView tvIncrease;
    @Bind(R.id.lv_patient)
    ListView lvPatient;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    SelectPatientAdapter patientAdapter;
    final int resultCode = 101;
    /**
     * This instance is handed to SelectPatientAdapter; each load refills it in place.
     */
    List<PatientBean> patients = new ArrayList<PatientBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_select_patient);
        tvIncrease.setVisibility(View.VISIBLE);

        patientAdapter = new SelectPatientAdapter(this, patients);
        lvPatient.setAdapter(patientAdapter);
        // Item clicks are handled by SelectPatientItemListener, which receives this activity.
        lvPatient.setOnItemClickListener(new SelectPatientItemListener(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        loadPatients();
    }

    @OnClick({R.id.iv_back, R.id.tv_title_add, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SelectPatientActivity.this.finish();
                break;
            case R.id.rl_err_view:
                loadPatients();
                break;
            case R.id.tv_title_add:
                Intent intent = new Intent(this, PatientInformationActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the current user's id from loginBean as user_id. The dialog opened here is closed on
     * every path of onPatientsLoaded or by showErrorView.
     */
    public void loadPatients() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", loginBean.getUser().getId());
            String json = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestSelectPatient(this, ApiUrls.patientListUrl, json);
        } else {
            showErrorView();
        }

    }

    public void onPatientsLoaded(String body) {
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            showErrorView();
        } else {
            PatientListBean patientListBean = gson.fromJson(body, PatientListBean.class);
            String message = patientListBean.getMessage();
            if (message.equals(MyApplication.statusSuccess)) {
                // removeAll with the list itself empties it before the new patients are added.
                patients.removeAll(patients);
                patients.addAll(patientListBean.getPatients());
                patientAdapter.setPatients(patients);
                hideContent();
                lvPatient.setVisibility(View.VISIBLE);
                dismissDialog();
            } else {
                hideContent();
                dismissDialog();
                showMessage(message);
            }
        }

    }
    public void showErrorView() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the list and the error view; callers then reveal the one that applies.
     */
    void hideContent() {
        lvPatient.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }
}
