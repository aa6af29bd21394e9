package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the hospital row views; a missing id makes findRequiredView throw with the field name.
 */
public class HospitalAdapter$ViewHolder$$ViewBinder<T extends HospitalAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, 2131493154, "field 'tvLevel'"), 2131493154, "field 'tvLevel'");
        target.tvHospitalName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131493253, "field 'tvHospitalName'"), 2131493253, "field 'tvHospitalName'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131492996, "field 'tvAddress'"), 2131492996, "field 'tvAddress'");
    }

    /**
     * Drops the view references held by the holder.
     */
    @Override
    public void unbind(T target) {
        target.tvLevel = null;
        target.tvHospitalName = null;
        target.tvAddress = null;
    }
}
