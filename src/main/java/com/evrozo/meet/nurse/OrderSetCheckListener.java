/*
 * Keeps the order-prompt switch and the orderPrompt flag in step: checking sets "1" and unchecking
 * sets "0". When notifications are off, the switch is turned back off and a dialog offers two
 * choices.
 */
package com.evrozo.meet.nurse;

import android.widget.CompoundButton;

import com.mylibrary.CommonDialog;
import com.evrozo.meet.R;
import com.evrozo.meet.util.SessionUtils;

class OrderSetCheckListener implements CompoundButton.OnCheckedChangeListener {
  final OrderSetActivity activity;

  OrderSetCheckListener(OrderSetActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button,
      boolean isChecked) {
    if (isChecked) {
      // The flag is set to "1" first, so it stays "1" only when the notification check below
      // passes.
      activity.orderPrompt = "1";
      // If SessionUtils.areNotificationsEnabled is false, the toggle is forced back off and
      // orderPrompt reset to "0" before the dialog is shown.
      if (!SessionUtils.areNotificationsEnabled(activity)) {
        activity.mTogBtn.setChecked(false);
        this.activity.orderPrompt = "0";
        // The positive button carries the cancel label and the negative button carries the to_care
        // label. Each button gets its own click handler that holds this listener.
        new CommonDialog(activity).builder().setTitle(activity.getString(R.string.title_patient_dialog)).setCancelable(true)
          .setMessage(activity.getString(R.string.ok)).setPositiveButton(activity.getString(R.string.cancel), new OrderSetDialogCancelClick(this)).
          setNegativeButton(activity.getString(R.string.to_care), new OrderSetDialogClick(this)).show();
      }
    } else {
      activity.orderPrompt = "0";
    }
  }
}
