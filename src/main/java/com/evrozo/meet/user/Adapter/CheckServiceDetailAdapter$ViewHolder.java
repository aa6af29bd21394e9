/*
 * Holds the two text views of an order detail row. ButterKnife fills them during construction, and
 * they are reused each time the row is recycled.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class CheckServiceDetailAdapter$ViewHolder {
    @Bind({R.id.tv_money})
    TextView tvMoney;
    @Bind({R.id.tv_service})
    TextView tvService;

    CheckServiceDetailAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
