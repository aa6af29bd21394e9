/*
 * Receives Baidu location results for DialogActivity. A null result reports a failure. The first
 * fix that arrives while locating is set is stored as "longitude,latitude", and then the dialog is
 * filled.
 */
package com.evrozo.meet.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class DialogLocationListener implements BDLocationListener {
    final DialogActivity activity;

    public DialogLocationListener(DialogActivity activity) {
        this.activity = activity;
    }

    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null) {
            this.activity.onLocationFailed();
        } else if (this.activity.locating) {
            // Clearing the flag first means later fixes are ignored until the activity sets
            // locating again.
            this.activity.locating = false;
            this.activity.currentLocation = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
            this.activity.fillDialog();
        }
    }
}
