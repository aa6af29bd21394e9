/*
 * Binds the ad screen's image, progress bar and text fields to their views by id, and gives the
 * button a SkipClickListener built with this binder and the activity. Each required view must
 * exist or the binding fails, with the quoted text naming the member.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    view = finder.findRequiredView(source, R.id.roundProgressBar, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, R.id.roundProgressBar, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.button, "method 'onClick'");
    view.setOnClickListener(new SkipClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Unbinding clears only the three fields; the button's listener stays on its view.
    target.ivAd = null;
    target.roundProgressBar = null;
    target.tv = null;
  }
}
