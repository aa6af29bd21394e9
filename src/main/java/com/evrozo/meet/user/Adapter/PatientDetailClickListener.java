/*
 * Opens PatientInformationActivity for the tapped patient. It sends the id as "patientId" and the
 * whole PatientBean as a Serializable extra under the key "Serializable", so PatientBean has to be
 * Serializable.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.user.PatientInformationActivity;

class PatientDetailClickListener implements View.OnClickListener {
    final PatientAdapter adapter;
    final PatientBean patient;

    PatientDetailClickListener(PatientAdapter adapter, PatientBean patient) {
        this.adapter = adapter;
        this.patient = patient;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PatientInformationActivity.class);
        intent.putExtra("patientId", patient.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", patient);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
