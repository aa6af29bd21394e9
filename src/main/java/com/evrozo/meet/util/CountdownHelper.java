/*
 * Disables a TextView and starts a SmsCountdownTimer that is given this helper, so the timer can
 * reach the view and the listener set through setCountdownListener.
 */
package com.evrozo.meet.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownHelper {
    FinishListener listener;
    private CountDownTimer timer;
    TextView textView;

    public CountdownHelper(TextView view, String text, int secondsInFuture, int intervalSeconds) {
        this.textView = view;
        // Seconds are converted to milliseconds, and the tick interval is made 10 ms shorter, so 1
        // second gives 990 ms.
        this.timer = new SmsCountdownTimer(this, secondsInFuture * 1000, (intervalSeconds * 1000) - 10, text);
    }

    public void startCountdown() {
        this.textView.setEnabled(false);
        this.timer.start();
    }

    public void setCountdownListener(FinishListener listener) {
        this.listener = listener;
    }
}
