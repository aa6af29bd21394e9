/*
 * Click handler that asks the server to delete one patient: it checks the network, shows the
 * activity's dialog, builds a parameter map and passes it to the delete request helper.
 */
package com.evrozo.meet.user;

import android.view.View;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

class PatientFilesRequestClickListener implements View.OnClickListener {
    final PatientFilesActivity activity;
    final String patientId;
    final String choice;

    PatientFilesRequestClickListener(PatientFilesActivity activity, String patientId, String choice) {
        this.activity = activity;
        this.patientId = patientId;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        // With no network, only the error toast appears, and no dialog or request starts.
        if(!HttpRequests.isNetworkAvailable()) {
            this.activity.showErrorToast();
            return;
        }

        this.activity.showDialog();
        // The map holds the logged-in user's id and this listener's patient id before
        // CommonUtil.toJsonWithTimestamp turns it into the request body; loginBean and its user
        // must be set, or the call below throws.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", this.activity.loginBean.getUser().getId());
        params.put("patient_id", this.patientId);
        // choice is passed along with the request unchanged.
        HttpRequests.requestDeletePatient(this.activity, ApiUrls.patientDeleteUrl, CommonUtil.toJsonWithTimestamp(params), this.choice);
    }
}
