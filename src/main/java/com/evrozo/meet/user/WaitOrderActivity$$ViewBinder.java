/*
 * Wires the wait-order layout's views into WaitOrderActivity's fields and attaches click
 * listeners, in the form ButterKnife generates. bind looks up each id in source, casts the view to
 * the field's type and stores it. Four of the views (back, cancel, add-thank-fee and the error
 * view) also get their own listener object, which holds this binder and the activity. unbind
 * clears the same eleven fields that bind set.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class WaitOrderActivity$$ViewBinder<T extends WaitOrderActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and its message names the field. A
   * layout missing any of these ids therefore fails here at bind time, not later as a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view variable is reused for each lookup, so each listener has to be set before the next
    // findRequiredView overwrites it.
    view.setOnClickListener(new WaitOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
    view.setOnClickListener(new WaitOrderClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_nurse_num, "field 'tvNurseNum'");
    target.tvNurseNum = finder.castView(view, R.id.tv_nurse_num, "field 'tvNurseNum'");
    view = finder.findRequiredView(source, R.id.round_bar, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, R.id.round_bar, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, R.id.tv_thank_fee, "field 'tvThankFee'");
    target.tvThankFee = finder.castView(view, R.id.tv_thank_fee, "field 'tvThankFee'");
    view = finder.findRequiredView(source, R.id.tv_add_thank_fee, "field 'tvAddThankFee' and method 'onClick'");
    target.tvAddThankFee = finder.castView(view, R.id.tv_add_thank_fee, "field 'tvAddThankFee'");
    view.setOnClickListener(new WaitOrderClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new WaitOrderClickListener4(this, target));
  }

  /**
   * Only the fields are nulled. Click listeners stay attached to their views, and those listeners
   * still hold the activity.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCancelOrder = null;
    target.tvNurseNum = null;
    target.roundProgressBar = null;
    target.tvRemainTime = null;
    target.tvThankFee = null;
    target.tvAddThankFee = null;
    target.tvCost = null;
    target.llView = null;
    target.rlErrView = null;
  }
}
