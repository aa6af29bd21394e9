package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderFragment$$ViewBinder<T extends com.evrozo.meet.user.fragment.OrderFragment> implements ViewBinder<T> {
  /**
   * Every view is required, so bind fails if any id is missing from fragment_order.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    // Both tabs, the error view and the refresh text route to one onClick, which switches on the
    // view id. Each click is wrapped in a debouncing listener that ignores a second click arriving
    // before the first is handled.
    view = finder.findRequiredView(source, 2131493243, "field 'llPending' and method 'onClick'");
    target.llPending = finder.castView(view, 2131493243, "field 'llPending'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493244, "field 'llCompleted' and method 'onClick'");
    target.llCompleted = finder.castView(view, 2131493244, "field 'llCompleted'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493082, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, 2131493082, "field 'lvOrder'");
    view = finder.findRequiredView(source, 2131493068, "field 'llView'");
    target.llView = finder.castView(view, 2131493068, "field 'llView'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493209, "field 'tvFreshenOrder' and method 'onClick'");
    target.tvFreshenOrder = finder.castView(view, 2131493209, "field 'tvFreshenOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493081, "field 'LlNoOrder'");
    target.LlNoOrder = finder.castView(view, 2131493081, "field 'LlNoOrder'");
  }

  /**
   * Only the fields are cleared. Listeners already on the views keep referring to the fragment
   * until those views are released.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llPending = null;
    target.llCompleted = null;
    target.lvOrder = null;
    target.llView = null;
    target.rlErrView = null;
    target.tvFreshenOrder = null;
    target.LlNoOrder = null;
  }
}
