/*
 * Dialog item callback for the nurse-information screen. It takes no action when an item is
 * chosen, and the which index is not read.
 */
package com.evrozo.meet.nurse;

import com.mylibrary.ItemClickCallback;

class NurseInfoDialogCallback implements ItemClickCallback {
  final NurseInformationActivity activity;

  NurseInfoDialogCallback(NurseInformationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(int which) {
  }
}
