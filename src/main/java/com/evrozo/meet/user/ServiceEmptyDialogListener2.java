/*
 * Dialog button listener whose onClick does nothing, so only the dialog's own default behaviour
 * follows a press.
 */
package com.evrozo.meet.user;

import android.content.DialogInterface;

class ServiceEmptyDialogListener2 implements DialogInterface.OnClickListener {
  final ServiceActivity serviceActivity;

  ServiceEmptyDialogListener2(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {

  }
}
