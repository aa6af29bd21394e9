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

class WaitPaySubmitClickListener implements View.OnClickListener {
  final WaitPayActivity waitPayActivity;
  final DialogBuilder builder;

  WaitPaySubmitClickListener(WaitPayActivity waitPayActivity, DialogBuilder builder) {
    this.waitPayActivity = waitPayActivity;
    this.builder = builder;
  }

  @Override public void onClick(View view) {
    String content= builder.getInputText();
    // TextUtils.isEmpty treats null and "" as empty; a reason made only of spaces still passes.
    if(TextUtils.isEmpty(content)){
      MessageUtil.showToastByText(waitPayActivity.activity, waitPayActivity.getString(R.string.input_cancel_reason), Toast.LENGTH_SHORT);
    }else {
      // Type "0" goes with the typed reason, unlike the "2" the countdown sends with an empty one.
      waitPayActivity.requestCancelOrder("0", content);
    }
  }
}
