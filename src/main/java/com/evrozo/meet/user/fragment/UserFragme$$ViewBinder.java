/*
 * ButterKnife binder for UserFragme. bind looks up each required view in the fragment's layout,
 * stores four of them in the fragment's fields and gives each tappable view a debounced listener
 * that calls editViewsClicked. findRequiredView throws if an id is missing, and the quoted text
 * names the field or method in that error. unbind clears only the four view fields.
 */
package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

public class UserFragme$$ViewBinder<T extends UserFragme> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The wallet and avatar each fill a field and get a listener, so the single lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_wallet, "field 'iv_wallet' and method 'editViewsClicked'");
    target.iv_wallet = finder.castView(view, R.id.iv_wallet, "field 'iv_wallet'");
    view.setOnClickListener(new UserWalletClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'editViewsClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new UserAvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_login_name, "field 'tvLoginName'");
    target.tvLoginName = finder.castView(view, R.id.tv_login_name, "field 'tvLoginName'");
    // These menu rows have no field; they are looked up only to attach a listener.
    view = finder.findRequiredView(source, R.id.tv_patient_files, "method 'editViewsClicked'");
    view.setOnClickListener(new UserPatientFilesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_user_info, "method 'editViewsClicked'");
    view.setOnClickListener(new UserInformationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_points, "method 'editViewsClicked'");
    view.setOnClickListener(new UserPointsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_reviews, "method 'editViewsClicked'");
    view.setOnClickListener(new UserReviewsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_referral, "method 'editViewsClicked'");
    view.setOnClickListener(new UserReferralClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'editViewsClicked'");
    view.setOnClickListener(new UserFeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_set_up, "method 'editViewsClicked'");
    view.setOnClickListener(new UserSetUpClickListener(this, target));
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView, so these fields are null once the view is
   * gone.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.iv_wallet = null;
    target.ivHead = null;
    target.tvLoginName = null;
  }
}
