// Stand-in for the HTTP and image library's org.xutils.common.util.DensityUtil: dp to px with the display density.
package org.xutils.common.util;

import android.content.res.Resources;

import org.xutils.x;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(float dpValue) {
        Resources res = x.app() != null ? x.app().getResources() : Resources.getSystem();
        float scale = res.getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
