/*
 * OrderDetailActivity calls ButterKnife.bind(this) after setContentView, which leads here to fill
 * its annotated fields and attach one listener object per clickable view; each listener gets this
 * binder and the activity. Views are looked up one at a time, so a missing id stops bind at that
 * view with the earlier fields already set. Views that carry both a field and a click are cast
 * into their field first and then given their listener.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

/**
 * Binds 23 fields by id and routes clicks on thirteen views to the activity's onClick, which
 * switches on the id. unbind only clears the fields.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object finder searches; for ButterKnife.bind(this) in onCreate it is the
   * activity itself.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener must follow its own
    // findRequiredView before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted description goes into the
    // message. castView throws if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener goes on the view that was just cast; the activity's onClick switches on iv_back
    // and finishes.
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    // rl_err_view is clickable so that a failed load can be retried by tapping the error view.
    view.setOnClickListener(new OrderDetailClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.ll_nurse_about, "field 'llNurseAbout'");
    target.llNurseAbout = finder.castView(view, R.id.ll_nurse_about, "field 'llNurseAbout'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    // Tapping the avatar opens the accepter's home page through the activity's onClick.
    view.setOnClickListener(new OrderDetailClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.tv_accepter_name, "field 'tvAccepterName'");
    target.tvAccepterName = finder.castView(view, R.id.tv_accepter_name, "field 'tvAccepterName'");
    view = finder.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar'");
    // The layout id and the field name differ here, so a search by one name will not find the
    // other.
    target.ratingBar = finder.castView(view, R.id.rating_bar_1, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    // ivPhone keeps its listener even when fillViews hides it on the nurse side; a view set to
    // GONE receives no taps.
    view.setOnClickListener(new OrderDetailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_patient_name, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, R.id.tv_patient_name, "field 'tvPatientName'");
    view = finder.findRequiredView(source, R.id.tv_patient_sex, "field 'tvPatientSex'");
    target.tvPatientSex = finder.castView(view, R.id.tv_patient_sex, "field 'tvPatientSex'");
    view = finder.findRequiredView(source, R.id.tv_patient_age, "field 'tvPatientAge'");
    target.tvPatientAge = finder.castView(view, R.id.tv_patient_age, "field 'tvPatientAge'");
    view = finder.findRequiredView(source, R.id.tv_patient_selfcare, "field 'tvPatientSelfcare'");
    target.tvPatientSelfcare = finder.castView(view, R.id.tv_patient_selfcare, "field 'tvPatientSelfcare'");
    view = finder.findRequiredView(source, R.id.tv_patient_phone, "field 'tvPatientPhone'");
    target.tvPatientPhone = finder.castView(view, R.id.tv_patient_phone, "field 'tvPatientPhone'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = finder.findRequiredView(source, R.id.tv_service_address, "field 'tvServiceAddress'");
    target.tvServiceAddress = finder.castView(view, R.id.tv_service_address, "field 'tvServiceAddress'");
    // Field tvAddressHint is bound to tv_shadow_address, which fillViews labels as either hospital
    // or home address.
    view = finder.findRequiredView(source, R.id.tv_shadow_address, "field 'tvAddressHint'");
    target.tvAddressHint = finder.castView(view, R.id.tv_shadow_address, "field 'tvAddressHint'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_review, "field 'llReview'");
    target.llReview = finder.castView(view, R.id.ll_review, "field 'llReview'");
    view = finder.findRequiredView(source, R.id.ll_order_action, "field 'llOrderAction'");
    target.llOrderAction = finder.castView(view, R.id.ll_order_action, "field 'llOrderAction'");
    // These views have no field. They are looked up only to attach their click listeners.
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    // ll_phone is the patient's contact row; onClick dials the patient's number from it.
    view.setOnClickListener(new OrderDetailClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
    // Cancel and confirm each open a dialog in the activity before any request is sent.
    view.setOnClickListener(new OrderDetailClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.tv_confirm_order, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.ll_check_detail, "method 'onClick'");
    // ll_check_detail opens CheckDetailActivity with the loaded order and its services.
    view.setOnClickListener(new OrderDetailClickListener12(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_1, "method 'onClick'");
    // All five stars reach the same onClick, which maps iv_star_1 through iv_star_5 onto reviews
    // with 1 to 5 stars; for example star 3 opens ReviewActivity with "star" = 3.
    view.setOnClickListener(new OrderDetailClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_2, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener23(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_3, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener32(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_4, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener33(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_5, "method 'onClick'");
    view.setOnClickListener(new OrderDetailClickListener42(this, target));
  }

  /**
   * Nulls every bound field so the activity no longer holds the views. Listeners already set stay
   * on the views.
   */
  @Override public void unbind(T target) {
    // The order matches bind, and any field added to bind must be nulled here too.
    target.ivBack = null;
    target.tvTitle = null;
    target.scView = null;
    target.rlErrView = null;
    target.llNurseAbout = null;
    target.ivAvatar = null;
    target.tvAccepterName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvOrderCount = null;
    target.ivPhone = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvPatientSelfcare = null;
    target.tvPatientPhone = null;
    target.tvService = null;
    target.tvServiceTime = null;
    target.tvServiceAddress = null;
    target.tvAddressHint = null;
    target.tvMoney = null;
    target.llReview = null;
    target.llOrderAction = null;
  }
}
