package com.evrozo.meet.nurse.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id. The quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, 2131493197, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, 2131493197, "field 'ivTitle'");
    view = finder.findRequiredView(source, 2131493198, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = finder.castView(view, 2131493198, "field 'ivMessage'");
    // Debouncing listeners drop clicks that arrive in quick succession, so a double tap does not
    // start two activities.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // Every clickable view shares the fragment's onClick, which branches on the view id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493224, "field 'vp'");
    target.vp = finder.castView(view, 2131493224, "field 'vp'");
    view = finder.findRequiredView(source, 2131493225, "field 'llDot'");
    target.llDot = finder.castView(view, 2131493225, "field 'llDot'");
    view = finder.findRequiredView(source, 2131493223, "field 'pageView'");
    target.pageView = finder.castView(view, 2131493223, "field 'pageView'");
    view = finder.findRequiredView(source, 2131493228, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, 2131493228, "field 'tvPoint'");
    view = finder.findRequiredView(source, 2131493229, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, 2131493229, "field 'tvBalance'");
    view = finder.findRequiredView(source, 2131493230, "field 'llAudit'");
    target.llAudit = finder.castView(view, 2131493230, "field 'llAudit'");
    view = finder.findRequiredView(source, 2131493231, "field 'llAttestation'");
    target.llAttestation = finder.castView(view, 2131493231, "field 'llAttestation'");
    view = finder.findRequiredView(source, 2131493234, "field 'ivOrderSet' and method 'onClick'");
    target.ivOrderSet = finder.castView(view, 2131493234, "field 'ivOrderSet'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493235, "field 'ivNewOrder' and method 'onClick'");
    target.ivNewOrder = finder.castView(view, 2131493235, "field 'ivNewOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493233, "field 'llVerified'");
    target.llVerified = finder.castView(view, 2131493233, "field 'llVerified'");
    // The error view is clickable so tapping it triggers a retry of the index request.
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493232, "field 'llToAttestation' and method 'onClick'");
    target.llToAttestation = finder.castView(view, 2131493232, "field 'llToAttestation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493068, "field 'llView'");
    target.llView = finder.castView(view, 2131493068, "field 'llView'");
  }

  /**
   * Clears only the field references. The click listeners stay set on the views themselves.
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
