/*
 * Wires DialogActivity's layout to its fields and click handling. bind looks up each required view
 * by resource id in source, casts it to the field's type and stores it on target. Five views also
 * get a debouncing click listener that forwards to target.onClick. unbind clears the fifteen view
 * fields again. bind has to run after the layout is in place, since every lookup fails when its id
 * is missing from source.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class DialogActivity$$ViewBinder<T extends com.evrozo.meet.ui.DialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method for the failure message, because
    // iv_avatar is stored as a field and is also a click source.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nurse_name, "field 'tvNurseName'");
    target.tvNurseName = finder.castView(view, R.id.tv_nurse_name, "field 'tvNurseName'");
    view = finder.findRequiredView(source, R.id.tv_nurse_phone, "field 'tvNursePhone'");
    target.tvNursePhone = finder.castView(view, R.id.tv_nurse_phone, "field 'tvNursePhone'");
    view = finder.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, R.id.rating_bar_1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.ll_user_dialog, "field 'llUserDialog'");
    target.llUserDialog = finder.castView(view, R.id.ll_user_dialog, "field 'llUserDialog'");
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    // R.id.view is stored without castView because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ll_nurse_dialog, "field 'llNurseDialog'");
    target.llNurseDialog = finder.castView(view, R.id.ll_nurse_dialog, "field 'llNurseDialog'");
    // The two buttons, the order-list button and tv_accept only get listeners. The activity keeps
    // no field for them, so unbind has nothing to clear for these.
    view = finder.findRequiredView(source, R.id.bt_cancel_dialog, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_pay_dialog, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_order_list, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_accept, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references on target are cleared; the listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNurseName = null;
    target.tvNursePhone = null;
    target.ratingBar1 = null;
    target.tvScore = null;
    target.tvOrderCount = null;
    target.llUserDialog = null;
    target.tvCategoryName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvTip = null;
    target.view = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llNurseDialog = null;
  }
}
