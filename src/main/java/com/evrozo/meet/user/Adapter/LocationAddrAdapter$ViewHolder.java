package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Row holder for a place, filled by the matching ViewBinder.
 */
class LocationAddrAdapter$ViewHolder {
    @Bind({2131493257})
    TextView tv_pois_addr;
    @Bind({2131493256})
    TextView tv_pois_name;

    /**
     * Fields must be bound here before getView reads them.
     */
    LocationAddrAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
