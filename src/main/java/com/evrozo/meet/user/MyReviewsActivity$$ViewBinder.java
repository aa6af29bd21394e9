package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyReviewsActivity$$ViewBinder<T extends com.evrozo.meet.user.MyReviewsActivity> implements ViewBinder<T> {
  /**
   * Binds the back button, title, list and retry view. findRequiredView throws if any of them is
   * missing. Both clickable views forward to MyReviewsActivity.onClick.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493075, "field 'lvMyevaluate'");
    target.lvMyevaluate = finder.castView(view, 2131493075, "field 'lvMyevaluate'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the four view references. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvMyevaluate = null;
    target.rlErrView = null;
  }
}
