/*
 * Stores the advertisement config returned by the ad request. The reply is unpacked and, only when
 * it parses as a JSON object, mapped to AdBean with Gson. The private "config" SharedPreferences
 * then get isHaveAd set to whether the bean's Androidl value is non-empty, and only in the true
 * case is the reply also saved under "Ad". A reply that is null after unpacking or is not a JSON
 * object leaves the preferences untouched.
 */
package com.evrozo.meet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.AdBean;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>广告页回调</p>
 */
final class AdCallback extends CallbackAdapter {

    @Override
    public void onSuccess(final Object result) {
        saveAdConfig((String) result);
    }

    public void saveAdConfig(final String result) {
        super.onSuccess(result);
        AppLogger.log("广告=" + CommonUtil.unpackPayload(result));
        Gson gson = new Gson();
        String resp = CommonUtil.unpackPayload(result);
        String adKey = "Ad";
        if (resp != null && AppUtils.isJsonValid(resp)) {
            AdBean adBean = gson.fromJson(resp, AdBean.class);
            SharedPreferences sp = MyApplication.getContext().
                getSharedPreferences(
                    "config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            String adSwitch = "isHaveAd";
            if (adBean.getAndroidl() != null && !TextUtils.isEmpty(adBean.
                getAndroidl())) {
                // Stores the packed reply, not the unpacked text, so readers must unpack it.
                editor.putString(adKey, result);
                editor.putBoolean(adSwitch, true);
                editor.commit();
            } else {
                editor.putBoolean(adSwitch, false);
                editor.commit();
            }
        }
    }
}
