/*
 * Keeps the banner's dot indicators in step with the pager. Each scroll callback records the page
 * in the fragment's pageIndex, which HomeHandler later reads, and lights the dot for that page
 * modulo the dot count.
 */
package com.evrozo.meet.user.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.evrozo.meet.R;

class AdsPageChangeListener implements OnPageChangeListener {
    final HomeFragment fragment;

    final int dotCount;

    AdsPageChangeListener(HomeFragment fragment, int dotCount) {
        this.fragment = fragment;
        this.dotCount = dotCount;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        fragment.pageIndex = position;
        // With one dot or none nothing is redrawn; with 3 dots, position 5 lights dots[2] and
        // every other dot gets the plain dot image.
        if (dotCount > 1) {
            for (int i = 0; i < fragment.dots.length; i++) {
                fragment.dots[position % dotCount].setImageResource(R.drawable.logo_s);
                if (position % dotCount != i) {
                    fragment.dots[i].setImageResource(R.drawable.ad_dot);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}
