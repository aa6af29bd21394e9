/*
 * Connects NurseOrderFragment's layout to its fields. bind finds each id in source and stores
 * eight views. It gives four of them (the two tab rows, the error view and the refresh text) a
 * debounced listener that calls onClick with the tapped view. unbind nulls all eight fields and
 * leaves the listeners on the views.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evrozo.meet.R;

public class NurseOrderFragment$$ViewBinder<T extends com.evrozo.meet.nurse.fragment.NurseOrderFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with the quoted description instead of leaving a null field for
    // onCreateView to hit.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_pending, "field 'llPending' and method 'onClick'");
    target.llPending = finder.castView(view, R.id.ll_pending, "field 'llPending'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_completed, "field 'llCompleted' and method 'onClick'");
    target.llCompleted = finder.castView(view, R.id.ll_completed, "field 'llCompleted'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.lvw_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lvw_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
    // The error view is clickable so that tapping it retries the load; onClick handles it the same
    // way as the refresh text.
    view = finder.findRequiredView(source, R.id.rlErrView, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rlErrView, "field 'rlErrView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Bound to tvFreshenOrder even though the id is tv_title_freshen; a renamed field must be
    // changed both here and in the fragment's annotation.
    view = finder.findRequiredView(source, R.id.tv_title_freshen, "field 'tvFreshenOrder' and method 'onClick'");
    target.tvFreshenOrder = finder.castView(view, R.id.tv_title_freshen, "field 'tvFreshenOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // LlNoOrder takes lvOrder's place when refreshOrderList finds no orders to show.
    view = finder.findRequiredView(source, R.id.ll_LlNoOrder, "field 'LlNoOrder'");
    target.LlNoOrder = finder.castView(view, R.id.ll_LlNoOrder, "field 'LlNoOrder'");
  }

  /**
   * Nulls every field that bind set; it is reached through ButterKnife.unbind in onDestroyView.
   */
  @Override
  public void unbind(T target) {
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
