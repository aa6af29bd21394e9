/*
 * Timer task created on touch release; each run reaches the fragment through the listener and
 * calls scrollToNextPage off the main thread.
 */
package com.evrozo.meet.nurse.fragment;

import java.util.TimerTask;

class IndexTouchScrollTask extends TimerTask {
  final IndexTouchListener touchListener;

  IndexTouchScrollTask(IndexTouchListener touchListener) {
    this.touchListener = touchListener;
  }

  @Override
  public void run() {
    touchListener.fragment.scrollToNextPage();
  }
}
