/*
 * Connects OrderTakeActivity's view fields to their ids in the inflated layout and clears them
 * again in unbind. Every lookup is required, so a layout missing any of these ids fails inside
 * bind instead of leaving a null field for the activity to hit later. Each listener hands the
 * tapped view to the activity, and the activity decides what to do by the view's id.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

// Generated code from Butter Knife. Do not modify!
public class OrderTakeActivity$$ViewBinder<T extends OrderTakeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds 15 fields plus click handlers for back, the error view, the phone row and the take-order
     * button. All clicks route to the single onClick(View), which switches on the id. Debouncing
     * makes quick repeated taps count once.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. Each click listener is attached right after its own
        // lookup, before view is reassigned to the next id, so moving a listener below a later
        // lookup would attach it to the wrong view.
        View view;
        // The description names both the field and the method, so an error for a missing id
        // reports both uses.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                // Passes the tapped view on so onClick can switch on its id.
                target.onClick(
                p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The patient rows here are display-only fields that fillViews writes once a detail reply
        // succeeds.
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
        // The field tvAddressHint is bound to the id tv_shadow_address. The two names differ, so
        // searching the layout for the field name finds nothing.
        view = finder.findRequiredView(source, R.id.tv_shadow_address, "field 'tvAddressHint'");
        target.tvAddressHint = finder.castView(view, R.id.tv_shadow_address, "field 'tvAddressHint'");
        // scView is the scroll container that the activity hides and shows as one block.
        view = finder.findRequiredView(source, R.id.sc, "field 'scView'");
        target.scView = finder.castView(view, R.id.sc, "field 'scView'");
        // The error view is a field, so the activity can show and hide it, and also a click
        // target, so tapping it calls requestDetail again.
        view = finder.findRequiredView(source, R.id.rl_err, "field 'rlErrView' and method 'onClick'");
        target.rlErrView = finder.castView(view, R.id.rl_err, "field 'rlErrView'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                // The same onClick handles the error view, with the rl_err id choosing the retry
                // branch.
                target.onClick(
                p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        // The phone row and the take-order button have no field, only a click binding.
        view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        // A tap on the phone row reaches the dial branch of onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(
                p0
                );
            }
        });
        // Despite the id's name, a click on this view leads to takeOrder in the activity.
        view = finder.findRequiredView(source, R.id.btn_cancel_order, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(
                p0
                );
            }
        });
    }

    /**
     * Nulls each of the fields set in bind. The two click-only views have no field to clear, and
     * unbind does not remove their listeners from the views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPatientName = null;
        target.tvPatientSex = null;
        target.tvPatientAge = null;
        target.tvPatientSelfcare = null;
        target.tvPatientPhone = null;
        target.tvService = null;
        target.tvServiceTime = null;
        target.tvServiceAddress = null;
        target.tvAddressHint = null;
        target.scView = null;
        target.rlErrView = null;
        target.tvPrice = null;
        target.tvTip = null;
    }
}
