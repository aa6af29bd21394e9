package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds fourteen fields by id and routes clicks on six views to the activity's onClick. unbind
 * only clears the fields.
 */
public class WaitPayActivity$$ViewBinder<T extends WaitPayActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted description goes into the
    // message. castView throws if the view has the wrong type.
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    view.setOnClickListener(new WaitPayClickListener(this, target));
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493204, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = finder.castView(view, 2131493204, "field 'tvCancelOrder'");
    view.setOnClickListener(new WaitPayClickListener2(this, target));
    view = finder.findRequiredView(source, 2131493001, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, 2131493001, "field 'ivAvatar'");
    view.setOnClickListener(new WaitPayClickListener3(this, target));
    view = finder.findRequiredView(source, 2131493101, "field 'tvAccepterName'");
    target.tvAccepterName = finder.castView(view, 2131493101, "field 'tvAccepterName'");
    view = finder.findRequiredView(source, 2131493004, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131493004, "field 'ratingBar'");
    view = finder.findRequiredView(source, 2131493005, "field 'tvScore'");
    target.tvScore = finder.castView(view, 2131493005, "field 'tvScore'");
    view = finder.findRequiredView(source, 2131493006, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, 2131493006, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, 2131492983, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131492983, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131492976, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, 2131492976, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, 2131493190, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, 2131493190, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, 2131493084, "field 'scView'");
    target.scView = finder.castView(view, 2131493084, "field 'scView'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new WaitPayClickListener4(this, target));
    view = finder.findRequiredView(source, 2131493191, "field 'LlNurseAbout'");
    target.LlNurseAbout = finder.castView(view, 2131493191, "field 'LlNurseAbout'");
    // These two views have no field. They are looked up only to attach their click listeners.
    view = finder.findRequiredView(source, 2131493100, "method 'onClick'");
    view.setOnClickListener(new WaitPayClickListener5(this, target));
    view = finder.findRequiredView(source, 2131493192, "method 'onClick'");
    view.setOnClickListener(new WaitPayClickListener6(this, target));
  }

  /**
   * Nulls every bound field so the activity no longer holds the views. Listeners already set stay
   * on the views.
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
