/*
 * Runs one tick of the order-wait countdown and reposts itself each second on the activity's
 * handler. It shows elapsed seconds on the progress ring and the remaining time as text. When none
 * remains it stops and asks for the order to be cancelled with type "1" and an empty reason.
 */
package com.evrozo.meet.user;

import com.evrozo.meet.util.CommonUtil;

class WaitOrderCountdownTask implements Runnable {
  final WaitOrderActivity waitOrderActivity;

  WaitOrderCountdownTask(WaitOrderActivity waitOrderActivity) {
    this.waitOrderActivity = waitOrderActivity;
  }

  @Override public void run() {
    // With totalSeconds 300 and elapsedSeconds 299 this gives 1 remaining; the next tick sees 300
    // elapsed and 0 remaining.
    int remainingSeconds=waitOrderActivity.totalSeconds-waitOrderActivity.elapsedSeconds;
    waitOrderActivity.roundProgressBar.setProgress(waitOrderActivity.elapsedSeconds);
    // Only exactly zero ends the loop. The cap below stops elapsedSeconds from passing
    // totalSeconds while ticking.
    if(remainingSeconds==0){
      waitOrderActivity.handler.removeCallbacks(waitOrderActivity.countdownTask);
      waitOrderActivity.requestCancelOrder("1","");
      waitOrderActivity.tvRemainTime.setText(CommonUtil.formatDuration(remainingSeconds));
    }else {
      waitOrderActivity.tvRemainTime.setText(CommonUtil.formatDuration(remainingSeconds));
      if(waitOrderActivity.elapsedSeconds<waitOrderActivity.totalSeconds){
        waitOrderActivity.elapsedSeconds++;
      }
      // Reposting after 1000 ms keeps the countdown going until zero is reached or the callbacks
      // are removed.
      waitOrderActivity.handler.postDelayed(waitOrderActivity.countdownTask,1000);
    }
  }
}
