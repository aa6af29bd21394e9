// Stand-in for the location SDK's com.baidu.location.BDLocationListener: onReceiveLocation gets
// each fix, null when there is none.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
