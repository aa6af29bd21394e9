package com.evrozo.meet.nurse;

import android.view.View;

class OrderSetDialogCancelClick implements View.OnClickListener {
  final OrderSetCheckListener outer;

  OrderSetDialogCancelClick(OrderSetCheckListener outer) {
    super();
    this.outer = outer;
  }

  /**
   * The dialog's cancel button: keeps the check listener but takes no action when clicked.
   */
  @Override
  public void onClick(View view) {
  }
}
