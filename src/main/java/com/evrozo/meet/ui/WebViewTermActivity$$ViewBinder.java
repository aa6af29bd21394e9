/*
 * ButterKnife binder for WebViewTermActivity. bind finds five required views in the source, casts
 * them into the activity's fields and attaches a click listener to the back button; unbind sets
 * those fields back to null.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class WebViewTermActivity$$ViewBinder<T extends com.evrozo.meet.ui.WebViewTermActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that failure.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener gets this binder and the activity, and is attached to the same view that is
    // stored in ivBack.
    view.setOnClickListener(new WebViewTermClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivTitle = finder.castView(finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'");
    target.my_web = finder.castView(finder.findRequiredView(source, R.id.my_web, "field 'my_web'"), R.id.my_web, "field 'my_web'");
    target.llWvLoading = finder.castView(finder.findRequiredView(source, R.id.ll_wv_loading, "field 'llWvLoading'"), R.id.ll_wv_loading, "field 'llWvLoading'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.my_web = null;
    target.llWvLoading = null;
  }
}
