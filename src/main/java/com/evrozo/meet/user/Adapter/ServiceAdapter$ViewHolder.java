/*
 * Holds the views of one service row (name, help icon, check box and price), which ButterKnife
 * fills from the row view when the constructor runs.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class ServiceAdapter$ViewHolder {
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.iv_qustion)
    ImageView ivQuestion;
    @Bind(R.id.iv_check)
    CheckBox ivCheck;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    ServiceAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
