package com.evrozo.meet.user;

import android.text.TextUtils;
import android.view.View;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.R;
import com.evrozo.meet.util.MessageUtil;

class OrderDetailPayClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final DialogBuilder provider;

    OrderDetailPayClickListener(OrderDetailActivity activity, DialogBuilder provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        String text = this.provider.getInputText();
        // TextUtils.isEmpty counts both null and empty input; either shows the toast and skips
        // submitting.
        if(TextUtils.isEmpty(text)) {
            MessageUtil.showToastByText(this.activity.activity, this.activity.getString(R.string.exception_toast_text), 0);
        } else {
            // Only non-empty input reaches submitCancel.
            this.activity.submitCancel("0", text);
        }
    }
}
