/*
 * A Runnable that asks the capture activity to restart its preview, passing a delay of 0.
 */
package com.evrozo.meet.ui;

class CaptureDelayedStarter implements Runnable {
    final CaptureActivity activity;

    CaptureDelayedStarter(CaptureActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.sendRestartPreview(0L);
    }
}
