package com.evrozo.meet.nurse;

import com.mylibrary.ItemClickCallback;

class NurseInfoDialogPosCallback implements ItemClickCallback {
  final NurseInformationActivity activity;

  final int position;

  NurseInfoDialogPosCallback(NurseInformationActivity activity, int position) {
    super();
    this.activity = activity;
    this.position = position;
  }

  /**
   * Calls pickFromGallery with the position fixed at construction; the dialog's which is ignored.
   */
  @Override
  public void onItemClick(int which) {
    activity.pickFromGallery(position);
  }
}
