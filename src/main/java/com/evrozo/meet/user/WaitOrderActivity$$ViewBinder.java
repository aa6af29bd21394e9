package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Connects each field to its view by id and routes clicks on the four views marked for onClick to
 * the activity. unbind only clears the fields.
 */
public class WaitOrderActivity$$ViewBinder<T extends WaitOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted description goes into the
    // message. castView throws if the view has the wrong type.
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // Each click listener holds both this binder and the target activity.
    view.setOnClickListener(new WaitOrderClickListener(this, target));
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493204, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = finder.castView(view, 2131493204, "field 'tvCancelOrder'");
    view.setOnClickListener(new WaitOrderClickListener2(this, target));
    view = finder.findRequiredView(source, 2131493189, "field 'tvNurseNum'");
    target.tvNurseNum = finder.castView(view, 2131493189, "field 'tvNurseNum'");
    view = finder.findRequiredView(source, 2131492976, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, 2131492976, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, 2131493190, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, 2131493190, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, 2131492985, "field 'tvThankFee'");
    target.tvThankFee = finder.castView(view, 2131492985, "field 'tvThankFee'");
    view = finder.findRequiredView(source, 2131493183, "field 'tvAddThankFee' and method 'onClick'");
    target.tvAddThankFee = finder.castView(view, 2131493183, "field 'tvAddThankFee'");
    view.setOnClickListener(new WaitOrderClickListener3(this, target));
    view = finder.findRequiredView(source, 2131493184, "field 'tvCost'");
    target.tvCost = finder.castView(view, 2131493184, "field 'tvCost'");
    view = finder.findRequiredView(source, 2131493068, "field 'llView'");
    target.llView = finder.castView(view, 2131493068, "field 'llView'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new WaitOrderClickListener4(this, target));
  }

  /**
   * Nulls the fields so the activity no longer holds the views. Listeners already set stay on the
   * views.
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
