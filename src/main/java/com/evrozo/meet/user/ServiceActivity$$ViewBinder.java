package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not start two activities or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493196, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131493196, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493157, "field 'lvServiceItems'");
    target.lvServiceItems = finder.castView(view, 2131493157, "field 'lvServiceItems'");
    view = finder.findRequiredView(source, 2131493159, "field 'ivPiccQustion' and method 'onClick'");
    target.ivPiccQustion = finder.castView(view, 2131493159, "field 'ivPiccQustion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493164, "field 'tvSickPatient' and method 'onClick'");
    target.tvSickPatient = finder.castView(view, 2131493164, "field 'tvSickPatient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493169, "field 'tvServiceDate' and method 'onClick'");
    target.tvServiceDate = finder.castView(view, 2131493169, "field 'tvServiceDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493175, "field 'tvSelectHospital' and method 'onClick'");
    target.tvSelectHospital = finder.castView(view, 2131493175, "field 'tvSelectHospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493170, "field 'llHospital'");
    target.llHospital = finder.castView(view, 2131493170, "field 'llHospital'");
    view = finder.findRequiredView(source, 2131493178, "field 'rlToolIs'");
    target.rlToolIs = finder.castView(view, 2131493178, "field 'rlToolIs'");
    view = finder.findRequiredView(source, 2131493179, "field 'rbToolNo'");
    target.rbToolNo = finder.castView(view, 2131493179, "field 'rbToolNo'");
    view = finder.findRequiredView(source, 2131493177, "field 'rgTool'");
    target.rgTool = finder.castView(view, 2131493177, "field 'rgTool'");
    view = finder.findRequiredView(source, 2131493181, "field 'rbDrugIs'");
    target.rbDrugIs = finder.castView(view, 2131493181, "field 'rbDrugIs'");
    view = finder.findRequiredView(source, 2131493182, "field 'rbDrugNo'");
    target.rbDrugNo = finder.castView(view, 2131493182, "field 'rbDrugNo'");
    view = finder.findRequiredView(source, 2131493180, "field 'rgDrug'");
    target.rgDrug = finder.castView(view, 2131493180, "field 'rgDrug'");
    view = finder.findRequiredView(source, 2131493176, "field 'llInjection'");
    target.llInjection = finder.castView(view, 2131493176, "field 'llInjection'");
    view = finder.findRequiredView(source, 2131492985, "field 'tvThankFee'");
    target.tvThankFee = finder.castView(view, 2131492985, "field 'tvThankFee'");
    view = finder.findRequiredView(source, 2131493183, "field 'tvAddThankFee' and method 'onClick'");
    target.tvAddThankFee = finder.castView(view, 2131493183, "field 'tvAddThankFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493184, "field 'tvCost'");
    target.tvCost = finder.castView(view, 2131493184, "field 'tvCost'");
    view = finder.findRequiredView(source, 2131493084, "field 'scView'");
    target.scView = finder.castView(view, 2131493084, "field 'scView'");
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vMasker is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131493186, "field 'vMasker'");
    target.vMasker = view;
    view = finder.findRequiredView(source, 2131492993, "field 'LlServiceTime'");
    target.LlServiceTime = finder.castView(view, 2131492993, "field 'LlServiceTime'");
    view = finder.findRequiredView(source, 2131492984, "field 'LlTip'");
    target.LlTip = finder.castView(view, 2131492984, "field 'LlTip'");
    // The confirm button has no field. Only its click is wired.
    view = finder.findRequiredView(source, 2131493185, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears every bound field so the activity stops holding the views. The click listeners
   * set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvServiceItems = null;
    target.ivPiccQustion = null;
    target.tvSickPatient = null;
    target.tvServiceDate = null;
    target.tvSelectHospital = null;
    target.llHospital = null;
    target.rlToolIs = null;
    target.rbToolNo = null;
    target.rgTool = null;
    target.rbDrugIs = null;
    target.rbDrugNo = null;
    target.rgDrug = null;
    target.llInjection = null;
    target.tvThankFee = null;
    target.tvAddThankFee = null;
    target.tvCost = null;
    target.scView = null;
    target.rlErrView = null;
    target.vMasker = null;
    target.LlServiceTime = null;
    target.LlTip = null;
  }
}
