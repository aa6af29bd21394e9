/*
 * A Runnable that shows an update prompt with the given message. Its positive button calls
 * downloadApk through ConfirmDialogClickListener, and a tap outside the prompt does not close it.
 */
package com.evrozo.meet.ui;

import com.mylibrary.DialogBuilder;
import com.evrozo.meet.R;

class ConfirmDialogTask implements Runnable {
    final BaseActivity activity;
    final String message;

    ConfirmDialogTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        // The prompt is skipped while the activity is finishing, because its window may no longer
        // accept a new dialog.
        if (!this.activity.isFinishing()) {
            new DialogBuilder(this.activity).builder().setTitle(this.activity.getString(R.string.update_title)).setCancelable(true).setMessage(this.message).setPositiveButton(this.activity.getString(R.string.update_now), new ConfirmDialogClickListener(this)).setCanceledOnTouchOutside(false).show();
        }
    }
}
