package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.bean.PatientBean;

/**
 * Passes the id and the patient's current choice to the delete confirmation; the row is unchanged.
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
        adapter.activity.showDeleteDialog(patient.getId(), patient.getChoice());
    }
}
