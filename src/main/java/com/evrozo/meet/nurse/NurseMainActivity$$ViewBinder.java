/*
 * Connects NurseMainActivity's tabhost field to the R.id.tabhost view. bind looks the view up as
 * required and casts it to the field's type, and unbind sets the field back to null.
 */
package com.evrozo.meet.nurse;

import android.view.View;

import butterknife.ButterKnife;

import com.evrozo.meet.R;

// Generated code from Butter Knife. Do not modify!
public class NurseMainActivity$$ViewBinder<T extends com.evrozo.meet.nurse.NurseMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabhost, "field 'tabhost'");
        target.tabhost = finder.castView(view, R.id.tabhost, "field 'tabhost'");
    }

    @Override public void unbind(T target) {
        target.tabhost = null;
    }
}
