/*
 * Debounced click listener that forwards each accepted click to MyReviewsActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyReviewsClickListener extends DebouncingOnClickListener {
  final MyReviewsActivity$$ViewBinder viewBinder;
  final MyReviewsActivity myReviewsActivity;

  MyReviewsClickListener(MyReviewsActivity$$ViewBinder viewBinder, MyReviewsActivity myReviewsActivity) {
    this.viewBinder = viewBinder;
    this.myReviewsActivity = myReviewsActivity;
  }

  /**
   * The View is passed through unchanged, so the activity can tell which control fired.
   */
  @Override public void doClick(View view) {
    this.myReviewsActivity.onClick(view);
  }
}
