/*
 * Holds the six text views of one patient row, filled from the row view by ButterKnife so getView
 * can set them without repeated id lookups.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class SelectPatientAdapter$ViewHolder {
    @Bind(R.id.tv_patient_name)
    TextView tvPatientName;
    @Bind(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @Bind(R.id.tv_patient_age)
    TextView tvPatientAge;
    @Bind(R.id.tv_patient_selfcare)
    TextView tvPatientSelfcare;
    @Bind(R.id.tv_patient_phone)
    TextView tvPatientPhone;
    @Bind(R.id.tv_patient_area)
    TextView tvPatientArea;

    /**
     * The fields stay null until this bind runs.
     */
    SelectPatientAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
