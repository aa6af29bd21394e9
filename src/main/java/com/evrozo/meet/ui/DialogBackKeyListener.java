package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final DialogActivity activity;

    DialogBackKeyListener(DialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Back on a result dialog goes to the activity's onBackPressed while the dialog still shows,
     * so that it can tell which result the nurse leaves.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            this.activity.onBackPressed();
            return true;
        }
        return false;
    }
}
