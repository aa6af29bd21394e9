package com.evrozo.meet.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds each field by resource id and attaches the click listeners. findRequiredView fails if the
 * layout lacks the view, so every id here must exist in activity_patient_information.
 */
public class PatientInformationActivity$$ViewBinder<T extends PatientInformationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // ivBack is both a field and a click target, so the one looked-up view is cast and given the
    // listener.
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    view.setOnClickListener(new PatientInfoClickListener1(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    target.etSurname = finder.castView(finder.findRequiredView(source, 2131493062, "field 'etSurname'"), 2131493062, "field 'etSurname'");
    target.etName = finder.castView(finder.findRequiredView(source, 2131493063, "field 'etName'"), 2131493063, "field 'etName'");
    target.etIdcard = finder.castView(finder.findRequiredView(source, 2131493064, "field 'etIdcard'"), 2131493064, "field 'etIdcard'");
    target.etPhone = finder.castView(finder.findRequiredView(source, 2131493036, "field 'etPhone'"), 2131493036, "field 'etPhone'");
    target.etAddress = finder.castView(finder.findRequiredView(source, 2131493066, "field 'etAddress'"), 2131493066, "field 'etAddress'");
    target.etAddressDetail = finder.castView(finder.findRequiredView(source, 2131493067, "field 'etAddressDetail'"), 2131493067, "field 'etAddressDetail'");
    target.rgSelf = finder.castView(finder.findRequiredView(source, 2131493133, "field 'rgSelf'"), 2131493133, "field 'rgSelf'");
    target.rbSelf = finder.castView(finder.findRequiredView(source, 2131493134, "field 'rbSelf'"), 2131493134, "field 'rbSelf'");
    target.rbNotSelf = finder.castView(finder.findRequiredView(source, 2131493135, "field 'rbNotSelf'"), 2131493135, "field 'rbNotSelf'");
    // These views only get a click listener and are not stored as fields, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, 2131493065, "method 'onClick'");
    view.setOnClickListener(new PatientInfoClickListener2(this, target));
    view = finder.findRequiredView(source, 2131493021, "method 'onClick'");
    view.setOnClickListener(new PatientInfoClickListener3(this, target));
  }

  /**
   * Drops the activity's references to every field bound above. The click listeners stay attached
   * to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etSurname = null;
    target.etName = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressDetail = null;
    target.rgSelf = null;
    target.rbSelf = null;
    target.rbNotSelf = null;
  }
}
