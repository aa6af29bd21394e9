/*
 * Handles location fixes for the new-order screen. The first non-null fix is stored as
 * "longitude,latitude" and sent with the user id to request new orders, or an error is shown when
 * there is no network.
 */
package com.evrozo.meet.nurse;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

public class NewOrderLocationListener implements BDLocationListener {
    final NewOrderActivity activity;

    public NewOrderLocationListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix reports failure every time, even after the first load.
        if (location == null) {
            activity.onLocationFailed();
        } else if (activity.firstLoad) {
            // firstLoad is cleared before the request, so later fixes are ignored. For example,
            // longitude 116.4 and latitude 39.9 give "116.4,39.9".
            activity.firstLoad = false;
            activity.userLocation = location.getLongitude()+","+location.getLatitude();
            if (HttpRequests.isNetworkAvailable()) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("user_id", activity.loginBean.getUser().getId());
                // The server keeps this position for the nurse's order range.
                params.put("map", activity.userLocation);
                HttpRequests.requestNewOrder(activity, ApiUrls.nurseOrderNewUrl, CommonUtil.toJsonWithTimestamp(params));
            } else {
                activity.showError();
            }
        }
    }
}
