/*
 * Submits a cancellation from a DialogBuilder input dialog. An empty reason only shows a prompt
 * toast and sends nothing; otherwise the order is cancelled with type "0" and the typed reason.
 */
package com.evrozo.meet.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.R;
import com.evrozo.meet.util.MessageUtil;

class WaitOrderSubmitClickListener implements View.OnClickListener {
  final WaitOrderActivity waitOrderActivity;
  final DialogBuilder builder;

  WaitOrderSubmitClickListener(WaitOrderActivity waitOrderActivity, DialogBuilder builder) {
    this.waitOrderActivity = waitOrderActivity;
    this.builder = builder;
  }

  @Override public void onClick(View view) {
    String content= builder.getInputText();
    // TextUtils.isEmpty treats both null and "" as empty; a reason made only of spaces still
    // passes.
    if(TextUtils.isEmpty(content)){
      MessageUtil.showToastByText(waitOrderActivity.activity, waitOrderActivity.getString(R.string.input_cancel_reason), Toast.LENGTH_SHORT);
    }else {
      // Type "0" goes with the typed reason, while the countdown task sends "1" with an empty one.
      waitOrderActivity.requestCancelOrder("0", content);
    }
  }
}
