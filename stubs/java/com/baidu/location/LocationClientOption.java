// Stand-in for the location SDK's com.baidu.location.LocationClientOption: open GPS, coordinate
// type and scan span in ms.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Coordinate type, e.g. "bd09ll". */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval between fixes in ms; 0 gives one fix only. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
