package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the nine holder fields by id. Every view is required, including tvHint and tvRemark that
 * getView only toggles, so the row layout must contain all of them.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493100, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, 2131493100, "field 'ivPhone'");
    view = finder.findRequiredView(source, 2131493265, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, 2131493265, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, 2131493267, "field 'tvServiceProject'");
    target.tvServiceProject = finder.castView(view, 2131493267, "field 'tvServiceProject'");
    view = finder.findRequiredView(source, 2131493268, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, 2131493268, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, 2131493284, "field 'tvOrderNurse'");
    target.tvOrderNurse = finder.castView(view, 2131493284, "field 'tvOrderNurse'");
    view = finder.findRequiredView(source, 2131493269, "field 'tvPay'");
    target.tvPay = finder.castView(view, 2131493269, "field 'tvPay'");
    view = finder.findRequiredView(source, 2131493283, "field 'llAccepter'");
    target.llAccepter = finder.castView(view, 2131493283, "field 'llAccepter'");
    view = finder.findRequiredView(source, 2131493285, "field 'tvHint'");
    target.tvHint = finder.castView(view, 2131493285, "field 'tvHint'");
    view = finder.findRequiredView(source, 2131492997, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, 2131492997, "field 'tvRemark'");
  }

  /**
   * Nulls every field set in bind. A holder used after this would throw on its first setText.
   */
  @Override public void unbind(T target) {
    target.ivPhone = null;
    target.tvOrderNum = null;
    target.tvServiceProject = null;
    target.tvOrderTime = null;
    target.tvOrderNurse = null;
    target.tvPay = null;
    target.llAccepter = null;
    target.tvHint = null;
    target.tvRemark = null;
  }
}
