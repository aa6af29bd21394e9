/*
 * Handles a server reply for a BaseActivity: the raw string is unpacked by CommonUtil, parsed as
 * JSON, and its message field is compared with MyApplication.statusSuccess to decide what the
 * activity shows.
 */
package com.evrozo.meet.ui;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;
import com.evrozo.meet.R;

/**
 * Mode 1 manages the progress dialog and the success and error messages. Other modes show only
 * server messages and the error message of an unreadable reply.
 */
class BaseRequestCallback extends CallbackAdapter {
    final BaseActivity activity;
    final int mode;

    BaseRequestCallback(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void onSuccess(Object o) {
        handleResponse((String) o);
    }

    public void handleResponse(String data) {
        super.onSuccess(data);
        String response = CommonUtil.unpackPayload(data);
        if (this.mode == 1) {
            // The dialog is dismissed before parsing, so in mode 1 it closes whether the reply is
            // a success, a failure or bad JSON.
            this.activity.dismissDialog();
        }
        try {
            String message = new JSONObject(response).optString("message");
            if (message.equals(MyApplication.statusSuccess)) {
                if (this.mode == 1) {
                    this.activity.showMessageResId(R.string.operate_success);
                    return;
                }
                return;
            }
            // In every mode, any message other than the success status is shown as text on the UI
            // thread.
            this.activity.showMessageOnUiThread(message);
        } catch (JSONException ex) {
            ex.printStackTrace();
            // A reply that is not valid JSON reports request_failed in every mode, not only in
            // mode 1.
            this.activity.showMessageResId(R.string.request_failed);
        }
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Outside mode 1, network and callback errors show nothing to the user.
        if (this.mode == 1) {
            this.activity.dismissDialog();
            this.activity.showMessageResId(R.string.request_failed);
        }
    }
}
