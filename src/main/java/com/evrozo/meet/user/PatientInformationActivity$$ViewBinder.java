/*
 * Binds the patient form's views into a PatientInformationActivity and attaches click listeners to
 * the back icon, the address row and the submit button. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. unbind clears those field
 * references again.
 */
package com.evrozo.meet.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class PatientInformationActivity$$ViewBinder<T extends PatientInformationActivity> implements ViewBinder<T> {
  /**
   * Each required view must exist in the source and match the field's type; otherwise
   * ButterKnife's Finder throws, and the quoted description names the field or method in the error
   * message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back icon is both stored as a field and given a listener, so one lookup serves both; its
    // description therefore mentions the field and the method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener is built from this binder and the bound target, so it can act on that activity
    // once the view is clicked.
    view.setOnClickListener(new PatientInfoClickListener1(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etSurname = finder.castView(finder.findRequiredView(source, R.id.et_my_info_surname, "field 'etSurname'"), R.id.et_my_info_surname, "field 'etSurname'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_my_info_name, "field 'etName'"), R.id.et_my_info_name, "field 'etName'");
    target.etIdcard = finder.castView(finder.findRequiredView(source, R.id.et_my_info_idcard, "field 'etIdcard'"), R.id.et_my_info_idcard, "field 'etIdcard'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_my_info_address, "field 'etAddress'"), R.id.et_my_info_address, "field 'etAddress'");
    target.etAddressDetail = finder.castView(finder.findRequiredView(source, R.id.et_my_info_detail, "field 'etAddressDetail'"), R.id.et_my_info_detail, "field 'etAddressDetail'");
    target.rgSelf = finder.castView(finder.findRequiredView(source, R.id.rg_self, "field 'rgSelf'"), R.id.rg_self, "field 'rgSelf'");
    target.rbSelf = finder.castView(finder.findRequiredView(source, R.id.rb_self, "field 'rbSelf'"), R.id.rb_self, "field 'rbSelf'");
    target.rbNotSelf = finder.castView(finder.findRequiredView(source, R.id.rb_not_self, "field 'rbNotSelf'"), R.id.rb_not_self, "field 'rbNotSelf'");
    // These two ids are only clickable and have no field, so the shared local view is reused for
    // the lookup and then discarded.
    view = finder.findRequiredView(source, R.id.rl_my_info_address, "method 'onClick'");
    view.setOnClickListener(new PatientInfoClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new PatientInfoClickListener3(this, target));
  }

  /**
   * Only the eleven field references are set to null here; the click listeners attached in bind
   * stay on their views.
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
