package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyInformationActivity$$ViewBinder<T extends com.evrozo.meet.user.MyInformationActivity> implements ViewBinder<T> {
  /**
   * Each view is looked up in source and assigned to target. findRequiredView throws if a view is
   * absent, so every id here must exist in the bound layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled. This helps stop a fast double tap from opening two pickers or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493062, "field 'etSurname'");
    target.etSurname = finder.castView(view, 2131493062, "field 'etSurname'");
    view = finder.findRequiredView(source, 2131493063, "field 'etName'");
    target.etName = finder.castView(view, 2131493063, "field 'etName'");
    view = finder.findRequiredView(source, 2131493064, "field 'etIdcard'");
    target.etIdcard = finder.castView(view, 2131493064, "field 'etIdcard'");
    view = finder.findRequiredView(source, 2131493066, "field 'etAddress' and method 'onClick'");
    target.etAddress = finder.castView(view, 2131493066, "field 'etAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493067, "field 'etAddressDetail'");
    target.etAddressDetail = finder.castView(view, 2131493067, "field 'etAddressDetail'");
    // These two views get a click listener but no field. They route to the same onClick as the
    // bound views.
    view = finder.findRequiredView(source, 2131493065, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493021, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etSurname = null;
    target.etName = null;
    target.etIdcard = null;
    target.etAddress = null;
    target.etAddressDetail = null;
  }
}
