/*
 * The positive-button listener for the update prompt; a tap starts the APK download through the
 * task's activity.
 */
package com.evrozo.meet.ui;

import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {
    final ConfirmDialogTask task;

    ConfirmDialogClickListener(ConfirmDialogTask task) {
        this.task = task;
    }

    public void onClick(View v) {
        this.task.activity.downloadApk();
    }
}
