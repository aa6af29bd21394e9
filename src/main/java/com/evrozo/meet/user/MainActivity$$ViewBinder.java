/*
 * Binds the tab host view into MainActivity.tabhost and clears it on unbind; the layout must
 * contain the tabhost id or bind fails.
 */
package com.evrozo.meet.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, R.id.tabhost, "field 'tabhost'");
  }

  @Override public void unbind(T target) {
    target.tabhost = null;
  }
}
