/*
 * Wires WebViewActivity's views for ButterKnife: bind stores all five views, and only iv_back gets
 * a click listener. unbind nulls every field, and the activity calls it from onDestroy after
 * destroying the WebView. A missing id fails in findRequiredView with the quoted description.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class WebViewActivity$$ViewBinder<T extends com.evrozo.meet.ui.WebViewActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new WebViewBackClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.my_web = finder.castView(finder.findRequiredView(source, R.id.my_web, "field 'my_web'"), R.id.my_web, "field 'my_web'");
    target.ivTitle = finder.castView(finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'");
    target.llWvLoading = finder.castView(finder.findRequiredView(source, R.id.ll_wv_loading, "field 'llWvLoading'"), R.id.ll_wv_loading, "field 'llWvLoading'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.my_web = null;
    target.ivTitle = null;
    target.llWvLoading = null;
  }
}
