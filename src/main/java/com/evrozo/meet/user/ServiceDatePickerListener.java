/*
 * Applies a date and time picker choice to ServiceActivity: it writes the chosen day and time slot
 * into the service-date field and hides the masking overlay.
 */
package com.evrozo.meet.user;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class ServiceDatePickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final ServiceActivity serviceActivity;

  ServiceDatePickerListener(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  @Override public void onOptionsSelect(int option1, int option2, int option3) {
    // timeOptions has one list per date, so option2 indexes the times of date option1. For
    // example, option1 1 and option2 0 give the second date, a space, and that date's first slot.
    String text=serviceActivity.dateOptions.get(option1)+" "+serviceActivity.timeOptions.get(option1).get(option2);
    serviceActivity.tvServiceDate.setText(text);
    serviceActivity.vMasker.setVisibility(View.GONE);
  }
}
