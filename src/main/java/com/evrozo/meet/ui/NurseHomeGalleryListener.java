/*
 * Ignores the clicked item index and always calls NurseHomeActivity.openGallery, whichever item
 * was picked.
 */
package com.evrozo.meet.ui;

class NurseHomeGalleryListener implements com.mylibrary.OnItemClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeGalleryListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int i) {
    activity.openGallery();
  }
}
