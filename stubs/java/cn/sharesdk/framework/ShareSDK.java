// Stand-in for the sharing SDK's cn.sharesdk.framework.ShareSDK: only the initialisation calls
// that MyApplication and MyCodeActivity make; sharing itself goes through OnekeyShare.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static void initSDK(Context context, String appKey) {
    }
}
