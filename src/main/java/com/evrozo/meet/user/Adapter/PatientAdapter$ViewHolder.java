/*
 * Holds the widgets of one patient row: six text views for name, sex, age, self-care, phone and
 * area, plus three icons and the edit container. PatientAdapter builds one per inflated row and
 * keeps it in the row's tag. The constructor fills the fields through ButterKnife and fails if an
 * id is missing.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class PatientAdapter$ViewHolder {
    @Bind(R.id.tv_patient_name)
    TextView      tvPatientName;
    @Bind(R.id.tv_patient_sex)
    TextView      tvPatientSex;
    @Bind(R.id.tv_patient_age)
    TextView      tvPatientAge;
    @Bind(R.id.tv_patient_selfcare)
    TextView      tvPatientSelfcare;
    @Bind(R.id.tv_patient_phone)
    TextView      tvPatientPhone;
    @Bind(R.id.tv_patient_area)
    TextView      tvPatientArea;
    @Bind(R.id.iv_choice)
    ImageView     ivChoice;
    @Bind(R.id.iv_delete)
    ImageView     ivDelete;
    @Bind(R.id.iv_edit)
    ImageView     ivEdit;
    @Bind(R.id.ll_edit)
    LinearLayout  llEdit;

    PatientAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
