package com.evrozo.meet.nurse;

import com.mylibrary.ItemClickCallback;

class NurseInfoDialogNegCallback implements ItemClickCallback {
  final NurseInformationActivity activity;

  final int position;

  NurseInfoDialogNegCallback(NurseInformationActivity activity, int position) {
    super();
    this.activity = activity;
    this.position = position;
  }

  /**
   * Calls takePhoto with the position fixed at construction; the dialog's which is not read.
   */
  @Override
  public void onItemClick(int which) {
    activity.takePhoto(position);
  }
}
