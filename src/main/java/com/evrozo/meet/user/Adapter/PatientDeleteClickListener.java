package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.bean.PatientBean;

/**
 * Hands the patient's id to the activity's deletePatient. The list itself is not changed here.
 */
class PatientDeleteClickListener implements View.OnClickListener {
    final PatientAdapter adapter;
    final PatientBean patient;

    PatientDeleteClickListener(PatientAdapter adapter, PatientBean patient) {
        this.adapter = adapter;
        this.patient = patient;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.deletePatient(patient.getId());
    }
}
