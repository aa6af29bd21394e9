/*
 * Wires a new-order row's views into its holder. bind looks up each view by id and stores it in
 * the matching field, and unbind clears those same fields so the holder no longer references the
 * views.
 */
package com.evrozo.meet.nurse.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

/**
 * Binds the six holder fields of a new-order row by id. Every view is required, so
 * item_new_order_layout must contain all of them.
 */
public class NewOrderAdapter$ViewHolder$$ViewBinder<T extends NewOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, naming the quoted field in the
   * error. bind then stops at the first absent view and leaves the later fields unset. castView
   * converts each found view to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before the cast into the holder field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tv_category_name'");
    target.tv_category_name = finder.castView(view, R.id.tv_category_name, "field 'tv_category_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
  }

  /**
   * Nulls every field set in bind.
   */
  @Override public void unbind(T target) {
    // Setting these to null drops the holder's references to the six views, so they can be
    // collected if nothing else holds them.
    target.tv_category_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_tip = null;
    target.tv_address = null;
    target.tv_distance = null;
  }
}
