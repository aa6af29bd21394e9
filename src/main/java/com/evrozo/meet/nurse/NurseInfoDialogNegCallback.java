package com.evrozo.meet.nurse;

import com.mylibrary.ItemClickCallback;

class NurseInfoDialogNegCallback implements ItemClickCallback {
  final NurseInformationActivity activity;

  final int type;

  NurseInfoDialogNegCallback(NurseInformationActivity activity, int type) {
    super();
    this.activity = activity;
    this.type = type;
  }

  /**
   * Calls takePhoto with the slot type fixed at construction; the dialog's which is not read.
   */
  @Override
  public void onItemClick(int which) {
    activity.takePhoto(type);
  }
}
