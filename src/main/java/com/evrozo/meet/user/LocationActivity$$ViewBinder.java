/*
 * Connects the location layout to LocationActivity: bind finds each required view by id, casts it
 * to its field's type and stores it on the target. It also attaches click listeners, built from
 * this binder and the target, to the back, error, OK and search views. unbind clears the stored
 * fields.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

public class LocationActivity$$ViewBinder<T extends LocationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Back and the error view are each both a field and a click source, so each is found once and
    // reused for the cast and the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new LocationClickListener(this, target)     );
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvFormattedAddress = finder.castView(finder.findRequiredView(source, R.id.tv_formatted_address, "field 'tvFormattedAddress'"), R.id.tv_formatted_address, "field 'tvFormattedAddress'");
    target.tvSemanticDescription = finder.castView(finder.findRequiredView(source, R.id.tv_sematic_description, "field 'tvSemanticDescription'"), R.id.tv_sematic_description, "field 'tvSemanticDescription'");
    target.lvPois = finder.castView(finder.findRequiredView(source, R.id.lv_pois, "field 'lvPois'"), R.id.lv_pois, "field 'lvPois'");
    target.sc_addr = finder.castView(finder.findRequiredView(source, R.id.sc_addr, "field 'sc_addr'"), R.id.sc_addr, "field 'sc_addr'");
    target.svView = finder.castView(finder.findRequiredView(source, R.id.sv_view, "field 'svView'"), R.id.sv_view, "field 'svView'");
    // lvSuggestion is bound from lv_searchs, so the field name and the layout id differ here.
    target.lvSuggestion = finder.castView(finder.findRequiredView(source, R.id.lv_searchs, "field 'lvSuggestion'"), R.id.lv_searchs, "field 'lvSuggestion'");
    target.llLocation = finder.castView(finder.findRequiredView(source, R.id.ll_loction, "field 'llLocation'"), R.id.ll_loction, "field 'llLocation'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(
      new LocationClickListener2(this, target)     );
    // OK and search have click bindings only, so no field holds them and unbind skips them.
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view.setOnClickListener(
      new LocationClickListener3(this, target)     );
    view = finder.findRequiredView(source, R.id.bt_seach, "method 'onClick'");
    view.setOnClickListener(
      new LocationClickListener4(this, target)     );
  }

  /**
   * Clears the ten fields that bind set; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFormattedAddress = null;
    target.tvSemanticDescription = null;
    target.lvPois = null;
    target.sc_addr = null;
    target.svView = null;
    target.lvSuggestion = null;
    target.llLocation = null;
    target.rlErrView = null;
  }
}
