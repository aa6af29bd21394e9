// Stand-in for the location SDK's com.baidu.location.LocationClientOption: the same options as
// its obfuscated twin k (a(boolean) open GPS, a(String) coordinate type, a(int) scan span).
package com.baidu.location;

public class LocationClientOption extends k {

    public LocationClientOption() {
    }
}
