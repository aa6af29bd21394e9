package com.evrozo.meet.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (added and removed by ActivityLifecycleListener) so that leaving the
 * app from its first screen closes them all.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes the app: finishes every open activity.
     */
    public void finishAll(Context context) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
