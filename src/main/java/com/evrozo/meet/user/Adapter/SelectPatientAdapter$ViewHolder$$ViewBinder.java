/*
 * Binds and releases the six TextView fields of a patient row holder. bind looks each one up by id
 * in the row view and casts it to the field's type, and unbind clears them all.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectPatientAdapter$ViewHolder$$ViewBinder<T extends SelectPatientAdapter$ViewHolder> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when an id is missing, so every
		// id here must exist in the row layout.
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
	}

	@Override public void unbind(T target) {
		// Clearing the fields lets the holder stop referencing the row's views.
		target.tvPatientName = null;
		target.tvPatientSex = null;
		target.tvPatientAge = null;
		target.tvPatientSelfcare = null;
		target.tvPatientPhone = null;
		target.tvPatientArea = null;
	}
}
