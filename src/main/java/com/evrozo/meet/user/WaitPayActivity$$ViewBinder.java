/*
 * Wires the wait-pay layout's views into WaitPayActivity's fields and attaches click listeners, in
 * the form ButterKnife generates. bind finds each id in source, casts the view and stores it in
 * the matching field. Six views get their own listener object, which holds this binder and the
 * activity: back, cancel, avatar, error view, phone and the pay row. unbind nulls the fourteen
 * fields afterwards.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class WaitPayActivity$$ViewBinder<T extends WaitPayActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and its message names the field or
   * method. A layout lacking any of these ids fails here, not later as a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each listener must be set before the shared view variable is overwritten by the next lookup.
    view.setOnClickListener(new WaitPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
    view.setOnClickListener(new WaitPayClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view.setOnClickListener(new WaitPayClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_accepter_name, "field 'tvAccepterName'");
    target.tvAccepterName = finder.castView(view, R.id.tv_accepter_name, "field 'tvAccepterName'");
    view = finder.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar_1, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.round_bar, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, R.id.round_bar, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new WaitPayClickListener4(this, target));
    // The field name LlNurseAbout is written exactly as the activity declares it.
    view = finder.findRequiredView(source, R.id.ll_nurse_about, "field 'LlNurseAbout'");
    target.LlNurseAbout = finder.castView(view, R.id.ll_nurse_about, "field 'LlNurseAbout'");
    // iv_phone and ll_wait_pay get a listener but no field, so the activity reaches these two
    // views only through the clicks they deliver.
    view = finder.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    view.setOnClickListener(new WaitPayClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.ll_wait_pay, "method 'onClick'");
    view.setOnClickListener(new WaitPayClickListener6(this, target));
  }

  /**
   * Only fields are cleared; the six listeners stay attached to their views and still hold the
   * activity. iv_phone and ll_wait_pay have no field to clear.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCancelOrder = null;
    target.ivAvatar = null;
    target.tvAccepterName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvOrderCount = null;
    target.tvMoney = null;
    target.roundProgressBar = null;
    target.tvRemainTime = null;
    target.scView = null;
    target.rlErrView = null;
    target.LlNurseAbout = null;
  }
}
