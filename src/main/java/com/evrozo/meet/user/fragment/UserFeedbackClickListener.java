package com.evrozo.meet.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for feedback; editViewsClicked picks the action by view id.
 */
class UserFeedbackClickListener extends DebouncingOnClickListener {
  final UserFragme$$ViewBinder binder;
  final UserFragme fragment;

  UserFeedbackClickListener(UserFragme$$ViewBinder binder, UserFragme fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.editViewsClicked(view);
  }
}
