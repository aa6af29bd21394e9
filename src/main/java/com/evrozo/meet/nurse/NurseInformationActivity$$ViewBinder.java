/*
 * Connects NurseInformationActivity's views to its layout for ButterKnife. Twelve views are stored
 * in fields, and thirteen ids get a debouncing listener that forwards the tap to target.onClick,
 * which branches on the view id. Seven ids are both stored and clickable, five are stored only,
 * and six are looked up only to attach a listener. unbind clears the twelve fields, while the
 * listeners stay attached to their views.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.evrozo.meet.R;

public class NurseInformationActivity$$ViewBinder<T extends NurseInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is not in source, so a layout
    // without the back arrow fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.edLastname = finder.castView(finder.findRequiredView(source, R.id.ed_lastname, "field 'edLastname'"), R.id.ed_lastname, "field 'edLastname'");
    target.edFirstname = finder.castView(finder.findRequiredView(source, R.id.ed_firstname, "field 'edFirstname'"), R.id.ed_firstname, "field 'edFirstname'");
    target.edIdcard = finder.castView(finder.findRequiredView(source, R.id.ed_idcard, "field 'edIdcard'"), R.id.ed_idcard, "field 'edIdcard'");
    // The scroll view holds the form; it is stored so the activity can show or hide the form
    // panel, and it also forwards taps to onClick.
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView' and method 'onClick'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on the error panel reach onClick, which uses them to request the verification status
    // again.
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The verify panel is stored only, with no listener; its complete button is bound separately
    // by id further down.
    target.llVerifyView = finder.castView(finder.findRequiredView(source, R.id.ll_verify_view, "field 'llVerifyView'"), R.id.ll_verify_view, "field 'llVerifyView'");
    view = finder.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onClick'");
    target.ivIdcardFront = finder.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse' and method 'onClick'");
    target.ivIdcardReverse = finder.castView(view, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_title, "field 'ivCertificateTitle' and method 'onClick'");
    target.ivCertificateTitle = finder.castView(view, R.id.iv_certificate_title, "field 'ivCertificateTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_practise, "field 'ivCertificatePractise' and method 'onClick'");
    target.ivCertificatePractise = finder.castView(view, R.id.iv_certificate_practise, "field 'ivCertificatePractise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four sample-graph images are not stored in fields; they only forward taps, which onClick
    // turns into a SampleGraphActivity launch for the matching slot.
    view = finder.findRequiredView(source, R.id.iv_idcard_front_sample_graph, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idcard_reverse_sample_graph, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_title_sample_graph, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_practise_sample_graph, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register and complete buttons also get listeners without fields, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_verify_complete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views, but the listeners set in bind
   * remain on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.edLastname = null;
    target.edFirstname = null;
    target.edIdcard = null;
    target.scView = null;
    target.rlErrView = null;
    target.llVerifyView = null;
    target.ivIdcardFront = null;
    target.ivIdcardReverse = null;
    target.ivCertificateTitle = null;
    target.ivCertificatePractise = null;
  }
}
