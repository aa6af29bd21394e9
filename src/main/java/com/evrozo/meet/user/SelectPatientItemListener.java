/*
 * Returns the tapped patient to the caller: the patient at that position goes into the result
 * Intent as a Serializable under "Serializable", then the activity sets its resultCode and
 * finishes.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SelectPatientItemListener implements android.widget.AdapterView.OnItemClickListener {
    final SelectPatientActivity activity;

    SelectPatientItemListener(SelectPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("patient", "I am second!");
        Bundle bundle = new Bundle();
        // position must match an index in patients, or get throws.
        bundle.putSerializable("Serializable", this.activity.patients.get(position));
        intent.putExtras(bundle);
        this.activity.setResult(this.activity.resultCode, intent);
        this.activity.finish();
    }
}
