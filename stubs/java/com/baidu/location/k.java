// Stand-in for the location SDK's options under their obfuscated name com.baidu.location.k
// (LocationClientOption): a(boolean) open GPS, a(String) coordinate type, a(int) scan span in ms.
package com.baidu.location;

public class k {

    boolean openGps;
    String coorType;
    int scanSpan;

    public k() {
    }

    /** Open GPS. */
    public void a(boolean openGps) {
        this.openGps = openGps;
    }

    /** Coordinate type, e.g. "bd09ll". */
    public void a(String coorType) {
        this.coorType = coorType;
    }

    /** Interval between fixes in ms; 0 gives one fix only. */
    public void a(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
