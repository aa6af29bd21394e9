/*
 * Runs one tick of the payment-wait countdown and reposts itself each second on the activity's
 * handler. It shows elapsed seconds on the progress ring and the remaining time as text. At zero
 * it stops and requests cancellation with type "2" and an empty reason.
 */
package com.evrozo.meet.user;

import com.evrozo.meet.util.CommonUtil;

class WaitPayCountdownTask implements Runnable {
  final WaitPayActivity waitPayActivity;

  WaitPayCountdownTask(WaitPayActivity waitPayActivity) {
    this.waitPayActivity = waitPayActivity;
  }

  @Override public void run() {
    // With totalSeconds 900 and elapsedSeconds 899 this gives 1 remaining; the next tick sees 0
    // and cancels.
    int remainingSeconds=waitPayActivity.totalSeconds-waitPayActivity.elapsedSeconds;
    waitPayActivity.roundProgressBar.setProgress(waitPayActivity.elapsedSeconds);
    // Only exactly zero ends the loop. The cap below stops elapsedSeconds from passing
    // totalSeconds while ticking.
    if(remainingSeconds==0){
      waitPayActivity.handler.removeCallbacks(waitPayActivity.countdownTask);
      waitPayActivity.requestCancelOrder("2","");
      waitPayActivity.tvRemainTime.setText(CommonUtil.formatDuration(remainingSeconds));
    }else {
      waitPayActivity.tvRemainTime.setText(CommonUtil.formatDuration(remainingSeconds));
      if(waitPayActivity.elapsedSeconds<waitPayActivity.totalSeconds){
        waitPayActivity.elapsedSeconds++;
      }
      // Reposting after 1000 ms keeps ticking until zero or until the callbacks are removed.
      waitPayActivity.handler.postDelayed(waitPayActivity.countdownTask,1000);
    }
  }
}
