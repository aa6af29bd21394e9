/*
 * Shows an order's detail screen from data passed in the launching Intent: a total amount, a
 * service list, and an optional thank-you tip line. onCreate binds the views, reads the order and
 * service list extras, and fills the views once. The total adds the tip either to the reward or to
 * the payment, depending on a stored flag. The back button only finishes the activity.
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

import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderDetailBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.CheckServiceDetailAdapter;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.view.MyListView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查看详情
 */
public class CheckDetailActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_thank_fee)
    TextView tvThankFee;
    @Bind(R.id.tv_discount_coupons)
    TextView tvDiscountCoupons;
    @Bind(R.id.lv_)
    MyListView lv;
    @Bind(R.id.ll_encourage)
    LinearLayout llTip;

    CheckServiceDetailAdapter serviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athmeet_activity_check_details);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.order_details);

        // The list is made non-focusable so it does not take focus when the screen opens.
        lv.setFocusable(false);

        Intent intent = getIntent();
        // The caller must put the order under the key "Serializable" and the service list under
        // "list"; a missing order makes the lines below throw.
        OrderDetailBean.OrderBean orderBean = (OrderDetailBean.OrderBean) intent.getSerializableExtra("Serializable");
        List services = (List) intent.getSerializableExtra("list");

        // preferences comes from BaseActivity. With IsNurse true the total is tip plus reward,
        // otherwise tip plus payment; for example a tip of 5 and a payment of 100.5 sum to 105.5
        // before formatting. BigDecimal keeps the sum free of binary rounding.
        if (preferences.getBoolean("IsNurse", false)) {
            tvMoney.setText(CommonUtil.formatAmount(new BigDecimal(orderBean.getTip()).add(new BigDecimal(orderBean.getReward())).toString()));
        } else {
            tvMoney.setText(CommonUtil.formatAmount(new BigDecimal(orderBean.getTip()).add(new BigDecimal(orderBean.getPayment())).toString()));
        }

        serviceAdapter = new CheckServiceDetailAdapter(this, services, orderBean);
        lv.setAdapter(serviceAdapter);
        String s = CommonUtil.formatAmount(orderBean.getTip());
        // The tip row is hidden when the formatted tip is null, empty or exactly "0"; any other
        // formatted text shows it.
        if (null == s || TextUtils.isEmpty(s) || s.equals("0")) {
            llTip.setVisibility(View.GONE);
        } else {
            llTip.setVisibility(View.VISIBLE);
            // The formatted tip is shown with the RMB string appended.
            tvThankFee.setText(CommonUtil.formatAmount(orderBean.getTip()) + getString(R.string.RMB));
        }
    }

    /**
     * Wired through the view binder's debounced listener on the back button.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
