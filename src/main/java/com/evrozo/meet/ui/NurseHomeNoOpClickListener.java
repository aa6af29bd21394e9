/*
 * Click handler whose body is empty, so attaching it makes clicks on that view do nothing.
 */
package com.evrozo.meet.ui;

import android.view.View;

class NurseHomeNoOpClickListener implements View.OnClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeNoOpClickListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
