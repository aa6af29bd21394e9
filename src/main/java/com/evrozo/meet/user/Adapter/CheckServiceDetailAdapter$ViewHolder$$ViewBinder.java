/*
 * Attaches the amount and service-name text views of an order detail row to its holder when
 * ButterKnife binds it, and clears both fields on unbind so the holder stops referencing the row.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class CheckServiceDetailAdapter$ViewHolder$$ViewBinder<T extends CheckServiceDetailAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws if the id is absent or the view is not a TextView.
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tvService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'");
    }

    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.tvService = null;
    }
}
