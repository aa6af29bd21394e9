/*
 * Click handler for one button of the dialog opened by the order-prompt listener. Its onClick
 * takes no action.
 */
package com.evrozo.meet.nurse;

import android.view.View;

class OrderSetDialogClick implements View.OnClickListener {
  final OrderSetCheckListener outer;

  OrderSetDialogClick(OrderSetCheckListener outer) {
    super();
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
  }
}
