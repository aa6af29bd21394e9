package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Row holder for one hospital, filled by the matching ViewBinder.
 */
class HospitalAdapter$ViewHolder {
    @Bind({2131492996})
    TextView tvAddress;
    @Bind({2131493253})
    TextView tvHospitalName;
    @Bind({2131493154})
    TextView tvLevel;

    /**
     * Fields must be bound here before getView reads them.
     */
    HospitalAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
