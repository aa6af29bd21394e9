package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NurseHomeActivity$$ViewBinder<T extends com.evrozo.meet.ui.NurseHomeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is missing from the layout, reporting the description
    // string.
    view = (View) finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // Views that carry an onClick method get a listener here, and bind also stores their fields.
    view.setOnClickListener(new NurseHomeFirstClickListener(this,target));
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, 2131493208, "field 'tvGoodFile' and method 'onClick'");
    target.tvGoodFile = finder.castView(view, 2131493208, "field 'tvGoodFile'");
    view.setOnClickListener(new NurseHomeSecondClickListener(this,target));
    target.listview = finder.castView((View) finder.findRequiredView(source, 2131493083, "field 'listview'"), 2131493083, "field 'listview'");
    view = (View) finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new NurseHomeThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // unbind clears only fields; listeners stay attached to their views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGoodFile = null;
    target.listview = null;
    target.rlErrView = null;
  }
}
