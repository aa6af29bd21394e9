/*
 * Ties the ten widgets of a patient row (six text fields, three icons and the edit container) to a
 * PatientAdapter$ViewHolder, and releases them. bind resolves each id against the row and stores
 * the view cast to the field's type; unbind sets the same ten fields back to null.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class PatientAdapter$ViewHolder$$ViewBinder<T extends PatientAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type stops bind with an exception whose message names the
    // field given here, so item_patient_file must contain all ten ids.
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
    view = finder.findRequiredView(source, R.id.tv_patient_area, "field 'tvPatientArea'");
    target.tvPatientArea = finder.castView(view, R.id.tv_patient_area, "field 'tvPatientArea'");
    // iv_choice, iv_delete and iv_edit are the views PatientAdapter gives click listeners on each
    // bind.
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'ivChoice'");
    target.ivChoice = finder.castView(view, R.id.iv_choice, "field 'ivChoice'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
  }

  /**
   * Keeps the holder from referencing row views after unbinding; this field list must match the
   * one in bind.
   */
  @Override public void unbind(T target) {
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvPatientSelfcare = null;
    target.tvPatientPhone = null;
    target.tvPatientArea = null;
    target.ivChoice = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.llEdit = null;
  }
}
