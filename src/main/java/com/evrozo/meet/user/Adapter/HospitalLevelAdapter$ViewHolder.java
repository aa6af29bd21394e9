/*
 * Holds the marker image and name text of a level filter row, bound once in the constructor and
 * reused whenever the row is recycled.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class HospitalLevelAdapter$ViewHolder {
    @Bind({R.id.iv_item})
    ImageView ivItem;
    @Bind({R.id.tv_filter_name})
    TextView tvName;

    HospitalLevelAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
