package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.bean.PatientBean;

/**
 * Hands the patient's id to the set-default request (requestDefaultPatient); the list is unchanged.
 */
class PatientChoiceClickListener implements View.OnClickListener {
    final PatientAdapter adapter;
    final PatientBean patient;

    PatientChoiceClickListener(PatientAdapter adapter, PatientBean patient) {
        this.adapter = adapter;
        this.patient = patient;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.requestDefaultPatient(patient.getId());
    }
}
