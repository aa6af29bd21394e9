/*
 * A click listener that calls the dialog activity's openNurseMain on every tap.
 */
package com.evrozo.meet.ui;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogCloseClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.openNurseMain();
    }
}
