package com.evrozo.meet.nurse.fragment;

import android.support.v4.view.ViewPager;
import com.evrozo.meet.R;

class IndexPageChangeListener implements ViewPager.OnPageChangeListener {
  final IndexFragment fragment;
  final int pageCount;

  IndexPageChangeListener(IndexFragment fragment, int pageCount) {
    this.fragment = fragment;
    this.pageCount = pageCount;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // currentPage follows the scrolled page, and IndexHandler later moves the pager to it.
    fragment.currentPage = position;
    // The dots change only when pageCount exceeds 1, and position % pageCount
    // maps a page to a dot, e.g. page 5 of 3 lights dot 2.
    if (pageCount > 1) {
      for (int i = 0; i < fragment.dots.length; i++) {
        // indicator of the current page
        fragment.dots[position % pageCount].setImageResource(R.drawable.a1);
        if (position % pageCount != i) {
          // indicator of the other pages
          fragment.dots[i].setImageResource(R.drawable.a2);
        }
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
  }
}
