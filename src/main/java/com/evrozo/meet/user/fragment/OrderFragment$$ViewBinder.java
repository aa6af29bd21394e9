/*
 * Connects an OrderFragment to the views of its inflated layout. bind fetches each id from the
 * source, casts it to the field's type and stores it on the target. The pending tab, the completed
 * tab, the retry view and the refresh label also get a listener that forwards clicks to the
 * target's single onClick, which branches on view id. unbind nulls all eight fields so the
 * fragment keeps no view through them.
 */
package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class OrderFragment$$ViewBinder<T extends com.evrozo.meet.user.fragment.OrderFragment> implements ViewBinder<T> {
  /**
   * Each description string names the field, and the method where one is wired, so a failed lookup
   * or cast can say which binding broke.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_pending, "field 'llPending' and method 'onClick'");
    target.llPending = finder.castView(view, R.id.ll_pending, "field 'llPending'");
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_completed, "field 'llCompleted' and method 'onClick'");
    target.llCompleted = finder.castView(view, R.id.ll_completed, "field 'llCompleted'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_freshen_order, "field 'tvFreshenOrder' and method 'onClick'");
    target.tvFreshenOrder = finder.castView(view, R.id.tv_freshen_order, "field 'tvFreshenOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The field name LlNoOrder is used exactly as declared on the fragment; renaming it means
    // changing both files.
    view = finder.findRequiredView(source, R.id.ll_no_order, "field 'LlNoOrder'");
    target.LlNoOrder = finder.castView(view, R.id.ll_no_order, "field 'LlNoOrder'");
  }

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
