/*
 * Binds the login screen's views for LoginActivity. It finds each required view by id, casts it
 * into the matching activity field, and attaches click listeners that all forward to the
 * activity's one onClick method. unbind sets the stored fields back to null. The four listener
 * classes differ only in name, so the activity tells clicks apart by view id. bind has to run
 * before the activity reads any of these fields.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class LoginActivity$$ViewBinder<T extends com.evrozo.meet.ui.LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description when the id is absent from
    // the layout, so a missing view stops bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ed_verifycode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.ed_verifycode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ad_invite, "field 'edInviteCode'");
    target.edInviteCode = finder.castView(view, R.id.ad_invite, "field 'edInviteCode'");
    view = finder.findRequiredView(source, R.id.rl_invite, "field 'rlInviteCode'");
    target.rlInviteCode = finder.castView(view, R.id.rl_invite, "field 'rlInviteCode'");
    view = finder.findRequiredView(source, R.id.rg_select_login, "field 'rgSelect'");
    target.rgSelect = finder.castView(view, R.id.rg_select_login, "field 'rgSelect'");
    // This one view both fills tvGetCode and receives a listener, which is why the description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_getverifycode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_getverifycode, "field 'tvGetCode'");
    view.setOnClickListener(new LoginClickListener2(target));
    view = finder.findRequiredView(source, R.id.tv_nurse, "field 'tvNurse'");
    target.tvNurse = finder.castView(view, R.id.tv_nurse, "field 'tvNurse'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    // The scan, login and agreement views are only clicked and never stored, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.iv_code, "method 'onClick'");
    view.setOnClickListener(new ScanClickListener(target));
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view.setOnClickListener(new LoginClickListener(target));
    view = finder.findRequiredView(source, R.id.fl_agreement, "method 'onClick'");
    view.setOnClickListener(new AgreementClickListener(target));
  }
  /**
   * Only the fields are cleared here; the click listeners stay attached to their views and keep
   * their reference to the target.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.edInviteCode = null;
    target.rlInviteCode = null;
    target.rgSelect = null;
    target.tvGetCode = null;
    target.tvNurse = null;
    target.tvUser = null;
  }

  /**
   * Keeps the target passed at construction and sends every click to its onClick, like the three
   * listener classes below.
   */
  public class LoginClickListener2 implements View.OnClickListener {
    private T target;

    public LoginClickListener2(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }

  public class ScanClickListener implements View.OnClickListener {
    private T target;

    public ScanClickListener(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }

  public class LoginClickListener implements View.OnClickListener {
    private T target;

    public LoginClickListener(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }

  public class AgreementClickListener implements View.OnClickListener {
    private T target;

    public AgreementClickListener(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }
}
