// Stand-in for the location SDK's com.baidu.location.LocationClient: the same client as its
// obfuscated twin h_2 (b(listener) register, a(option) options, b() start, c() stop).
package com.baidu.location;

import android.content.Context;

public class LocationClient extends h_2 {

    public LocationClient(Context context) {
        super(context);
    }
}
