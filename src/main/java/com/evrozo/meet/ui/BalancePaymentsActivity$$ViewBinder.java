/*
 * Binds the payment records screen's back button, title, list and error view by id. The back
 * button and the error view each get their own click listener, built with this binder and the
 * activity. A missing required view fails the bind, with the quoted text naming the member.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

public class BalancePaymentsActivity$$ViewBinder<T extends BalancePaymentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BalancePaymentsButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.rlErrView, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rlErrView, "field 'rlErrView'");
    view.setOnClickListener(new BalancePaymentsViewListener(this, target));
  }

  @Override public void unbind(T target) {
    // Unbinding clears the fields; the listeners stay set on their views.
    target.ivBack = null;
    target.tvTitle = null;
    target.lv = null;
    target.rlErrView = null;
  }
}
