/*
 * Passes a debounced click to MyWalletActivity.onClick with the clicked view; that handler chooses
 * the action by view, and repeat taps are dropped until clicks re-enable.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletPaymentDetailsClickListener extends DebouncingOnClickListener {
  private final MyWalletActivity$$ViewBinder binder;
  private final com.evrozo.meet.ui.MyWalletActivity activity;

  WalletPaymentDetailsClickListener(MyWalletActivity$$ViewBinder binder,
      com.evrozo.meet.ui.MyWalletActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
