/*
 * Holds a suggestion row's name and address views, which ButterKnife fills from the row view in
 * the constructor.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class SuggestLocationAddrAdapter$ViewHolder {
    @Bind(R.id.tv_pois_name)
    TextView tv_pois_name;
    @Bind(R.id.tv_pois_addr)
    TextView tv_pois_addr;

    SuggestLocationAddrAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
