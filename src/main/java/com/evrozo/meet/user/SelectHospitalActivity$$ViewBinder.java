package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Every lookup is required, so a layout missing any of these ids fails at bind time. All clickable
 * views route to the activity's single onClick, which switches on the clicked view's id.
 */
public class SelectHospitalActivity$$ViewBinder<T extends SelectHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // This listener ignores clicks that come in quick succession, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493024, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, 2131493024, "field 'tvSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493151, "field 'llArea' and method 'onClick'");
    target.llArea = finder.castView(view, 2131493151, "field 'llArea'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493153, "field 'llLevel' and method 'onClick'");
    target.llLevel = finder.castView(view, 2131493153, "field 'llLevel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvHospital = finder.castView(finder.findRequiredView(source, 2131493155, "field 'lvHospital'"), 2131493155, "field 'lvHospital'");
    // The error view gets a click listener, so tapping it runs loadHospitals again.
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llView = finder.castView(finder.findRequiredView(source, 2131493068, "field 'llView'"), 2131493068, "field 'llView'");
    target.tvArea = finder.castView(finder.findRequiredView(source, 2131493152, "field 'tvArea'"), 2131493152, "field 'tvArea'");
    target.tvLevel = finder.castView(finder.findRequiredView(source, 2131493154, "field 'tvLevel'"), 2131493154, "field 'tvLevel'");
    target.search = finder.castView(finder.findRequiredView(source, 2131493025, "field 'search'"), 2131493025, "field 'search'");
  }

  /**
   * Clears every bound view field so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.llArea = null;
    target.llLevel = null;
    target.lvHospital = null;
    target.rlErrView = null;
    target.llView = null;
    target.tvArea = null;
    target.tvLevel = null;
    target.search = null;
  }
}
