/*
 * Shows the chosen picker entry in the distance text view. The entry is looked up in
 * activity.prompts by the first column's index, and the other two indices are ignored.
 */
package com.evrozo.meet.nurse;

import com.bigkoo.pickerview.OptionsPickerView;

class OrderSetPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final OrderSetActivity activity;

  OrderSetPickerListener(OrderSetActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    String distance = activity.prompts.get(options1);
    activity.tvDistance.setText(distance);
  }
}
