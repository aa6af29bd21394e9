/*
 * Resolves the place-name and address text views of a location row and assigns them to the
 * holder's fields on bind; unbind resets both to null.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class LocationAddrAdapter$ViewHolder$$ViewBinder<T extends LocationAddrAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If the second lookup throws, the first field has already been set.
        target.tv_pois_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pois_name, "field 'tv_pois_name'"), R.id.tv_pois_name, "field 'tv_pois_name'");
        target.tv_pois_addr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pois_addr, "field 'tv_pois_addr'"), R.id.tv_pois_addr, "field 'tv_pois_addr'");
    }

    @Override
    public void unbind(T target) {
        target.tv_pois_name = null;
        target.tv_pois_addr = null;
    }
}
