/*
 * Binds the hospital-selection screen's views into the fields of its target and wires its
 * clickable views to one handler. bind looks up each id in the source and casts it into the
 * matching field. For the back button, the search text, the area and level headers and the error
 * view, it also attaches ButterKnife's debouncing listener, which forwards to target.onClick.
 * unbind clears the same eleven fields so the target no longer holds the views.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class SelectHospitalActivity$$ViewBinder<T extends SelectHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout. The view
    // is kept in a local so the listener can be attached after the cast.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel' and method 'onClick'");
    target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, because nothing needs the
    // view afterwards.
    target.lvHospital = finder.castView(finder.findRequiredView(source, R.id.lv_hospital, "field 'lvHospital'"), R.id.lv_hospital, "field 'lvHospital'");
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    target.tvLevel = finder.castView(finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.llArea = null;
    target.llLevel = null;
    target.lvHospital = null;
    target.rlErrView = null;
    target.llView = null;
    target.tvArea = null;
    target.tvLevel = null;
    target.search = null;
  }
}
