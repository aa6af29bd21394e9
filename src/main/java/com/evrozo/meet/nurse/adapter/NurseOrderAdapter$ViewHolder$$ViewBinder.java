/*
 * Copies the views of one order row into a holder's fields in bind, and sets those same fields
 * back to null in unbind. The holder must be bound before its fields are read. Each lookup stands
 * alone, and bind repeats the same find-then-cast pair for every field.
 */
package com.evrozo.meet.nurse.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

/**
 * Binds the eight holder fields of a nurse order row by id. Every view is required, including
 * tvRemark that getView only toggles, so item_nurse_current_order must contain all of them.
 */
public class NurseOrderAdapter$ViewHolder$$ViewBinder<T extends NurseOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that finder searches, and target is the holder that receives the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView throws if the found view is not of the field's declared type, so a field's type and
    // its layout widget must change together.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_service_project, "field 'tvServiceProject'");
    target.tvServiceProject = finder.castView(view, R.id.tv_service_project, "field 'tvServiceProject'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
  }

  /**
   * Nulls every field set in bind.
   */
  @Override public void unbind(T target) {
    // After this call any read of a holder field needs a fresh bind first.
    target.ivPhone = null;
    target.tvOrderNum = null;
    target.tvServiceProject = null;
    target.tvOrderTime = null;
    target.tvAddress = null;
    target.tvPay = null;
    target.tvRemark = null;
    target.tvAddressHint = null;
  }
}
