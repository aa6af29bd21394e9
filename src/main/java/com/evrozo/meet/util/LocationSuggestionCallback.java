/*
 * Passes the result of a suggestion request to LocationActivity. A success is cast to String,
 * logged and given to handleSuggestionResult. An error goes to showLocationError after the
 * adapter's own error handling.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.LocationActivity;

final class LocationSuggestionCallback extends CallbackAdapter {
    final LocationActivity activity;

    LocationSuggestionCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a String throws ClassCastException at this cast.
        handleResponse((String) result);
    }

    public void handleResponse(String resp) {
        super.onSuccess(resp);
        AppLogger.log("" + resp);
        this.activity.handleSuggestionResult(resp);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        this.activity.showLocationError();
    }
}
