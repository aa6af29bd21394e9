/*
 * Wires SetUpActivity's views for ButterKnife: bind stores iv_back and tv_title into the target's
 * fields and puts click listeners on iv_back, btn_about and btn_logout. unbind clears the two
 * stored fields.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class SetUpActivity$$ViewBinder<T extends com.evrozo.meet.ui.SetUpActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new SetUpFirstClickListener(this,target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // btn_about and btn_logout get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_about, "method 'onClick'");
    view.setOnClickListener(new SetUpSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    view.setOnClickListener(new SetUpThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
  }
}
