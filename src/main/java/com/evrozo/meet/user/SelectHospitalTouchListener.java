/*
 * Closes the filter popup whenever its view is touched, and returns false so the view still
 * receives and handles the touch as usual.
 */
package com.evrozo.meet.user;

import android.view.MotionEvent;
import android.view.View;

class SelectHospitalTouchListener implements View.OnTouchListener {
    final SelectHospitalActivity activity;

    SelectHospitalTouchListener(SelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.dismissFilterPopup();
        return false;
    }
}
