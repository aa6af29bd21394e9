/*
 * Dialog cancel listener bound to a BaseActivity; its onCancel body is empty, so a cancel triggers
 * nothing here.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;

class BaseCancelListener implements DialogInterface.OnCancelListener {
    final BaseActivity activity;

    BaseCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
    }
}
