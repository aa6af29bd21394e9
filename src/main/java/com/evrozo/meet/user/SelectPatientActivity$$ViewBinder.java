/*
 * Connects SelectPatientActivity's fields to the views in its layout. bind finds and casts the
 * back button, title, add button, patient list and error view. unbind nulls those five fields and
 * leaves the listeners on the views.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

/**
 * Clicks on back, add and the error view are routed to onClick.
 */
public class SelectPatientActivity$$ViewBinder<T extends SelectPatientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The add view has id tv_title_add but is stored in tvIncrease. The description strings name
    // the field so a missing view can be traced.
    view = finder.findRequiredView(source, R.id.tv_title_add, "field 'tvIncrease' and method 'onClick'");
    target.tvIncrease = finder.castView(view, R.id.tv_title_add, "field 'tvIncrease'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.lvPatient = finder.castView(finder.findRequiredView(source, R.id.lv_patient, "field 'lvPatient'"), R.id.lv_patient, "field 'lvPatient'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvIncrease = null;
    target.lvPatient = null;
    target.rlErrView = null;
  }
}
