package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Row holder for an area, filled by the matching ViewBinder.
 */
class HospitalAreaAdapter$ViewHolder {
    @Bind({2131493281})
    ImageView ivItem;
    @Bind({2131493282})
    TextView tvName;

    /**
     * Fields must be bound here before getView reads them.
     */
    HospitalAreaAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
