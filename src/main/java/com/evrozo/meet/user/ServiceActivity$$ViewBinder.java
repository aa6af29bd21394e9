/*
 * Connects each view in the ServiceActivity layout to its field on the activity and sends the
 * clickable ones to the activity's single onClick method. bind looks up every id through the
 * finder, casts the view to the field's type and stores it. For ids that have a handler, it also
 * attaches a debouncing listener that forwards the clicked view. unbind clears the same fields, so
 * bind must run before the activity reads any of them, and they are null again after unbind.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;
import com.evrozo.meet.R;

/**
 * The generic bound T lets the same binder fill any subclass of ServiceActivity, because every
 * field it writes is declared on ServiceActivity.
 */
public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id here, so a layout missing one of these views fails at
    // bind time. The description string names both the field and the method because this view is
    // stored and also receives clicks.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView converts the found View to the declared field type, here an ImageView. The same
    // description is repeated for its error message.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself. ServiceActivity.onClick then chooses its
        // action by switching on that view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_service_items, "field 'lvServiceItems'");
    target.lvServiceItems = finder.castView(view, R.id.lv_service_items, "field 'lvServiceItems'");
    // Views bound with a listener are exactly the ids listed in the @OnClick annotation on
    // ServiceActivity.onClick. Adding an id there without a listener here, or the other way round,
    // leaves a click unhandled.
    view = finder.findRequiredView(source, R.id.iv_picc_question, "field 'ivPiccQuestion' and method 'onClick'");
    target.ivPiccQuestion = finder.castView(view, R.id.iv_picc_question, "field 'ivPiccQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sick_patient, "field 'tvSickPatient' and method 'onClick'");
    target.tvSickPatient = finder.castView(view, R.id.tv_sick_patient, "field 'tvSickPatient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_date, "field 'tvServiceDate' and method 'onClick'");
    target.tvServiceDate = finder.castView(view, R.id.tv_service_date, "field 'tvServiceDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_hospital, "field 'tvSelectHospital' and method 'onClick'");
    target.tvSelectHospital = finder.castView(view, R.id.tv_select_hospital, "field 'tvSelectHospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hospital, "field 'llHospital'");
    target.llHospital = finder.castView(view, R.id.ll_hospital, "field 'llHospital'");
    // The radio buttons and groups get no click listener here. ServiceActivity attaches
    // checked-change listeners to the groups itself, and only for category C02.
    view = finder.findRequiredView(source, R.id.rb_tool_is, "field 'rbToolIs'");
    target.rbToolIs = finder.castView(view, R.id.rb_tool_is, "field 'rbToolIs'");
    view = finder.findRequiredView(source, R.id.rb_tool_no, "field 'rbToolNo'");
    target.rbToolNo = finder.castView(view, R.id.rb_tool_no, "field 'rbToolNo'");
    view = finder.findRequiredView(source, R.id.rg_tool, "field 'rgTool'");
    target.rgTool = finder.castView(view, R.id.rg_tool, "field 'rgTool'");
    view = finder.findRequiredView(source, R.id.rb_drug_is, "field 'rbDrugIs'");
    target.rbDrugIs = finder.castView(view, R.id.rb_drug_is, "field 'rbDrugIs'");
    view = finder.findRequiredView(source, R.id.rb_drug_no, "field 'rbDrugNo'");
    target.rbDrugNo = finder.castView(view, R.id.rb_drug_no, "field 'rbDrugNo'");
    view = finder.findRequiredView(source, R.id.rg_drug, "field 'rgDrug'");
    target.rgDrug = finder.castView(view, R.id.rg_drug, "field 'rgDrug'");
    view = finder.findRequiredView(source, R.id.ll_injection, "field 'llInjection'");
    target.llInjection = finder.castView(view, R.id.ll_injection, "field 'llInjection'");
    view = finder.findRequiredView(source, R.id.tv_thank_fee, "field 'tvThankFee'");
    target.tvThankFee = finder.castView(view, R.id.tv_thank_fee, "field 'tvThankFee'");
    view = finder.findRequiredView(source, R.id.tv_add_thank_fee, "field 'tvAddThankFee' and method 'onClick'");
    target.tvAddThankFee = finder.castView(view, R.id.tv_add_thank_fee, "field 'tvAddThankFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vMasker is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_masker, "field 'vMasker'");
    target.vMasker = view;
    view = finder.findRequiredView(source, R.id.ll_service_time, "field 'LlServiceTime'");
    target.LlServiceTime = finder.castView(view, R.id.ll_service_time, "field 'LlServiceTime'");
    view = finder.findRequiredView(source, R.id.LlTip, "field 'LlTip'");
    target.LlTip = finder.castView(view, R.id.LlTip, "field 'LlTip'");
    // The confirm button gets a click handler but has no field. That is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds references to these
   * views. The click listeners are left attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.lvServiceItems = null;
    target.ivPiccQuestion = null;
    target.tvSickPatient = null;
    target.tvServiceDate = null;
    target.tvSelectHospital = null;
    target.llHospital = null;
    target.rbToolIs = null;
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
