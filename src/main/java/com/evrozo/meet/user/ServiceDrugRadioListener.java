package com.evrozo.meet.user;

import android.widget.RadioGroup;

import com.evrozo.meet.R;

class ServiceDrugRadioListener implements RadioGroup.OnCheckedChangeListener {
  final ServiceActivity serviceActivity;

  ServiceDrugRadioListener(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  /**
   * rb_drug_no (否) sets injectionCount to 0; any other id, including -1 after clearCheck, sets it to 1.
   */
  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_drug_no) {
      serviceActivity.injectionCount =  0;
    } else {
      serviceActivity.injectionCount = 1;
    }
  }
}
