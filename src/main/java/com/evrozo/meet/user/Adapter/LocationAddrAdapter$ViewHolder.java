/*
 * Caches the name and address text views of a location row; the constructor binds them from the
 * row view it receives.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class LocationAddrAdapter$ViewHolder {
    @Bind({R.id.tv_pois_addr})
    TextView tv_pois_addr;
    @Bind({R.id.tv_pois_name})
    TextView tv_pois_name;

    LocationAddrAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
