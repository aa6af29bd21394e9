package com.evrozo.meet.user;

import android.text.TextUtils;
import android.widget.SearchView;

class SelectHospitalQueryListener implements SearchView.OnQueryTextListener {
    final SelectHospitalActivity activity;

    SelectHospitalQueryListener(SelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false lets SearchView apply its default handling of text changes.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submission starts no search, yet still returns true as handled.
        if(!TextUtils.isEmpty(query)) {
            this.activity.searchHospitals();
        }

        return true;
    }
}
