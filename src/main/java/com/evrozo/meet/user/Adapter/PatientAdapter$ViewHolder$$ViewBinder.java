package com.evrozo.meet.user.Adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PatientAdapter$ViewHolder$$ViewBinder<T extends PatientAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493104, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, 2131493104, "field 'tvPatientName'");
    view = finder.findRequiredView(source, 2131493105, "field 'tvPatientSex'");
    target.tvPatientSex = finder.castView(view, 2131493105, "field 'tvPatientSex'");
    view = finder.findRequiredView(source, 2131493106, "field 'tvPatientAge'");
    target.tvPatientAge = finder.castView(view, 2131493106, "field 'tvPatientAge'");
    view = finder.findRequiredView(source, 2131493107, "field 'tvPatientSelfcare'");
    target.tvPatientSelfcare = finder.castView(view, 2131493107, "field 'tvPatientSelfcare'");
    view = finder.findRequiredView(source, 2131493108, "field 'tvPatientPhone'");
    target.tvPatientPhone = finder.castView(view, 2131493108, "field 'tvPatientPhone'");
    view = finder.findRequiredView(source, 2131493270, "field 'tvPatientArea'");
    target.tvPatientArea = finder.castView(view, 2131493270, "field 'tvPatientArea'");
    view = finder.findRequiredView(source, 2131493272, "field 'ivChoice'");
    target.ivChoice = finder.castView(view, 2131493272, "field 'ivChoice'");
    view = finder.findRequiredView(source, 2131493273, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, 2131493273, "field 'ivDelete'");
    view = finder.findRequiredView(source, 2131493274, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, 2131493274, "field 'ivEdit'");
    view = finder.findRequiredView(source, 2131493271, "field 'llEdit'");
    target.llEdit = finder.castView(view, 2131493271, "field 'llEdit'");
  }

  /**
   * Nulls all ten fields, so the holder keeps no view references afterwards.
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
