// Stand-in for the HTTP and image library's org.xutils.x (entry point of the HTTP and image helpers), written from
// the app's calls: x.Ext.init/setDebug, x.http(), x.image().
package org.xutils;

import android.app.Application;

import org.xutils.http.HttpManagerImpl;
import org.xutils.image.ImageManagerImpl;

public final class x {

    private static Application app;

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static HttpManager http() {
        return HttpManagerImpl.getInstance();
    }

    public static ImageManager image() {
        return ImageManagerImpl.getInstance();
    }

    public static class Ext {

        private Ext() {
        }

        public static void init(Application app) {
            x.app = app;
        }

        public static void setDebug(boolean debug) {
        }
    }
}
