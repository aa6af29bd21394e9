/*
 * Timer task that asks HomeFragment to scroll to its next page on each run.
 */
package com.evrozo.meet.user.fragment;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {

    final HomeFragment fragment;

    AutoScrollTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollToNextPage();
    }
}
