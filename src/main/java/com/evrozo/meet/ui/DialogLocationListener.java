package com.evrozo.meet.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.d_2;

public class DialogLocationListener implements d_2 {
    final DialogActivity activity;

    public DialogLocationListener(DialogActivity activity) {
        this.activity = activity;
    }

    public void a(BDLocation bdLocation) {
        // A null location reports failure even when no lookup is pending.
        if (bdLocation == null) {
            this.activity.onLocationFailed();
        } else if (this.activity.locating) {
            // Cleared first, so later callbacks for this lookup are ignored.
            this.activity.locating = false;
            this.activity.currentLocation = bdLocation.e() + "," + bdLocation.d();
            this.activity.fillDialog();
        }
    }
}
