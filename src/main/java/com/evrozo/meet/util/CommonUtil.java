/*
 * Static helpers that keep no state between calls: AesCrypto payload packing, timestamped JSON,
 * top-activity checks, number, duration and distance formatting, hospital fields read from
 * extension JSON, push setup and app exit. Because nothing is shared, the methods can be called in
 * any order.
 */
package com.evrozo.meet.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evrozo.meet.bean.ExtensionBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil {
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String unpackPayload(String payload) {
        return AesCrypto.decrypt(payload);
    }

    public static String packPayload(String plain) {
        return AesCrypto.encrypt(plain);
    }

    /**
     * "timestamp" goes in first so it leads the JSON. A caller key of that name replaces the value
     * but keeps the first position, because LinkedHashMap keeps the original insertion order. A
     * null map yields only the timestamp.
     */
    public static String toJsonWithTimestamp(Map<String, Object> dataMap) {
        LinkedHashMap<String, Object> record = new LinkedHashMap<>();
        record.put("timestamp", currentTimestamp());
        if (dataMap != null) {
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                record.put(entry.getKey(), entry.getValue());
            }
        }
        Gson gson = new Gson();
        return gson.toJson(record);
    }

    public static boolean isActivityOnTop(Context ctx, String className) {
        if (ctx == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the newest task is fetched, and the full class name of its top activity must match
        // exactly.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && tasks.size() > 0 && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /**
     * Returns the text after the last dot, e.g. "com.x.MainActivity" gives "MainActivity". ctx
     * must be non-null and a running task must exist.
     */
    public static String getTopActivityName(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        String topActivity = runningTaskInfo.topActivity.getClassName();
        String[] activities = topActivity.split("\\.");
        return activities[activities.length - 1];
    }

    /**
     * "12.00" becomes "12" and "12.50" becomes "12.5", while "12.55" and "12.5" are unchanged. A
     * non-digit second decimal makes parseInt throw.
     */
    public static String formatAmount(String amount) {
        String[] parts = amount.split("\\.");
        if (parts.length > 1) {
            String sub = parts[1];
            if (sub.endsWith("00")) {
                amount = parts[0];
            } else if (sub.length() > 1) {
                int i = Integer.parseInt("" + sub.charAt(1));
                if (i == 0) {
                    AppLogger.log("" + sub.charAt(1));
                    amount = parts[0] + "." + parts[1].charAt(0);
                }
            }
        }
        return amount;
    }

    /**
     * Minutes and seconds are joined with no separator, so 125 seconds gives "02" + "05" = "0205".
     * Zero or less gives "", and 3660 seconds or more leaves null.
     */
    public static String formatDuration(int seconds) {
        String duration = null;
        if (seconds <= 0) {
            duration = "";
        } else {
            int minute = seconds / 60;
            if (minute <= 60) {
                duration = padTwoDigits(minute) + "" + padTwoDigits(seconds % 60) + "";
            }
        }
        return duration;
    }

    /**
     * 7 gives "07", 12 gives "12" and -3 gives "-3".
     */
    public static String padTwoDigits(int v) {
        return (v < 0 || v >= 10) ? "" + v : "0" + Integer.toString(v);
    }

    /**
     * Rounds half up to one place: "2.35" gives "2.4" and "2" gives "2.0".
     */
    public static String formatOneDecimal(String input) {
        return new BigDecimal(input).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * "12.7" gives 12, and null or empty gives 0.
     */
    public static int parseLeadingInt(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return 0;
        }
        return Integer.parseInt(value.split("\\.")[0]);
    }

    /**
     * Points are "longitude,latitude" and are reordered latitude-first for haversineDistance. Its
     * meters are divided by 1000 to give kilometers trimmed to one decimal. A null point gives
     * "0".
     */
    public static String distanceBetween(String start, String end) {
        if (start == null || end == null) {
            return "0";
        }
        String startLng = start.split(",")[0];
        String startLat = start.split(",")[1];
        String endLng = end.split(",")[0];
        String endLat = end.split(",")[1];
        return trimToOneDecimal(Double.valueOf(haversineDistance(Double.parseDouble(startLat), Double.parseDouble(startLng), Double.parseDouble(endLat), Double.parseDouble(endLng)) / 1000.0d));
    }

    private static double toRadians(double deg) {
        return (deg * Math.PI) / 180.0d;
    }

    /**
     * Uses a sphere of radius 6378137 m. Math.round yields a long, so dividing by 10000 is integer
     * division and the result is whole meters.
     */
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double deltaLng = toRadians(lng1) - toRadians(lng2);
        double c = Math.pow(Math.sin((radLat1 - radLat2) / 2.0d), 2.0d) + (Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLng / 2.0d), 2.0d));
        return Math.round(Math.asin(Math.sqrt(c)) * 2.0d * 6378137.0d * 10000.0d) / 10000;
    }

    /**
     * Truncates rather than rounds to one decimal: 3.47 gives "3.4". A zero first decimal is
     * dropped, so 5.0 and 3.04 give "5" and "3".
     */
    public static String trimToOneDecimal(Double value) {
        String[] parts = String.valueOf(value).split("\\.");
        String str = parts[0];
        if (parts.length > 1) {
            String decimal = String.valueOf(parts[1].charAt(0));
            if (decimal.endsWith("0")) {
                str = parts[0];
            } else {
                str = parts[0] + "." + decimal;
            }
        }
        return str;
    }

    /**
     * Null or empty input gives "", and so does parsed JSON with no hospital object.
     * getHospitalMap follows the same path for the map field.
     */
    public static String getHospitalName(String extensionsJson) {
        if (extensionsJson == null || TextUtils.isEmpty(extensionsJson)) {
            return "";
        }
        ExtensionBean extensionBean = new Gson().fromJson(extensionsJson, ExtensionBean.class);
        if (extensionBean.getHospital() != null) {
            return extensionBean.getHospital().getHospital_name();
        }
        return "";
    }

    public static String getHospitalMap(String extensionsJson) {
        if (extensionsJson == null || TextUtils.isEmpty(extensionsJson)) {
            return "";
        }
        ExtensionBean extensionBean = new Gson().fromJson(extensionsJson, ExtensionBean.class);
        if (extensionBean.getHospital() != null) {
            return extensionBean.getHospital().getMap();
        }
        return "";
    }

    /**
     * Both sides are "yyyy-MM-dd HH:mm:ss" strings in the default time zone. This fixed width
     * makes string order match time order, so true means dateTime is at or before millis.
     */
    public static boolean isBeforeTime(String dateTime, String millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateTime.compareTo(format.format(new Long(millis))) <= 0;
    }

    public static void initPush(Context ctx) {
        JPushInterface.init(ctx.getApplicationContext());
    }

    public static void exitApp(Context ctx) {
        com.a.a.b.c(ctx);
        AppManager.getInstance().finishAll(ctx);
    }
}
