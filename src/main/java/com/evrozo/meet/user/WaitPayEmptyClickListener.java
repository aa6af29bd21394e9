/*
 * Click listener for WaitPayActivity whose onClick does nothing, so a click on its view has no
 * effect.
 */
package com.evrozo.meet.user;

import android.view.View;

class WaitPayEmptyClickListener implements View.OnClickListener {
  final WaitPayActivity waitPayActivity;

  WaitPayEmptyClickListener(WaitPayActivity waitPayActivity) {
    this.waitPayActivity = waitPayActivity;
  }

  @Override public void onClick(View view) {
  }
}
