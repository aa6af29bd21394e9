package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

/**
 * Binds CaptureActivity's preview surface and wires the back control to its onClick method.
 */
public class CaptureActivity$$ViewBinder<T extends CaptureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv_preview, "field 'svPreview'");
    target.svPreview = finder.castView(view, R.id.sv_preview, "field 'svPreview'");
    // The back control is bound only for its click handler, so unbind has no field to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new CaptureClickListener(this, target));
  }

  /**
   * Only the field is cleared; the click listener stays on the back control.
   */
  @Override public void unbind(T target) {
    target.svPreview = null;
  }
}
