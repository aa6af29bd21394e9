/*
 * Sets LoginActivity.userType to 1 when rb_nurse is checked, and to 0 for any other id, including
 * -1 when the group is cleared.
 */
package com.evrozo.meet.ui;

import android.widget.RadioGroup;

import com.evrozo.meet.R;

class RoleCheckListener implements RadioGroup.OnCheckedChangeListener {
  private final com.evrozo.meet.ui.LoginActivity activity;

  RoleCheckListener(com.evrozo.meet.ui.LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group,
                               int id) {
    if (id == R.id.rb_nurse) {
      activity.userType = 1;
    } else {
      activity.userType = 0;
    }
  }
}
