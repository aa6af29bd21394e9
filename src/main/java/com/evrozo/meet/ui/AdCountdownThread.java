/*
 * Runs the ad activity's countdown on a background thread by stepping the shared finished counter
 * and updating the round progress bar on each step. At counter values 0, 33, 66 and 99 it sets
 * countdown to 3, 2, 1 and 0, then posts countdownTask to the activity's handler so the UI thread
 * can show the number.
 */
package com.evrozo.meet.ui;

class AdCountdownThread extends Thread {
    final AdActivity activity;

    AdCountdownThread(AdActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Starting from 0, the loop runs 101 times at 30 ms each, which is about 3 s, and it stops
        // with finished at 101.
        while (this.activity.finished <= 100) {
            switch (this.activity.finished) {
                case 0:
                    this.activity.countdown = 3;
                    this.activity.handler.post(this.activity.countdownTask);
                    break;
                case 33:
                    this.activity.countdown = 2;
                    this.activity.handler.post(this.activity.countdownTask);
                    break;
                case 66:
                    this.activity.countdown = 1;
                    this.activity.handler.post(this.activity.countdownTask);
                    break;
                case 99:
                    this.activity.countdown = 0;
                    this.activity.handler.post(this.activity.countdownTask);
                    break;
            }
            this.activity.finished++;
            this.activity.roundProgressBar.setProgress(this.activity.finished);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // interrupted when the ad is opened: stop counting down
                return;
            }
        }
    }
}
