/*
 * Keeps the marker image and name text of one area filter row, so that recycled rows skip the view
 * lookup.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class HospitalAreaAdapter$ViewHolder {
    @Bind({R.id.iv_item})
    ImageView ivItem;
    @Bind({R.id.tv_filter_name})
    TextView tvName;

    HospitalAreaAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
