/*
 * Wires the personal-information screen's views into a MyInformationActivity. bind looks up each
 * required view by resource id and casts it into the matching field. It also attaches debouncing
 * click listeners that all forward to the single target.onClick, which tells the sources apart by
 * view id. unbind clears the seven view fields, so the activity no longer holds those views, but
 * it leaves the click listeners on them.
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
public class MyInformationActivity$$ViewBinder<T extends com.evrozo.meet.user.MyInformationActivity> implements ViewBinder<T> {
  /**
   * If an id is absent from source or the view has the wrong type, the lookup fails; the
   * description strings only name the field or method in that error.
   */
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
    view = finder.findRequiredView(source, R.id.et_my_info_surname, "field 'etSurname'");
    target.etSurname = finder.castView(view, R.id.et_my_info_surname, "field 'etSurname'");
    view = finder.findRequiredView(source, R.id.et_my_info_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_my_info_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_my_info_idcard, "field 'etIdcard'");
    target.etIdcard = finder.castView(view, R.id.et_my_info_idcard, "field 'etIdcard'");
    // The address text view is both stored and clickable. Tapping it or its row leads to the same
    // picker branch in onClick.
    view = finder.findRequiredView(source, R.id.et_my_info_address, "field 'etAddress' and method 'onClick'");
    target.etAddress = finder.castView(view, R.id.et_my_info_address, "field 'etAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_my_info_detail, "field 'etAddressDetail'");
    target.etAddressDetail = finder.castView(view, R.id.et_my_info_detail, "field 'etAddressDetail'");
    // The row and the submit button are bound only for clicks. No field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_my_info_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the views.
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
