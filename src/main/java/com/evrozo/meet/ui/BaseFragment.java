/*
 * Keeps the hosting activity and the "config" preferences from onAttach, so subclasses can use
 * them from that point on; the three helpers pass straight through to the activity.
 */
package com.evrozo.meet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

/**
 * Base of the tab fragments; the loading dialog and the toasts are those of the hosting
 * BaseActivity.
 */
public class BaseFragment extends Fragment {
    public BaseActivity baseActivity;
    public Activity activity;
    public Gson gson = new Gson();
    public SharedPreferences preferences;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // The host must extend BaseActivity, or this cast throws ClassCastException on attach.
        this.baseActivity = (BaseActivity) activity;
        // This is the same preferences file that BaseActivity opens.
        this.preferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void showDialog() {
        baseActivity.showDialog();
    }

    public void dismissDialog() {
        baseActivity.dismissDialog();
    }

    public void showErrorToast() {
        baseActivity.showErrorToast();
    }
}
