/*
 * Leaves the order-taking screen for the nurse main screen with the "skip" extra set to true, then
 * finishes the current screen.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.view.View;

class OrderTakeToMainClick implements View.OnClickListener {
  final OrderTakeActivity activity;

  OrderTakeToMainClick(OrderTakeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, NurseMainActivity.class);
    intent.putExtra("skip", true);
    // CLEAR_TOP removes any screens above an existing main-screen instance instead of stacking
    // another one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.finish();
  }
}
