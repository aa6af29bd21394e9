/*
 * Handles a click in the order-detail input dialog: it reads the dialog's typed text from
 * DialogBuilder and either warns with a toast or passes that text to
 * OrderDetailActivity.submitCancel.
 */
package com.evrozo.meet.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.R;
import com.evrozo.meet.util.MessageUtil;

class OrderDetailCancelClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final DialogBuilder builder;

    OrderDetailCancelClickListener(OrderDetailActivity activity, DialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // The text is read when the click happens, so whatever the dialog holds at that moment is
        // used.
        String text = this.builder.getInputText();
        // TextUtils.isEmpty counts both null and empty input; either shows the toast and skips
        // submitting.
        if(TextUtils.isEmpty(text)) {
            MessageUtil.showToastByText(this.activity.activity, this.activity.getString(R.string.exception_toast_text), Toast.LENGTH_SHORT);
        } else {
            // Only non-empty input reaches submitCancel.
            this.activity.submitCancel("0", text);
        }
    }
}
