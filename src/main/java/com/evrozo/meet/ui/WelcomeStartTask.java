/*
 * A timer task that starts the given intent from the welcome activity and then finishes that
 * activity; it runs on the Timer's background thread, not on the UI thread.
 */
package com.evrozo.meet.ui;

import android.content.Intent;

import java.util.TimerTask;

class WelcomeStartTask extends TimerTask {
    final WelcomeActivity activity;
    final Intent intent;

    WelcomeStartTask(WelcomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void run() {
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }
}
