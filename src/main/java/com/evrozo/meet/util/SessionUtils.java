package com.evrozo.meet.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * <p>会话工具类</p>
 */
public class SessionUtils {

    /**
     * True after a successful login ("islogin" in the "config" preferences) until logout.
     */
    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    /**
     * True when the app may show notifications, which the new-order prompt needs.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
