/*
 * Binds the nine widgets of an order row to an OrderAdapter$ViewHolder: the phone icon, order
 * number, service, time, nurse, status text, accepter line, hint and remark. bind looks up each id
 * in turn and fails on the first one that is missing or has the wrong type. unbind nulls all nine,
 * so the holder stops referencing the row.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each id names the target field in the exception raised when that view
    // is absent or cannot be cast, so the row layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_service_project, "field 'tvServiceProject'");
    target.tvServiceProject = finder.castView(view, R.id.tv_service_project, "field 'tvServiceProject'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_nurse, "field 'tvOrderNurse'");
    target.tvOrderNurse = finder.castView(view, R.id.tv_order_nurse, "field 'tvOrderNurse'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.ll_accepter, "field 'llAccepter'");
    target.llAccepter = finder.castView(view, R.id.ll_accepter, "field 'llAccepter'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Must clear the same fields bind set; a field added to the holder needs a line in both methods.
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
