/*
 * Static helpers for checking that a string is a JSON object, reading the installed app's
 * versionName, and building baseDir.
 */
package com.evrozo.meet.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evrozo.meet.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>应用程序工具类</p>
 */
public class AppUtils {

    /**
     * Parses by constructing a JSONObject, so text such as "[1]" or "abc" gives false because only
     * a JSON object passes.
     */
    public static boolean isJsonValid(final String json) {
        boolean isValid = true;
        try {
            new JSONObject(json);
        } catch (JSONException err) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * 获取app的版本号
     *
     * @return app的版本号
     */
    public static String getAppVersion() {
        // Returned unchanged when the package lookup throws.
        String version = "版本号未知";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = MyApplication.getContext().
                getPackageManager();

            PackageInfo packInfo = packageManager.getPackageInfo(MyApplication.
                    getContext().
                    getPackageName(),
                0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Evaluated once, when the class is first initialized; a later change to internalMeetDir does
     * not show up here.
     */
    public static String baseDir = MyApplication.internalMeetDir + "/";


}
