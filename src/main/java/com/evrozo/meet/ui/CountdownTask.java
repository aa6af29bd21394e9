/*
 * Runnable that calls AdActivity.updateCountdown each time it runs; whoever schedules it sets the
 * timing.
 */
package com.evrozo.meet.ui;

class CountdownTask implements Runnable {
  private final com.evrozo.meet.ui.AdActivity activity;

  CountdownTask(com.evrozo.meet.ui.AdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.updateCountdown();
  }
}
