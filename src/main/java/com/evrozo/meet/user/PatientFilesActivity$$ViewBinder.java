/*
 * Binds the patient-files screen's header, add button, list and error panel into a
 * PatientFilesActivity. The back button, the add button and the error panel get debouncing
 * listeners that forward to target.onClick, which switches on the view id. unbind nulls the five
 * fields and leaves the listeners attached.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;
import com.evrozo.meet.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PatientFilesActivity$$ViewBinder<T extends com.evrozo.meet.user.PatientFilesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The layout id tv_title_add is stored in the field tvIncrease. onClick matches on that id,
    // not on the field name.
    view = finder.findRequiredView(source, R.id.tv_title_add, "field 'tvIncrease' and method 'onClick'");
    target.tvIncrease = finder.castView(view, R.id.tv_title_add, "field 'tvIncrease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The list is bound as a field only; no click listener is attached to it here.
    view = finder.findRequiredView(source, R.id.lv_nursing_file, "field 'lvNursingFile'");
    target.lvNursingFile = finder.castView(view, R.id.lv_nursing_file, "field 'lvNursingFile'");
    // A click listener on the error panel makes a tap on it run the patient reload in onClick.
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvIncrease = null;
    target.lvNursingFile = null;
    target.rlErrView = null;
  }
}
