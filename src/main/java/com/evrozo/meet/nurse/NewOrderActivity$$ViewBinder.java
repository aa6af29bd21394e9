/*
 * Connects NewOrderActivity's fields and click handling to its inflated layout for ButterKnife.
 * bind looks up each required view by id and casts it into the matching field. For the back arrow,
 * the error panel and the refresh text, it also attaches a listener that forwards the tap to
 * target.onClick. unbind clears the same six fields again. bind has to run after the layout is
 * set, because findRequiredView throws when an id is not found in source.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.evrozo.meet.R;

public class NewOrderActivity$$ViewBinder<T extends NewOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores taps that arrive before the previous one is re-enabled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.lvOrder = finder.castView(finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'"), R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_freshen_order, "field 'tvFreshenOrder' and method 'onClick'");
    target.tvFreshenOrder = finder.castView(view, R.id.tv_freshen_order, "field 'tvFreshenOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.LlNoOrder = finder.castView(finder.findRequiredView(source, R.id.ll_no_order, "field 'LlNoOrder'"), R.id.ll_no_order, "field 'LlNoOrder'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvOrder = null;
    target.rlErrView = null;
    target.tvFreshenOrder = null;
    target.LlNoOrder = null;
  }
}
