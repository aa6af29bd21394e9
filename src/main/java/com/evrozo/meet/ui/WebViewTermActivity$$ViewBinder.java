package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Connects the layout views and the back-button click to WebViewTermActivity.
 */
public class WebViewTermActivity$$ViewBinder<T extends com.evrozo.meet.ui.WebViewTermActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ivBack view fills the field and also carries the click listener.
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'Onclick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    view.setOnClickListener(new WebViewTermClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    target.ivTitle = finder.castView(finder.findRequiredView(source, 2131493197, "field 'ivTitle'"), 2131493197, "field 'ivTitle'");
    target.my_web = finder.castView(finder.findRequiredView(source, 2131493193, "field 'my_web'"), 2131493193, "field 'my_web'");
    target.llWvLoading = finder.castView(finder.findRequiredView(source, 2131493194, "field 'llWvLoading'"), 2131493194, "field 'llWvLoading'");
  }

  /**
   * Nulls every field that bind sets, so the target keeps no references to the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.my_web = null;
    target.llWvLoading = null;
  }
}
