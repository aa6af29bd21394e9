/*
 * Attaches the three widgets of a nurse evaluation row (rating bar, time and evaluation text) to a
 * NurseEvaluateAdapter$ViewHolder in bind, and nulls them in unbind. bind throws, naming the
 * field, if a view is missing or of the wrong type.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class NurseEvaluateAdapter$ViewHolder$$ViewBinder<T extends NurseEvaluateAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, R.id.rating_bar_1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override public void unbind(T target) {
    target.ratingBar1 = null;
    target.tvTime = null;
    target.tvEvaluate = null;
  }
}
