/*
 * Click listener for WaitOrderActivity whose onClick does nothing, so a click on its view has no
 * effect.
 */
package com.evrozo.meet.user;

import android.view.View;

class WaitOrderEmptyClickListener implements View.OnClickListener {
  final WaitOrderActivity waitOrderActivity;

  WaitOrderEmptyClickListener(WaitOrderActivity waitOrderActivity) {
    this.waitOrderActivity = waitOrderActivity;
  }

  @Override public void onClick(View view) {
  }
}
