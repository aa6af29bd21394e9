/*
 * Connects a hospital row holder to its level, name and address text views on bind, and drops all
 * three references on unbind. Once bind returns, every field holds a view, because a failed lookup
 * throws.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class HospitalAdapter$ViewHolder$$ViewBinder<T extends HospitalAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Lookups run in the order written, and the first missing or mistyped view stops the rest
        // with an error naming its field.
        target.tvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
        target.tvHospitalName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'"), R.id.tv_hospital_name, "field 'tvHospitalName'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        target.tvLevel = null;
        target.tvHospitalName = null;
        target.tvAddress = null;
    }
}
