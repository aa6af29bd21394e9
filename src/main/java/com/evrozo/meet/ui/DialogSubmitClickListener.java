/*
 * A click listener that calls DialogActivity.openNewOrderList on every tap.
 */
package com.evrozo.meet.ui;

import android.view.View;

class DialogSubmitClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogSubmitClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.openNewOrderList();
    }
}
