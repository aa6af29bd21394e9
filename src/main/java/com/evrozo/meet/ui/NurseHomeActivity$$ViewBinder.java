/*
 * Wires NurseHomeActivity's views for ButterKnife: bind finds each id in source, casts it into the
 * matching field of target, and puts click listeners on iv_back, tv_good_file and rl_err_view.
 * unbind clears the same five fields. findRequiredView fails with the quoted description when an
 * id is absent, so the layout must hold all five ids.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class NurseHomeActivity$$ViewBinder<T extends com.evrozo.meet.ui.NurseHomeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The one view reference is cast into the field and then given its listener, so each listener
    // lands on the view just stored.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new NurseHomeFirstClickListener(this,target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_good_file, "field 'tvGoodFile' and method 'onClick'");
    target.tvGoodFile = finder.castView(view, R.id.tv_good_file, "field 'tvGoodFile'");
    view.setOnClickListener(new NurseHomeSecondClickListener(this,target));
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new NurseHomeThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGoodFile = null;
    target.listview = null;
    target.rlErrView = null;
  }
}
