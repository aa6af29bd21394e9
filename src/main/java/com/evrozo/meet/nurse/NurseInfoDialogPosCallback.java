package com.evrozo.meet.nurse;

import com.mylibrary.ItemClickCallback;

class NurseInfoDialogPosCallback implements ItemClickCallback {
  final NurseInformationActivity activity;

  final int type;

  NurseInfoDialogPosCallback(NurseInformationActivity activity, int type) {
    super();
    this.activity = activity;
    this.type = type;
  }

  /**
   * Calls pickFromGallery with the slot type fixed at construction; the dialog's which is ignored.
   */
  @Override
  public void onItemClick(int which) {
    activity.pickFromGallery(type);
  }
}
