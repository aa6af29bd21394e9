package com.evrozo.meet.user;

import android.widget.RadioGroup;

import com.evrozo.meet.R;

class PatientInfoSelfcareChangeListener implements RadioGroup.OnCheckedChangeListener {
    final PatientInformationActivity activity;

    PatientInfoSelfcareChangeListener(PatientInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the self-care button yields "1"; any other id, including -1 when the group is
        // cleared, yields "0".
        if(checkedId == R.id.rb_self) {
            this.activity.selfcare = "1";
        }
        else {
            this.activity.selfcare = "0";
        }
    }
}
