/*
 * Click handler that ignores which view was clicked and asks NurseHomeActivity to show its image
 * picker.
 */
package com.evrozo.meet.ui;

import android.view.View;

class NurseHomeEditClickListener implements View.OnClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeEditClickListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

        activity.showImagePicker();
  }
}
