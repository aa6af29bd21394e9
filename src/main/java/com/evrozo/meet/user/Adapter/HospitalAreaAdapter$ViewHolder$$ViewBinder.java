/*
 * Binds the name text and the marker image of an area filter row to the holder, using the same two
 * ids as the level filter row, and clears both fields on unbind.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class HospitalAreaAdapter$ViewHolder$$ViewBinder<T extends HospitalAreaAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Throws, naming the field, if either view is missing or of another type.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_name, "field 'tvName'"), R.id.tv_filter_name, "field 'tvName'");
        target.ivItem = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'"), R.id.iv_item, "field 'ivItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivItem = null;
    }
}
