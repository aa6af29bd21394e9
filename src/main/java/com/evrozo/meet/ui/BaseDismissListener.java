/*
 * Dialog dismiss listener bound to a BaseActivity; its onDismiss body is empty, so a dismiss
 * triggers nothing here.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;

class BaseDismissListener implements DialogInterface.OnDismissListener {
    final BaseActivity activity;

    BaseDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
    }
}
