/*
 * Handles the index reply for HomeFragment. Every success stores the reply in the "config" shared
 * preferences. Only load type 1 also hands the unpacked reply to the fragment, or shows its
 * network error when the request fails.
 */
package com.evrozo.meet.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.user.fragment.HomeFragment;

final class UserIndexCallback extends CallbackAdapter {
    final int loadType;
    final HomeFragment fragment;

    UserIndexCallback(int loadType, HomeFragment fragment) {
        this.loadType = loadType;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((String) result);
    }

    public void handleResponse(String resp) {
        super.onSuccess(resp);
        AppLogger.log("" + CommonUtil.unpackPayload(resp));
        // The raw reply, before unpackPayload, is written under "userIndexJson" with commit, which
        // saves synchronously before the fragment is touched. Other load types stop after this
        // cache write.
        SharedPreferences.Editor editor = MyApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putString("userIndexJson", resp);
        editor.commit();
        if (this.loadType == 1) {
            this.fragment.handleIndexResponse(CommonUtil.unpackPayload(resp));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (this.loadType == 1) {
            this.fragment.showNetworkError();
        }
    }
}
