/*
 * Caches the address, name and level text views of one hospital row; the constructor binds them at
 * once from the given row view.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class HospitalAdapter$ViewHolder {
    @Bind({R.id.tv_address})
    TextView tvAddress;
    @Bind({R.id.tv_hospital_name})
    TextView tvHospitalName;
    @Bind({R.id.tv_level})
    TextView tvLevel;

    HospitalAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
