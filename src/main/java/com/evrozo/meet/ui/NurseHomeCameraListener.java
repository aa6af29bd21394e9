/*
 * Ignores the clicked item index and always calls NurseHomeActivity.openCamera, whichever item was
 * picked.
 */
package com.evrozo.meet.ui;

class NurseHomeCameraListener implements com.mylibrary.OnItemClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeCameraListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int i) {
    activity.openCamera();
  }
}
