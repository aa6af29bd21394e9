/*
 * Caches every successful response in the private config SharedPreferences; only for refreshType 1
 * does it also drive IndexFragment, with loadIndexData on success and showError on error.
 */
package com.evrozo.meet.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.nurse.fragment.IndexFragment;

final class NurseIndexCallback extends CallbackAdapter {
    final IndexFragment fragment;
    /**
     * For example, refreshType 2 gives a cache-only success and a failure the fragment never sees.
     */
    final int refreshType;

    NurseIndexCallback(int refreshType, IndexFragment fragment) {
        this.refreshType = refreshType;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
        super.onSuccess(result);
        AppLogger.log("护士首页数据=" + CommonUtil.unpackPayload(result));
        SharedPreferences sharedPreferences = MyApplication.getContext()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The raw result is stored, not the unpacked one, so readers of nurseIndexJson must unpack
        // it.
        editor.putString("nurseIndexJson", result);
        // commit writes synchronously, before loadIndexData runs.
        editor.commit();

        if (refreshType == 1) {
            // 刷新首页数据
            fragment.loadIndexData(CommonUtil.unpackPayload(result));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (refreshType == 1) {
            // 刷新首页数据
            fragment.showError();
        }
    }
}
