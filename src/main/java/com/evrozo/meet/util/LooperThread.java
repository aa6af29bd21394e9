/*
 * Runs a Looper on its own thread; run blocks inside Looper.loop until that looper is quit.
 */
package com.evrozo.meet.util;

import android.os.Looper;

/**
 * <p>循环线程</p>
 *
 */
class LooperThread extends Thread {
    final RequestManager owner;

    LooperThread(final RequestManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
