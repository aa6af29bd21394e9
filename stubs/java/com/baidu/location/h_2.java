// Stand-in for the location SDK's client under its obfuscated name com.baidu.location.h_2
// (LocationClient): the device's location is taken from the system property "meet.location",
// written "lng,lat" (e.g. "113.33,23.12"). After b() (start) every registered listener gets a
// fix on the main thread right away and then every scan span (when > 0) until c() (stop); the
// fix is null while the property is not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class h_2 {

    static final String LOCATION_PROPERTY = "meet.location";

    private final Context context;
    private final List<d_2> listeners = new ArrayList<d_2>();
    private final List<BDLocationListener> plainListeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private k option = new k();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (d_2 l : new ArrayList<d_2>(listeners)) {
                l.a(location);
            }
            for (BDLocationListener l : new ArrayList<BDLocationListener>(plainListeners)) {
                l.onReceiveLocation(location);
            }
            if (started && option.scanSpan > 0) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public h_2(Context context) {
        this.context = context;
    }

    /** Register a listener. */
    public void b(d_2 listener) {
        listeners.add(listener);
    }

    /** Register a listener. */
    public void b(BDLocationListener listener) {
        plainListeners.add(listener);
    }

    /** Set the options. */
    public void a(k option) {
        this.option = option;
    }

    /** Start. */
    public void b() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    /** Stop. */
    public void c() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static BDLocation currentLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            double lng = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            return new BDLocation(lat, lng);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
