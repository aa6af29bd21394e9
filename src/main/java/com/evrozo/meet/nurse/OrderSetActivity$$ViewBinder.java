/*
 * Binds OrderSetActivity's five views by id and wires three of them to the activity's single
 * onClick(View): back, submit and the distance field. That method tells them apart by view id. The
 * title and the toggle get fields only, and the activity sets up their behaviour itself. unbind
 * nulls all five fields again.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

// Generated code from Butter Knife. Do not modify!
public class OrderSetActivity$$ViewBinder<T extends OrderSetActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup, so a layout without this id fails here with the quoted
        // description instead of leaving ivBack null.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops taps that arrive right after one it has just passed on.
        // A quick double tap on a view is therefore handled once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                // Passes the tapped view through so onClick can switch on its id.
                target.onClick(
                p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // A debounced submit means a fast double tap sends the settings request once.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(
                p0
                );
            }
        });
        // The toggle has no click binding here. OrderSetActivity attaches an
        // OnCheckedChangeListener to it in onCreate.
        view = finder.findRequiredView(source, R.id.tog_btn, "field 'mTogBtn'");
        target.mTogBtn = finder.castView(view, R.id.tog_btn, "field 'mTogBtn'");
        // The field is declared as an EditText in the activity. A click on it opens the range
        // picker.
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(
                p0
                );
            }
        });
    }

    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvSubmit = null;
        target.mTogBtn = null;
        target.tvDistance = null;
    }
}
