/*
 * Connects MyPointsActivity to its layout: bind looks up eight views in source by id, stores each
 * in the target's matching field, and sends clicks on the back icon, the rule icon and the error
 * panel to the target's single onClick. bind has to run before the activity reads any of these
 * fields, and unbind sets the same eight fields back to null.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrozo.meet.R;

public class MyPointsActivity$$ViewBinder<T extends com.evrozo.meet.ui.MyPointsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description text when the id is absent, so every id bound
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding; all three listeners
    // call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onClick'");
    target.ivRule = finder.castView(view, R.id.iv_rule, "field 'ivRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    target.llNorecord = finder.castView(finder.findRequiredView(source, R.id.ll_norecord, "field 'llNorecord'"), R.id.ll_norecord, "field 'llNorecord'");
    target.lvPoint = finder.castView(finder.findRequiredView(source, R.id.lv_point, "field 'lvPoint'"), R.id.lv_point, "field 'lvPoint'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRule = null;
    target.tvIntegral = null;
    target.llNorecord = null;
    target.lvPoint = null;
    target.rlErrView = null;
    target.llView = null;
  }
}
