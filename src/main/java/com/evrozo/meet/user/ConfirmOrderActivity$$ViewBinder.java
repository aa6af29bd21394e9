/*
 * Connects the confirm-order layout to ConfirmOrderActivity: bind finds each required view by id
 * in source, casts it to its field's type and stores it on the target, and attaches click
 * listeners to the back and submit views; unbind later clears the stored fields. The quoted
 * strings name the field or method that needed the view, for the failure message ButterKnife
 * raises when a required view is missing or of the wrong type.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back view is both a field and a click source, so it is looked up once and reused for the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new ConfirmOrderClickListener(this, target)     );
    // Each remaining field is looked up and cast in one expression; the view type in the layout
    // must match the field type or the cast fails.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
    target.tvAge = finder.castView(finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'"), R.id.tv_age, "field 'tvAge'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvServices = finder.castView(finder.findRequiredView(source, R.id.tv_services, "field 'tvServices'"), R.id.tv_services, "field 'tvServices'");
    target.tvTimes = finder.castView(finder.findRequiredView(source, R.id.tv_times, "field 'tvTimes'"), R.id.tv_times, "field 'tvTimes'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvSelfcare = finder.castView(finder.findRequiredView(source, R.id.tv_selfcare, "field 'tvSelfcare'"), R.id.tv_selfcare, "field 'tvSelfcare'");
    target.LlServiceTime = finder.castView(finder.findRequiredView(source, R.id.Ll_service_time, "field 'LlServiceTime'"), R.id.Ll_service_time, "field 'LlServiceTime'");
    target.tvAddressHint = finder.castView(finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'"), R.id.tv_address_hint, "field 'tvAddressHint'");
    // The submit button has only a click binding and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(
      new ConfirmOrderClickListener2(this, target)     );
  }

  /**
   * Clears the same fourteen fields that bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvServices = null;
    target.tvTimes = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.tvSelfcare = null;
    target.LlServiceTime = null;
    target.tvAddressHint = null;
  }
}
