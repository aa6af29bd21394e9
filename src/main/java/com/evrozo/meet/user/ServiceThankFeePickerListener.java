/*
 * Applies a thank-fee picker choice. It parses the chosen text into ServiceActivity, shows the
 * text in the fee field, recalculates the total and hides the masking overlay.
 */
package com.evrozo.meet.user;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class ServiceThankFeePickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final ServiceActivity serviceActivity;

  ServiceThankFeePickerListener(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  @Override public void onOptionsSelect(int option1, int option2, int option3) {
    // Only option1 is used, as an index into thankFeeOptions; it must be in range.
    String text = serviceActivity.thankFeeOptions.get(option1);
    // parseThankFee runs before calculateTotal. Keep that order if the total reads the parsed fee.
    serviceActivity.parseThankFee(text);
    serviceActivity.tvThankFee.setText(text);
    serviceActivity.calculateTotal(serviceActivity.services);
    serviceActivity.vMasker.setVisibility(View.GONE);
  }
}
