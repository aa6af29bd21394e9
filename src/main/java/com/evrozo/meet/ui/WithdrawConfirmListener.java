/*
 * Checks the name and account typed into the AccountInputDialog. When both are present and the
 * network is up, it sends a withdrawal request for the logged-in user. Each failed check shows its
 * own toast or calls showError, and nothing is sent.
 */
package com.evrozo.meet.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.R;
import com.evrozo.meet.util.MessageUtil;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

class WithdrawConfirmListener implements View.OnClickListener {
  private final com.evrozo.meet.ui.MyWalletActivity activity;

  private final com.mylibrary.AccountInputDialog formData;

  WithdrawConfirmListener(com.evrozo.meet.ui.MyWalletActivity activity,
                          com.mylibrary.AccountInputDialog formData) {
    this.activity = activity;
    this.formData = formData;
  }

  @Override
  public void onClick(View view) {
    String alipayId =formData.getAccount();
    String name = formData.getName();


        // The name is checked before the account, so when both are empty only the name toast
        // appears.
        if (TextUtils.isEmpty(name)) {
            MessageUtil.showToastById(activity.activity, R.string.message_input_alipay_name, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(alipayId)) {
            MessageUtil.showToastById(activity.activity, R.string.message_input_alipay_id, Toast.LENGTH_SHORT);
        } else if (HttpRequests.isNetworkAvailable()) {
            activity.showDialog();
            // The keys user_id, alipay and alipay_name form the body, which CommonUtil turns into
            // JSON with a timestamp added.
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            map.put("user_id", activity.loginBean.getUser().getId());
            map.put("alipay", alipayId);
            map.put("alipay_name", name);

            HttpRequests.requestWithdraw(activity, ApiUrls.accountWithdrawUrl, CommonUtil.toJsonWithTimestamp(map));
        } else activity.showError();

  }
}
