package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Row holder for a service and its amount, filled by the matching ViewBinder.
 */
class CheckServiceDetailAdapter$ViewHolder {
    @Bind({2131492983})
    TextView tvMoney;
    @Bind({2131493128})
    TextView tvService;

    /**
     * Fields must be bound here before getView reads them.
     */
    CheckServiceDetailAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
