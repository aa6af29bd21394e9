// Stand-in for the location SDK's listener under its obfuscated name com.baidu.location.d_2
// (the same role as BDLocationListener): a(BDLocation) gets each fix, null when there is none.
package com.baidu.location;

public interface d_2 {

    void a(BDLocation location);
}
