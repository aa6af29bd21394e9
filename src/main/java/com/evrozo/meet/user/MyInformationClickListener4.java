/*
 * Debounced click listener that passes each accepted click on its bound view to
 * MyInformationActivity.onClick.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInformationClickListener4 extends DebouncingOnClickListener {
  final MyInformationActivity$$ViewBinder viewBinder;
  final MyInformationActivity myInformationActivity;

  MyInformationClickListener4(MyInformationActivity$$ViewBinder viewBinder, MyInformationActivity myInformationActivity) {
    this.viewBinder = viewBinder;
    this.myInformationActivity = myInformationActivity;
  }

  /**
   * The View is forwarded unchanged, so the activity can branch on which control was clicked.
   */
  @Override public void doClick(View view) {
    this.myInformationActivity.onClick(view);
  }
}
