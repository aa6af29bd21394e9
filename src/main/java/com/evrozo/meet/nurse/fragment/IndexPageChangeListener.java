package com.evrozo.meet.nurse.fragment;

import android.support.v4.view.ViewPager;
import com.evrozo.meet.R;

class IndexPageChangeListener implements ViewPager.OnPageChangeListener {
  final IndexFragment fragment;
  final int position;

  IndexPageChangeListener(IndexFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onPageScrollStateChanged(int arg0) {
  }

  @Override
  public void onPageScrolled(int arg0, float arg1, int arg2) {
    // currentPage follows the scrolled page, and IndexHandler later moves the pager to it.
    fragment.currentPage = arg0;
    // position is the page count here. The dots change only when it exceeds 1, and arg0 % position
    // maps a page to a dot, e.g. page 5 of 3 lights dot 2.
    if (position > 1) {
      for (int i = 0; i < fragment.dots.length; i++) {
        // indicator of the current page
        fragment.dots[arg0 % position].setImageResource(R.drawable.a1);
        if (arg0 % position != i) {
          // indicator of the other pages
          fragment.dots[i].setImageResource(R.drawable.a2);
        }
      }
    }
  }

  @Override
  public void onPageSelected(int arg0) {
  }
}
