/*
 * Binds the layout's views to a fragment's fields and routes five of them to the fragment's single
 * onClick handler. bind runs one find-then-cast step per field, reusing one local view variable,
 * so each click listener must be attached right after its own view is found and before the
 * variable is overwritten. unbind reverses only the field assignments: all fifteen fields are set
 * to null, while the listeners stay on the views.
 */
package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // target.onClick runs once per burst of taps. The same pattern repeats for each clickable view
    // below.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'llDot'");
    target.llDot = finder.castView(view, R.id.ll_dot, "field 'llDot'");
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.ll_audit, "field 'llAudit'");
    target.llAudit = finder.castView(view, R.id.ll_audit, "field 'llAudit'");
    view = finder.findRequiredView(source, R.id.ll_attestation, "field 'llAttestation'");
    target.llAttestation = finder.castView(view, R.id.ll_attestation, "field 'llAttestation'");
    view = finder.findRequiredView(source, R.id.iv_order_set, "field 'ivOrderSet' and method 'onClick'");
    target.ivOrderSet = finder.castView(view, R.id.iv_order_set, "field 'ivOrderSet'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_new_order, "field 'ivNewOrder' and method 'onClick'");
    target.ivNewOrder = finder.castView(view, R.id.iv_new_order, "field 'ivNewOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_verified, "field 'llVerified'");
    target.llVerified = finder.castView(view, R.id.ll_verified, "field 'llVerified'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_to_attestation, "field 'llToAttestation' and method 'onClick'");
    target.llToAttestation = finder.castView(view, R.id.ll_to_attestation, "field 'llToAttestation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  /**
   * Any code that reads these fields after this runs sees null. The click listeners set in bind
   * are not removed here.
   */
  @Override public void unbind(T target) {
    target.ivTitle = null;
    target.ivMessage = null;
    target.vp = null;
    target.llDot = null;
    target.pageView = null;
    target.tvPoint = null;
    target.tvBalance = null;
    target.llAudit = null;
    target.llAttestation = null;
    target.ivOrderSet = null;
    target.ivNewOrder = null;
    target.llVerified = null;
    target.rlErrView = null;
    target.llToAttestation = null;
    target.llView = null;
  }
}
