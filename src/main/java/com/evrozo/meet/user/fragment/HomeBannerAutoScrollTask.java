/*
 * Timer task scheduled by AdsTouchListener after a touch ends; each run reaches the home fragment
 * through that listener and advances one page.
 */
package com.evrozo.meet.user.fragment;

import java.util.TimerTask;

//首页广告轮播
class HomeBannerAutoScrollTask extends TimerTask {
    final AdsTouchListener bannerTouchListener;

    HomeBannerAutoScrollTask(AdsTouchListener bannerTouchListener) {
        this.bannerTouchListener = bannerTouchListener;
    }

    @Override
    public void run() {
        bannerTouchListener.fragment.scrollToNextPage();
    }
}
