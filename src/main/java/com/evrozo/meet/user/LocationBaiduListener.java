/*
 * Receives Baidu location fixes for LocationActivity. A null fix reports failure. The first
 * non-null fix stores the position and starts a reverse-geocoding request through HttpRequests, or
 * shows an error when there is no network. Once firstLocate is cleared, later fixes change
 * nothing.
 */
package com.evrozo.meet.user;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.evrozo.meet.util.HttpRequests;

public class LocationBaiduListener implements BDLocationListener {
  final LocationActivity locationActivity;

  public LocationBaiduListener(LocationActivity locationActivity) {
    this.locationActivity=locationActivity;
  }

  @Override public void onReceiveLocation(BDLocation bdLocation) {
    if (bdLocation == null) {
      locationActivity.onLocationFailed();
    } else {
      // Only the first fix triggers a reverse geocoding request
      if (locationActivity.firstLocate) {
        // firstLocate is cleared before the request starts, so callbacks that arrive while it is
        // pending skip this block.
        locationActivity.firstLocate = false;
        bdLocation.getLatitude();
        // The URL below lists the latitude before the longitude, the reverse of this string.
        locationActivity.currentLocation = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
        String url = "http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_MAP_AK&location=" + bdLocation.getLatitude()
                + "," + bdLocation.getLongitude() + "&output=json&pois=1&qq-pf-to=pcqq.discussion";
        // Without network the fix is still used up: firstLocate stays false, so no later fix
        // retries the request.
        if (HttpRequests.isNetworkAvailable()) {
          HttpRequests.requestLocation(locationActivity,url);
        }else {
          locationActivity.showLocationError();
        }
      }
    }
  }
}
