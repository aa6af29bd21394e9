/*
 * When the countdown reports that it has finished, puts the message_get_code string back on
 * LoginActivity's tvGetCode view.
 */
package com.evrozo.meet.ui;

import com.evrozo.meet.R;
import com.evrozo.meet.util.FinishListener;

class CountdownListener implements FinishListener {
  private final com.evrozo.meet.ui.LoginActivity activity;

  CountdownListener(com.evrozo.meet.ui.LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished() {
    activity.tvGetCode.setText(R.string.message_get_code);
  }
}
