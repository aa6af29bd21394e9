/*
 * Keeps direct references to the widgets of one order row, so OrderAdapter can restyle and refill
 * a recycled row without new lookups. The constructor runs ButterKnife against the row view, which
 * fills all nine fields or throws.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class OrderAdapter$ViewHolder {
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_order_num)
    TextView  tvOrderNum;
    @Bind(R.id.tv_service_project)
    TextView  tvServiceProject;
    @Bind(R.id.tv_order_time)
    TextView  tvOrderTime;
    @Bind(R.id.tv_order_nurse)
    TextView  tvOrderNurse;
    @Bind(R.id.tv_pay)
    TextView  tvPay;
    @Bind(R.id.ll_accepter)
    LinearLayout llAccepter;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_remark)
    TextView  tvRemark;

    OrderAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
