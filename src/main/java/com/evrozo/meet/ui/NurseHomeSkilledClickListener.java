/*
 * Reads the text typed into the DialogBuilder. When it is null or empty, shows the skilled-input
 * toast; otherwise stores it as NurseHomeActivity.newSkilled and passes it to updateSkilled.
 */
package com.evrozo.meet.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evrozo.meet.R;
import com.evrozo.meet.util.MessageUtil;

class NurseHomeSkilledClickListener implements View.OnClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  private final com.mylibrary.DialogBuilder source;

  NurseHomeSkilledClickListener(com.evrozo.meet.ui.NurseHomeActivity activity,
                                 com.mylibrary.DialogBuilder source) {
    this.activity = activity;
    this.source = source;
  }

  @Override
  public void onClick(View view) {
    String skilled = source.getInputText();

       // Null and an empty string both take the toast branch, but a string made only of spaces
       // counts as input.
       if (TextUtils.isEmpty(skilled)) {
        MessageUtil.showToastByText(activity.activity, activity.getString(R.string.messaget_input_skilled), Toast.LENGTH_SHORT);
      } else {
        // newSkilled is set before the update call, so it holds the new text whatever the update
        // does.
        activity.newSkilled = skilled;

        activity.updateSkilled(skilled);
      }
  }
}
