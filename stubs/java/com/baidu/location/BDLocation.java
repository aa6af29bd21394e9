// Stand-in for the location SDK's com.baidu.location.BDLocation: one position fix; the app reads
// d() (latitude) and e() (longitude).
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Latitude. */
    public double d() {
        return latitude;
    }

    /** Longitude. */
    public double e() {
        return longitude;
    }
}
