/*
 * Connects a HomeFragment to the views of its inflated layout. bind looks up each id in the
 * source, casts it to the field's type and stores it on the target. For the message icon and the
 * retry view it also attaches a click listener that forwards to the target's onClick. unbind sets
 * all eight fields back to null, so it belongs after the view is gone and before any rebind.
 */
package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class HomeFragment$$ViewBinder<T extends com.evrozo.meet.user.fragment.HomeFragment> implements ViewBinder<T> {
  /**
   * The quoted descriptions name the field, and the method where one is wired, so a failed lookup
   * or cast can report which binding broke.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    // The debouncing listener filters rapid repeat taps. Both click targets share one onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'llDot'");
    target.llDot = finder.castView(view, R.id.ll_dot, "field 'llDot'");
    view = finder.findRequiredView(source, R.id.gv_category, "field 'gvCategory'");
    target.gvCategory = finder.castView(view, R.id.gv_category, "field 'gvCategory'");
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'sc_view'");
    target.sc_view = finder.castView(view, R.id.sc_view, "field 'sc_view'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivTitle = null;
    target.ivMessage = null;
    target.vp = null;
    target.llDot = null;
    target.gvCategory = null;
    target.pageView = null;
    target.sc_view = null;
    target.rlErrView = null;
  }
}
