package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each annotated field and click target of DialogActivity. Every ID must exist in the
 * inflated layout, covering both panels.
 */
public class DialogActivity$$ViewBinder<T extends com.evrozo.meet.ui.DialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent, and castView throws if it is not of the
    // field's type.
    view = finder.findRequiredView(source, 2131493001, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, 2131493001, "field 'ivAvatar'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one tap triggers one onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493002, "field 'tvNurseName'");
    target.tvNurseName = finder.castView(view, 2131493002, "field 'tvNurseName'");
    view = finder.findRequiredView(source, 2131493003, "field 'tvNursePhone'");
    target.tvNursePhone = finder.castView(view, 2131493003, "field 'tvNursePhone'");
    view = finder.findRequiredView(source, 2131493004, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, 2131493004, "field 'ratingBar1'");
    view = finder.findRequiredView(source, 2131493005, "field 'tvScore'");
    target.tvScore = finder.castView(view, 2131493005, "field 'tvScore'");
    view = finder.findRequiredView(source, 2131493006, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, 2131493006, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, 2131493000, "field 'llUserDialog'");
    target.llUserDialog = finder.castView(view, 2131493000, "field 'llUserDialog'");
    view = finder.findRequiredView(source, 2131493010, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, 2131493010, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, 2131493011, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131493011, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131492998, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131492998, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131493013, "field 'tvTip'");
    target.tvTip = finder.castView(view, 2131493013, "field 'tvTip'");
    view = finder.findRequiredView(source, 2131493014, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, 2131492996, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131492996, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131493015, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, 2131493015, "field 'tvDistance'");
    view = finder.findRequiredView(source, 2131493009, "field 'llNurseDialog'");
    target.llNurseDialog = finder.castView(view, 2131493009, "field 'llNurseDialog'");
    // The buttons from here on are bound only for clicks and get no field. Each one is routed to
    // onClick and told apart by its ID there.
    view = finder.findRequiredView(source, 2131493007, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493008, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493016, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131493017, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only fields are cleared. The click listeners stay on the views, and any use of these fields
   * after unbind throws.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNurseName = null;
    target.tvNursePhone = null;
    target.ratingBar1 = null;
    target.tvScore = null;
    target.tvOrderCount = null;
    target.llUserDialog = null;
    target.tvCategoryName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvTip = null;
    target.view = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llNurseDialog = null;
  }
}
