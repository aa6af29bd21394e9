/*
 * Handles a pick in one of two filter lists: index 0 drives the area filter and any other index
 * drives the level filter. Either way, the popup closes, the stored index, the adapter highlight
 * and the label are updated, and a new hospital search runs.
 */
package com.evrozo.meet.user;

import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.R;

class SelectHospitalItemListener implements android.widget.AdapterView.OnItemClickListener {
    final SelectHospitalActivity activity;
    final int index;

    SelectHospitalItemListener(SelectHospitalActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.dismissFilterPopup();
        if(this.index == 0) {
            this.activity.areaIndex = position;
            this.activity.areaFilterAdapter.setSelectedPosition(position);
            // Position 0 is the "all" entry and shows a fixed string resource. Any other position
            // reads from areas at the same index, so areas and the adapter rows must line up, with
            // index 0 never read here.
            if(position == 0) {
                this.activity.tvArea.setText(R.string.hospital_area_all);
            }
            else {
                this.activity.tvArea.setText(this.activity.areas.get(position).getArea_name());
            }
        }
        else {
            this.activity.levelFilterAdapter.setSelectedPosition(position);
            this.activity.levelIndex = position;
            if(position == 0) {
                this.activity.tvLevel.setText(R.string.hospital_level_all);
            }
            else {
                this.activity.tvLevel.setText(this.activity.levels.get(position));
            }
        }

        this.activity.searchHospitals();
    }
}
