/*
 * Binds the eight TextView fields of a PaymentsAdapter row holder to views in a row layout, and
 * releases them again. bind looks up each view by resource id and casts it to the field's type. A
 * missing view or a wrong view type fails at once, with a message naming the field. unbind nulls
 * the same fields, so the holder stops referencing the row's views.
 */
package com.evrozo.meet.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.R;

/**
 * ButterKnife.bind on a PaymentsAdapter.ViewHolder finds this class by its name and calls bind
 * with the row view as source.
 */
public class PaymentsAdapter$ViewHolder$$ViewBinder<T extends PaymentsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {

        // findRequiredView throws if the id is absent from the source view, and castView throws if
        // the view cannot be cast to the field type; the quoted text is only used in those error
        // messages.
        target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");

        target.tvOrder = finder.castView(finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");

        target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");

        target.tvRecordSource = finder.castView(finder.findRequiredView(source, R.id.tv_record_source, "field 'tvRecordSource'"), R.id.tv_record_source, "field 'tvRecordSource'");

        target.tvCategory_name = finder.castView(finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategory_name'"), R.id.tv_category_name, "field 'tvCategory_name'");

        target.tvServiceTime = finder.castView(finder.findRequiredView(source, R.id.item_tv_service_time, "field 'tvServiceTime'"), R.id.item_tv_service_time, "field 'tvServiceTime'");

        target.tvSourceH = finder.castView(finder.findRequiredView(source, R.id.tv_source_h, "field 'tvSourceH'"), R.id.tv_source_h, "field 'tvSourceH'");

        target.tvSource = finder.castView(finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
    }

    @Override
    public void unbind(T target) {
        target.tvPoint = null;
        target.tvOrder = null;
        target.tvOrderNum = null;
        target.tvRecordSource = null;
        target.tvCategory_name = null;
        target.tvServiceTime = null;
        target.tvSourceH = null;
        target.tvSource = null;
    }
}
