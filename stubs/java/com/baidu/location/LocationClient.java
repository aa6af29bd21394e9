// Stand-in for the location SDK's com.baidu.location.LocationClient: the device's location is
// taken from the system property "meet.location", written "lng,lat" (e.g. "113.33,23.12"). After
// start() every registered listener gets a fix on the main thread right away and then every scan
// span (when > 0) until stop(); the fix is null while the property is not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    static final String LOCATION_PROPERTY = "meet.location";

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (started && option.scanSpan > 0) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stop() {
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
