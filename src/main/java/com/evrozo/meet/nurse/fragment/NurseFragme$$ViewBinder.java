/*
 * Wires NurseFragme's layout to the fragment. bind looks up each id in source and stores the four
 * views the fragment keeps as fields. It gives eight views a debounced listener that sends every
 * click to editViewsClicked, which tells them apart by view id. unbind clears only the four fields
 * and leaves the listeners on the views. bind must run before the fragment touches those fields.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evrozo.meet.R;
import com.evrozo.meet.view.CircleImageView;

public class NurseFragme$$ViewBinder<T extends com.evrozo.meet.nurse.fragment.NurseFragme> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description if the id is absent from
    // source, so a layout missing any of these views stops binding rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the field and the click handling: the same view object is stored and
    // then given the listener below.
    view = finder.findRequiredView(source, R.id.iv_wallet, "field 'iv_wallet' and method 'editViewsClicked'");
    target.iv_wallet = finder.castView(view, R.id.iv_wallet, "field 'iv_wallet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.cimg_head, "field 'ivHead' and method 'editViewsClicked'");
    target.ivHead = finder.castView(view, R.id.cimg_head, "field 'ivHead'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login_name, "field 'tvLoginName'");
    target.tvLoginName = finder.castView(view, R.id.tv_login_name, "field 'tvLoginName'");
    // These rows are bound only for clicks and are not kept as fields, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_authentication, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_invitation_share, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_service_record, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_recommend_code, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_feedback, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_setup, "method 'editViewsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.editViewsClicked(v);
        }
      });
  }

  /**
   * Nulls the four fields so the fragment drops its references to the old view tree; NurseFragme
   * reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.iv_wallet = null;
    target.ivHead = null;
    target.tvLoginName = null;
  }
}
