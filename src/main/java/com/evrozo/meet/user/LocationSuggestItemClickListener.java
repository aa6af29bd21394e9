/*
 * Handles a tap on a search suggestion. It joins city, district and name into an address, returns
 * it with the suggestion's coordinates under result code 99, logs the coordinates and closes
 * LocationActivity.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.bean.SuggestAddrBean;
import com.evrozo.meet.util.AppLogger;

class LocationSuggestItemClickListener implements AdapterView.OnItemClickListener {
  final LocationActivity locationActivity;

  LocationSuggestItemClickListener(LocationActivity locationActivity) {
    this.locationActivity = locationActivity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SuggestAddrBean.ResultBean resultBean=locationActivity.suggestions.get(position);
    Intent intent = new Intent();
    // The parts are joined with no separator: city A, district B and name C give ABC.
    intent.putExtra("addr",resultBean.getCity()+resultBean.getDistrict()+resultBean.getName());
    // Longitude comes first, the same order as the latLng that the nearby-place listener returns
    // from currentLocation.
    intent.putExtra("latLng",resultBean.getLocation().getLng()+","+resultBean.getLocation().getLat());
    AppLogger.log("loca="+resultBean.getLocation().getLng()+","+resultBean.getLocation().getLat());
    locationActivity.setResult(99,intent);
    locationActivity.finish();
  }
}
