/*
 * Binds the reviews screen's back button, title, list and error panel into a MyReviewsActivity.
 * Clicks on the back button and the error panel go through a debouncing listener to
 * target.onClick. unbind nulls the four fields but leaves the listeners in place.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;
import com.evrozo.meet.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyReviewsActivity$$ViewBinder<T extends com.evrozo.meet.user.MyReviewsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source; the quoted description names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_myevaluate, "field 'lvMyevaluate'");
    target.lvMyevaluate = finder.castView(view, R.id.lv_myevaluate, "field 'lvMyevaluate'");
    // The error panel gets a click listener, which is what lets a tap on it retry the load in
    // onClick.
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvMyevaluate = null;
    target.rlErrView = null;
  }
}
