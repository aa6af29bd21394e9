/*
 * Countdown that shows the remaining seconds on the host's textView and, when it ends, re-enables
 * the view, restores its text and background and calls the host's listener if one is set.
 */
package com.evrozo.meet.util;

import android.os.CountDownTimer;

import com.evrozo.meet.R;

/**
 * <p>按钮倒计时，结束后恢复按钮文字并通知监听</p>
 * <p>countDownInterval--每次变化的时间，单位ms</p>
 */
class SmsCountdownTimer extends CountDownTimer {
    final CountdownHelper host;
    final String normalText;

    SmsCountdownTimer(final CountdownHelper host, final long millisInFuture,
        final long countDownInterval, final String normalText) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.normalText = normalText;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Adding 15 ms before the integer division rounds up remaining times that are within 15 ms
        // below a whole second: 59,990 ms shows "(60s)", while 59,900 ms shows "(59s)".
        String printStr = normalText + "(" + ((15L + millisUntilFinished) / 1000L) + "s)";
        host.textView.setText(printStr);
        host.textView.setBackgroundResource(R.drawable.sms_code_btn_binding);
    }

    @Override
    public void onFinish() {
        host.textView.setEnabled(true);
        host.textView.setText(normalText);
        host.textView.setBackgroundResource(R.drawable.sms_btn);
        if (host.listener != null) {
            host.listener.onFinished();
        }
    }
}
