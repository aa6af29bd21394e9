package com.evrozo.meet.user.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;

import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's ad banner: its auto-scroll around a drag and at the tab's end. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Test
    public void bannerScrollsAgainAfterACancelledDragAndStopsWithTheTab() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHarness.login("13800000760", false);
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        final ViewPager vp = (ViewPager) main.findViewById(R.id.vp);
        // the pager drags the banner, then a parent takes over the gesture and cancels it
        vp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
        vp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 100, 0));
        assertTrue(home.autoScroll);

        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        try {
            home.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1000);
            fail("the timer's thread still runs");
        } catch (IllegalStateException expected) {
            // cancelled
        }
    }
}
