/*
 * Binds SampleGraphActivity's four views by id and sends the back view's click to the activity's
 * onClick, which takes no arguments, so the tapped view is not passed on. unbind nulls the four
 * fields again.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

// Generated code from Butter Knife. Do not modify!
public class SampleGraphActivity$$ViewBinder<T extends SampleGraphActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Debouncing means a quick double tap on back calls finish only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The image and the hint are filled in by the activity from its "type" extra; here they
        // are only looked up.
        view = finder.findRequiredView(source, R.id.iv_sample, "field 'ivSample'");
        target.ivSample = finder.castView(view, R.id.iv_sample, "field 'ivSample'");
        view = finder.findRequiredView(source, R.id.tv_sample, "field 'tvSampleHint'");
        target.tvSampleHint = finder.castView(view, R.id.tv_sample, "field 'tvSampleHint'");
    }

    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSample = null;
        target.tvSampleHint = null;
    }
}
