/*
 * Shows the user's wallet balance and latest withdrawal status, and lets them open payment
 * details, open the withdrawal rules page, or start a withdrawal. onCreate calls loadAccount;
 * handleAccountResponse fills the balance, stores ruleUrl and account, and sets whether submit is
 * enabled from withdraw_status. Tapping submit opens a confirm dialog built from account, so a
 * successful account load must come first. handleWithdrawResponse handles the withdrawal reply
 * and, on success, calls loadAccount again so the screen shows the server's new state.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.ConfirmDialog;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.MyAccountBean;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWalletActivity extends BaseActivity  {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    String ruleUrl;
    /**
     * Null until a successful account reply; showWithdrawDialog reads its balance and payout
     * fields.
     */
    MyAccountBean.AccountBean account;
    @Bind(R.id.tv_paymentDetails)
    TextView tvPaymentDetails;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.tv_withdrawTime)
    TextView tvWithdrawTime;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    @Bind(R.id.ll_ReturnDirections)
    LinearLayout llTxtResult;
    @Bind(R.id.ll_main)
    LinearLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        ButterKnife.bind(this);
        //初始化操作
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvPaymentDetails.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_wallet);
        //请求数据
        loadAccount();
    }

    @OnClick({R.id.iv_back, R.id.tv_paymentDetails, R.id.tv_submit,R.id.tv_rule, R.id.rl_err_view})
    public void onClick(View view) {
        // One Intent is built for every click, but only the details and rule branches use it, each
        // setting its own target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Submit sends nothing directly; it opens the confirm dialog.
            case R.id.tv_submit:
                showWithdrawDialog();
                break;
            case R.id.tv_paymentDetails:
                intent.setClass(this, BalancePaymentsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rule:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", ruleUrl);
                intent.putExtra("title_bar", getString(R.string.withdraw_wallet_ruler));
                startActivity(intent);
                break;
            case R.id.rl_err_view:
                loadAccount();
                break;
        }
    }

    void hideContent() {
        rlErrView.setVisibility(View.GONE);
        llView.setVisibility(View.GONE);
    }

    void loadAccount() {
        // With network, opens the loading dialog and posts the user id; without it, goes to
        // showError and the retry panel.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", loginBean.getUser().getId());
            HttpRequests.requestMyWallet(this, ApiUrls.accountUrl, CommonUtil.toJsonWithTimestamp(map));
        } else {
            showError();
        }
    }

    public void handleAccountResponse(String json) {
        if (!TextUtils.isEmpty(json) && AppUtils.isJsonValid(json)) {
            MyAccountBean bean = gson.fromJson(json, MyAccountBean.class);
            if (bean.getMessage().equalsIgnoreCase(MyApplication.statusSuccess)) {
                // ruleUrl and the balance are stored before the status switch, so they are set
                // whatever withdraw_status holds.
                ruleUrl = bean.getRule();
                tvMoney.setText(CommonUtil.formatAmount(bean.getAccount().getBalance()));
                account = bean.getAccount();
                // withdraw_status arrives as text; a value other than 0, 1 or 2 matches no case
                // and leaves the submit button and result rows as the layout or an earlier reply
                // left them.
                switch (Integer.parseInt(account.getWithdraw_status())) {
                    // Status 0: submit is enabled first and then disabled again only for a zero
                    // balance, so a later reload can re-enable it.
                    case 0:
                        tvSubmit.setBackgroundResource(R.drawable.bg_log_in_normal);
                        tvSubmit.setClickable(true);
                        // This is a text comparison after formatAmount. Only a balance whose
                        // normalized text is exactly "0" disables submit.
                        if (CommonUtil.formatAmount(bean.getAccount().getBalance()).equals("0")) {
                            tvSubmit.setBackgroundResource(R.drawable.grey_effect);
                            tvSubmit.setClickable(false);
                        }
                        // With no result text, both result rows are hidden; otherwise the rows
                        // show the result and its time.
                        if (account.getWithdraw_result() == null || TextUtils.isEmpty(account.getWithdraw_result())) {
                            llResult.setVisibility(View.GONE);
                            llTxtResult.setVisibility(View.GONE);
                        } else {
                            llResult.setVisibility(View.VISIBLE);
                            llTxtResult.setVisibility(View.VISIBLE);
                            // This check is case-sensitive, unlike the message check above: an
                            // exact statusSuccess shows the fixed already-withdrawn text, and any
                            // other text is shown as the server sent it.
                            if (!account.getWithdraw_result().equals(MyApplication.statusSuccess)) {
                                tvResult.setText(account.getWithdraw_result());
                            } else {
                                tvResult.setText(R.string.already_withdraw);
                            }
                            tvWithdrawTime.setText(account.getWithdraw_time());
                        }
                        break;
                    // Statuses 1 and 2 share one branch: submit is disabled and the result row
                    // shows the waiting text with the withdrawal time.
                    case 1:
                    case 2:
                        tvSubmit.setBackgroundResource(R.drawable.grey_effect);
                        tvSubmit.setClickable(false);
                        llResult.setVisibility(View.VISIBLE);
                        llTxtResult.setVisibility(View.VISIBLE);
                        tvResult.setText(R.string.wait_result);
                        tvWithdrawTime.setText(account.getWithdraw_time());
                        break;
                }
                // Content is shown only after the status switch has set every row, and then the
                // dialog closes.
                hideContent();
                llView.setVisibility(View.VISIBLE);
                //请求完成，取消Progressbar Dialog
                dismissDialog();
            } else {
                hideContent();
                dismissDialog();
                showMessage(bean.getMessage());
            }
        } else {
            showError();
        }
    }

    public void showError() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * On success, submit is disabled at once and the account is reloaded so the shown status comes
     * from the server; the loading dialog stays until the reload's reply. optString turns a missing
     * "message" into "", which falls into the else branch.
     */
    public void handleWithdrawResponse(String json){
        if(!TextUtils.isEmpty(json) && AppUtils.isJsonValid(json)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.optString("message");
                if(message.equals(MyApplication.statusSuccess)){
                    showMessageResId(R.string.withdraw_status);
                    tvSubmit.setBackgroundResource(R.drawable.grey_effect);
                    tvSubmit.setClickable(false);
                    loadAccount();
                }else{
                    showMessage(message);
                    dismissDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showErrorToast();
            }
        }else {
            // An empty or invalid withdrawal reply is passed to onRequestFailed, not to showError.
            onRequestFailed();
        }
    }

    /**
     * account must already be set by handleAccountResponse. The amount line is the raw balance
     * with the yuan string appended, not the formatAmount text shown on screen. The confirm
     * listener gets both the activity and the dialog, while the cancel listener gets only the
     * activity.
     */
    void showWithdrawDialog(){
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.builder().setAmount(account.getBalance()+getString(R.string.yuan)).setAccountName(account.getAlipay_name()).setAccount(account.getAlipay())
                .setPositiveButton(getString(R.string.confirm), new WithdrawConfirmListener(this, dialog)
                ).setNegativeButton(getString(R.string.cancel), new WithdrawCancelListener(this))
                .show();
    }
}
