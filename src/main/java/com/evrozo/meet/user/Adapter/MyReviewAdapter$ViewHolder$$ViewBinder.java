/*
 * Connects each widget field of a MyReviewAdapter$ViewHolder to the view with the matching id in a
 * review row, and clears those fields again. ButterKnife.bind on the holder reaches bind, which
 * finds each view and casts it to the field's type. unbind drops all five references, so the
 * holder no longer points at the row's views.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class MyReviewAdapter$ViewHolder$$ViewBinder<T extends MyReviewAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, and castView throws when the
    // view is not of the field's type; the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, R.id.rating_bar_1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.tv_reviews, "field 'tvReviews'");
    target.tvReviews = finder.castView(view, R.id.tv_reviews, "field 'tvReviews'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Must clear exactly the fields that bind sets, so a field added to the holder needs a line in
   * both methods.
   */
  @Override public void unbind(T target) {
    target.ratingBar1 = null;
    target.tvName = null;
    target.tvService = null;
    target.tvReviews = null;
    target.tvTime = null;
  }
}
