package com.evrozo.meet.util;

import android.content.Context;

/**
 * <p>请求管理类</p>
 * Holds the application context for the app's requests; MyApplication initialises it once.
 */
public class RequestManager {
    private static RequestManager instance;
    private Context context;

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
