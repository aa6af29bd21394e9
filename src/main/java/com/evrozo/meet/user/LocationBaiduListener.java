package com.evrozo.meet.user;

import com.baidu.location.BDLocation;
import com.baidu.location.d_2;
import com.evrozo.meet.util.HttpRequests;

public class LocationBaiduListener implements d_2 {
  final LocationActivity locationActivity;

  public LocationBaiduListener(LocationActivity locationActivity) {
    this.locationActivity=locationActivity;
  }

  @Override public void a(BDLocation bdLocation) {
    // A null fix goes straight to the failure handler.
    if (bdLocation == null) {
      locationActivity.onLocationFailed();
    } else {
      // Only the first fix triggers a reverse geocoding request
      if (locationActivity.firstLocate) {
        // Cleared before the request, so later fixes never request again, even when the network
        // check fails.
        locationActivity.firstLocate = false;
        bdLocation.d();
        // The URL below lists d() before e(), the reverse of this string.
        locationActivity.currentLocation = bdLocation.e() + "," + bdLocation.d();
        String url = "http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_MAP_AK&location=" + bdLocation.d()
                + "," + bdLocation.e() + "&output=json&pois=1&qq-pf-to=pcqq.discussion";
        if (HttpRequests.isNetworkAvailable()) {
          HttpRequests.requestLocation(locationActivity,url);
        }else {
          locationActivity.showLocationError();
        }
      }
    }
  }
}
