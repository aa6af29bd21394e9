/*
 * Leaves the order-taking screen for the new-order list, then finishes itself.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.view.View;

class OrderTakeToNewOrderClick implements View.OnClickListener {
  final OrderTakeActivity activity;

  OrderTakeToNewOrderClick(OrderTakeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, NewOrderActivity.class);
    // CLEAR_TOP removes any screens above an existing list instance instead of stacking a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.finish();
  }
}
