/*
 * Opens the order-taking screen for the tapped row of the new-order list, passing that order's id
 * and number as intent extras.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewOrderItemClick implements AdapterView.OnItemClickListener {
  final NewOrderActivity activity;

  NewOrderItemClick(NewOrderActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view,
                          int position, long id) {
    Intent intent = new Intent(activity, OrderTakeActivity.class);
    // position indexes activity.orders directly, so that list must stay in the same row order as
    // the adapter.
    intent.putExtra("order_id", activity.orders.get(position).getId());
    intent.putExtra("order_no", activity.orders.get(position).getOrder_no());
    activity.startActivity(intent);
  }
}
