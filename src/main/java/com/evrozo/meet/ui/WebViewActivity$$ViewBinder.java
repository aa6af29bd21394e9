package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WebViewActivity$$ViewBinder<T extends com.evrozo.meet.ui.WebViewActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // All five fields are required views in the layout.
    view = (View) finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'ivBack'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // Only ivBack gets a listener, which calls the activity's ivBack() method.
    view.setOnClickListener(new WebViewBackClickListener(this, target));
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    target.my_web = finder.castView((View) finder.findRequiredView(source, 2131493193, "field 'my_web'"), 2131493193, "field 'my_web'");
    target.ivTitle = finder.castView((View) finder.findRequiredView(source, 2131493197, "field 'ivTitle'"), 2131493197, "field 'ivTitle'");
    target.llWvLoading = finder.castView((View) finder.findRequiredView(source, 2131493194, "field 'llWvLoading'"), 2131493194, "field 'llWvLoading'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every bound field but leaves the WebView itself untouched.
    target.ivBack = null;
    target.tvTitle = null;
    target.my_web = null;
    target.ivTitle = null;
    target.llWvLoading = null;
  }
}
