/*
 * Pauses the home banner's auto-scroll while a finger is on it and resumes it afterwards. Down and
 * move clear autoScroll and cancel the fragment's current timer task; up and cancel set it again
 * and schedule a new HomeBannerAutoScrollTask on the fragment's timer.
 */
package com.evrozo.meet.user.fragment;

import android.view.MotionEvent;
import android.view.View;

//广告轮播设置
class AdsTouchListener implements View.OnTouchListener {
    final HomeFragment fragment;

    AdsTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_CANCEL (a parent took the gesture) restarts auto-scroll as an up does.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.autoScroll = false;
                if (this.fragment.timerTask != null) {
                    this.fragment.timerTask.cancel();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.autoScroll = true;
                // A cancelled TimerTask can never be scheduled again, so each release needs a new
                // task.
                this.fragment.timerTask = new HomeBannerAutoScrollTask(this);
                // The first run comes 5000 ms after release, then one every 5000 ms.
                this.fragment.timer.scheduleAtFixedRate(fragment.timerTask, 5000L, 5000L);
                break;
            case MotionEvent.ACTION_MOVE:
                this.fragment.autoScroll = false;
                if (this.fragment.timerTask != null) {
                    this.fragment.timerTask.cancel();
                    break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still handles the swipe.
        return false;
    }
}
