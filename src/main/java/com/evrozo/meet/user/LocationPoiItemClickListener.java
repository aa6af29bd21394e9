/*
 * Handles a tap on a nearby-place row. It returns the place's address and the current position
 * with result code 99, then closes LocationActivity.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.bean.LocationAddrBean;

class LocationPoiItemClickListener implements AdapterView.OnItemClickListener {
  final LocationActivity locationActivity;

  LocationPoiItemClickListener(LocationActivity locationActivity) {
    this.locationActivity = locationActivity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes pois directly, so the list must show pois in the same order.
    LocationAddrBean.ResultBean.PoisBean poisBean = locationActivity.pois.get(position);
    Intent intent = new Intent();
    intent.putExtra("addr",poisBean.getAddr());
    // latLng is the device fix, stored as longitude,latitude, not the tapped place's own
    // coordinates.
    intent.putExtra("latLng",locationActivity.currentLocation);
    locationActivity.setResult(99,intent);
    locationActivity.finish();
  }
}
