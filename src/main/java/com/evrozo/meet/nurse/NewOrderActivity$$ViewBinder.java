package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class NewOrderActivity$$ViewBinder<T extends NewOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // Drops further clicks until the main thread has finished handling this one, so a quick double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    target.lvOrder = finder.castView(finder.findRequiredView(source, 2131493082, "field 'lvOrder'"), 2131493082, "field 'lvOrder'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493209, "field 'tvFreshenOrder' and method 'onClick'");
    target.tvFreshenOrder = finder.castView(view, 2131493209, "field 'tvFreshenOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.LlNoOrder = finder.castView(finder.findRequiredView(source, 2131493081, "field 'LlNoOrder'"), 2131493081, "field 'LlNoOrder'");
  }

  /**
   * Only fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvOrder = null;
    target.rlErrView = null;
    target.tvFreshenOrder = null;
    target.LlNoOrder = null;
  }
}
