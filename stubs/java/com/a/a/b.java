// Stand-in for the analytics SDK's class com.a.a.b (its obfuscated name): the switches, the
// session start/end pair, the custom-event counter and the flush on exit that the app calls.
// Nothing is sent; events are only logged.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class b {

    private static final String TAG = "analytics";

    /** Global switch (WelcomeActivity passes false). */
    public static void a(boolean enabled) {
    }

    /** Global switch (WelcomeActivity passes false). */
    public static void b(boolean enabled) {
    }

    /** Session or page start, from onResume. */
    public static void b(Context context) {
    }

    /** Session or page end, from onPause. */
    public static void a(Context context) {
    }

    /** Counts one custom event. */
    public static void b(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /** Flush before the process exits. */
    public static void c(Context context) {
    }
}
