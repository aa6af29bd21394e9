/*
 * Runs on the Timer thread and asks IndexFragment to advance to its next page each time the Timer
 * fires.
 */
package com.evrozo.meet.nurse.fragment;

import java.util.TimerTask;

class IndexScrollTask extends TimerTask {
  final IndexFragment fragment;

  IndexScrollTask(IndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.scrollToNextPage();
  }
}
