package com.evrozo.meet.user;

import android.widget.RadioGroup;

import com.evrozo.meet.R;

class ServiceToolRadioListener implements RadioGroup.OnCheckedChangeListener {
  final ServiceActivity serviceActivity;

  ServiceToolRadioListener(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  /**
   * rb_tool_no (否) sets medicineCount to 0; any other id, including -1 after clearCheck, sets it to 1.
   */
  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_tool_no) {
      serviceActivity.medicineCount= 0;
    } else {
      serviceActivity.medicineCount= 1;
    }
  }
}
