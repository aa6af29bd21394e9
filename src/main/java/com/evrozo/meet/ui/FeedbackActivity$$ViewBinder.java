/*
 * Wires FeedbackActivity's layout to its four view fields. bind finds each required view by id in
 * source, casts it and stores it on target. ivBack and tvSubmit also get debouncing click
 * listeners that forward to target.onClick. unbind clears the four fields again.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class FeedbackActivity$$ViewBinder<T extends com.evrozo.meet.ui.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    // tvSubmit is both a field and a click source, so it gets a cast and a listener; a quick
    // double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etFeedback = null;
    target.tvSubmit = null;
  }
}
