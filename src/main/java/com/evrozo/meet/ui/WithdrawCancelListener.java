/*
 * Click handler with an empty body, so clicks on its view have no effect.
 */
package com.evrozo.meet.ui;

import android.view.View;

class WithdrawCancelListener implements View.OnClickListener {
  private final com.evrozo.meet.ui.MyWalletActivity activity;

  WithdrawCancelListener(com.evrozo.meet.ui.MyWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
