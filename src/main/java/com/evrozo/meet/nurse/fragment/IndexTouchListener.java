/*
 * Pauses automatic page flipping while the user touches the pager and restarts it on release. It
 * shares autoPlay, scrollTask and timer with IndexFragment.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.MotionEvent;
import android.view.View;

class IndexTouchListener implements View.OnTouchListener {
  final IndexFragment fragment;

  IndexTouchListener(IndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      // On press, cancelling the task stops its future runs; the null check covers a touch
      // arriving before any task was created.
      case MotionEvent.ACTION_DOWN:
        fragment.autoPlay = false;
        if (fragment.scrollTask != null) {
          fragment.scrollTask.cancel();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        fragment.autoPlay = false;
        if (fragment.scrollTask != null) {
          fragment.scrollTask.cancel();
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        fragment.autoPlay = true;
        // A fresh task is built on every release because a cancelled TimerTask cannot be scheduled
        // again on a Timer.
        fragment.scrollTask = new IndexTouchScrollTask(this);
        // The first flip comes 5000 ms after release and then every 5000 ms.
        fragment.timer.scheduleAtFixedRate(fragment.scrollTask, 5000, 5000);
        break;
    }
    // Returning false leaves the event unconsumed so the ViewPager still handles the swipe itself.
    return false;
  }
}
