/*
 * Shows the user's balance payment records in a list, with an error view that retries on tap.
 * loadRecords posts the user id, wrapped with a timestamp, to the account record URL while a
 * dialog shows. onRecordsResponse handles the JSON reply, and showError covers offline, empty or
 * invalid replies. Each outcome hides both the list and the error view, shows exactly one of them,
 * and dismisses the dialog.
 */
package com.evrozo.meet.ui;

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
import com.evrozo.meet.bean.RecordBean;
import com.evrozo.meet.ui.adapter.PaymentsAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款记录界面
 */
public class BalancePaymentsActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.rlErrView)
    RelativeLayout rlErrView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_payments);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.balance_records);

        loadRecords();
    }

    @OnClick({R.id.iv_back, R.id.rlErrView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlErrView:
                // Tapping the error view retries the same request.
                loadRecords();
                break;
        }
    }

    void hideStatusViews() {
        rlErrView.setVisibility(View.GONE);
        lv.setVisibility(View.GONE);
    }

    void loadRecords() {
        // Without a network the request is skipped and the error view is shown at once.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", loginBean.getUser().getId());
            HttpRequests.requestBalancePayments(this, ApiUrls.accountRecordUrl, CommonUtil.toJsonWithTimestamp(map));
        } else {
            showError();
        }
    }

    public void onRecordsResponse(String json) {
        if (!TextUtils.isEmpty(json) && AppUtils.isJsonValid(json)) {
            RecordBean bean = gson.fromJson(json, RecordBean.class);
            // The reply counts as success only when its message equals
            // MyApplication.statusSuccess, ignoring case; any other message is shown to the user.
            if (bean.getMessage().equalsIgnoreCase(MyApplication.statusSuccess)) {
                List<RecordBean.RecordsBean> data = bean.getRecords();
                // A new adapter is built for each reply, so a retry replaces the list rather than
                // adding to it.
                final PaymentsAdapter adapter = new PaymentsAdapter(this, data);
                lv.setAdapter(adapter);
                hideStatusViews();
                lv.setVisibility(View.VISIBLE);
                dismissDialog();
            } else {
                hideStatusViews();
                rlErrView.setVisibility(View.VISIBLE);
                dismissDialog();
                showMessage(bean.getMessage());
            }
        } else {
            showError();
        }
    }

    public void showError() {
        dismissDialog();
        hideStatusViews();
        showErrorToast();
        // The error view is shown last, so it is the one visible view and a tap on it can retry.
        rlErrView.setVisibility(View.VISIBLE);
    }

}
