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
        // 0, 1, 2 and 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL (a
        // parent took the gesture), which restarts auto-scroll as an up does.
        switch (event.getAction()) {
            case 0:
                // Down and move stop auto-scroll by cancelling the current task.
                this.fragment.autoScroll = false;
                if (this.fragment.timerTask != null) {
                    this.fragment.timerTask.cancel();
                    break;
                }
                break;
            case 1:
            case 3:
                this.fragment.autoScroll = true;
                // A cancelled TimerTask cannot be scheduled again, so a fresh task is made. It
                // first runs after 5000 ms, then every 5000 ms.
                this.fragment.timerTask = new HomeBannerAutoScrollTask(this);
                this.fragment.timer.scheduleAtFixedRate(fragment.timerTask, 5000L, 5000L);
                break;
            case 2:
                this.fragment.autoScroll = false;
                if (this.fragment.timerTask != null) {
                    this.fragment.timerTask.cancel();
                    break;
                }
                break;
        }
        // Returning false leaves the touch for the pager to scroll.
        return false;
    }
}
