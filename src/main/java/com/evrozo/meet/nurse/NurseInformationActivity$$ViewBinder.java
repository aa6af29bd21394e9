package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the fields and clicks declared in NurseInformationActivity. Every lookup is required, so
 * the layout must contain all of these views, including the clickable views that have no field.
 */
public class NurseInformationActivity$$ViewBinder<T extends NurseInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    // Every handler forwards to the single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    target.edLastname = finder.castView(finder.findRequiredView(source, 2131493085, "field 'edLastname'"), 2131493085, "field 'edLastname'");
    target.edFirstname = finder.castView(finder.findRequiredView(source, 2131493086, "field 'edFirstname'"), 2131493086, "field 'edFirstname'");
    target.edIdcard = finder.castView(finder.findRequiredView(source, 2131493087, "field 'edIdcard'"), 2131493087, "field 'edIdcard'");
    view = finder.findRequiredView(source, 2131493084, "field 'scView' and method 'onClick'");
    target.scView = finder.castView(view, 2131493084, "field 'scView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyView = finder.castView(finder.findRequiredView(source, 2131493097, "field 'llVerifyView'"), 2131493097, "field 'llVerifyView'");
    view = finder.findRequiredView(source, 2131493088, "field 'ivIdcardFront' and method 'onClick'");
    target.ivIdcardFront = finder.castView(view, 2131493088, "field 'ivIdcardFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493090, "field 'ivIdcardReverse' and method 'onClick'");
    target.ivIdcardReverse = finder.castView(view, 2131493090, "field 'ivIdcardReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493092, "field 'ivCertificateTitle' and method 'onClick'");
    target.ivCertificateTitle = finder.castView(view, 2131493092, "field 'ivCertificateTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493094, "field 'ivCertificatePractise' and method 'onClick'");
    target.ivCertificatePractise = finder.castView(view, 2131493094, "field 'ivCertificatePractise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views get a click handler but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, 2131493089, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493091, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493093, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493095, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493096, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131493098, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the listeners set in bind stay attached to their views.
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
