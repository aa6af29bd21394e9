package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the five holder fields by view id. Each view is required, so a row layout missing one
 * fails here, not later with a null field.
 */
public class MyReviewAdapter$ViewHolder$$ViewBinder<T extends MyReviewAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493004, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, 2131493004, "field 'ratingBar1'");
    view = finder.findRequiredView(source, 2131492988, "field 'tvName'");
    target.tvName = finder.castView(view, 2131492988, "field 'tvName'");
    view = finder.findRequiredView(source, 2131493128, "field 'tvService'");
    target.tvService = finder.castView(view, 2131493128, "field 'tvService'");
    view = finder.findRequiredView(source, 2131493261, "field 'tvReviews'");
    target.tvReviews = finder.castView(view, 2131493261, "field 'tvReviews'");
    view = finder.findRequiredView(source, 2131493011, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131493011, "field 'tvTime'");
  }

  /**
   * Nulls every field that bind set, so the holder keeps no view references.
   */
  @Override public void unbind(T target) {
    target.ratingBar1 = null;
    target.tvName = null;
    target.tvService = null;
    target.tvReviews = null;
    target.tvTime = null;
  }
}
