/*
 * Binds the four TextView fields of a PointAdapter row holder to views found by id, and nulls them
 * again on unbind. Any required view that is missing or of the wrong type throws, with a message
 * naming the field.
 */
package com.evrozo.meet.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

public class PointAdapter$ViewHolder$$ViewBinder<T extends PointAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
        // The field tvServiceName is bound to the tv_category_name view.
        target.tvServiceName = finder.castView(finder.findRequiredView(source, R.id.tv_category_name, "field 'tvServiceName'"), R.id.tv_category_name, "field 'tvServiceName'");
        target.tvServiceTime = finder.castView(finder.findRequiredView(source, R.id.item_tv_service_time, "field 'tvServiceTime'"), R.id.item_tv_service_time, "field 'tvServiceTime'");
    }

    @Override
    public void unbind(final T target) {
        target.tvPoint = null;
        target.tvOrderNum = null;
        target.tvServiceName = null;
        target.tvServiceTime = null;
    }

}
