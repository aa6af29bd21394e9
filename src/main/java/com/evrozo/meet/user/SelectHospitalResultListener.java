/*
 * Returns the tapped hospital to the caller: the hospital object is added to the result Intent as
 * a Serializable under the key "Serializable", then the activity sets its stored resultCode and
 * finishes.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SelectHospitalResultListener implements android.widget.AdapterView.OnItemClickListener {
    final SelectHospitalActivity activity;

    SelectHospitalResultListener(SelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("HospitalBean", "I am second!");
        Bundle bundle = new Bundle();
        // position indexes hospitals directly, so that list must match the rows of the clicked
        // adapter.
        bundle.putSerializable("Serializable", this.activity.hospitals.get(position));
        intent.putExtras(bundle);
        this.activity.setResult(this.activity.resultCode, intent);
        this.activity.finish();
    }
}
