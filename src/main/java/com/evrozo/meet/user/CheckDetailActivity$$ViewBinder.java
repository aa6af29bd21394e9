/*
 * Binds CheckDetailActivity's seven view fields by resource id and wires the back button's click
 * to the activity's onClick. Each lookup throws, naming the field, if the view is absent or has
 * another type. unbind nulls the same fields after the activity is torn down.
 */
package com.evrozo.meet.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evrozo.meet.R;
import com.evrozo.meet.view.MyListView;

public class CheckDetailActivity$$ViewBinder<T extends CheckDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {

        View view;
        // The back button view is kept in a local variable because it is used twice, both as the
        // ivBack field and as the click target; the description names both uses.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener ignores further clicks until the main thread's next posted
        // task runs, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");

        target.tvThankFee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_thank_fee, "field 'tvThankFee'"), R.id.tv_thank_fee, "field 'tvThankFee'");

        target.tvDiscountCoupons = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_discount_coupons, "field 'tvDiscountCoupons'"), R.id.tv_discount_coupons, "field 'tvDiscountCoupons'");

        // The list field is bound to the view with id lv_ and cast to MyListView.
        target.lv = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_, "field 'lv'"), R.id.lv_, "field 'lv'");

        target.llTip = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_encourage, "field 'llTip'"), R.id.ll_encourage, "field 'llTip'");
    }
    /**
     * Nulls each field bound above; the click listener set on the back button stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvMoney = null;
        target.tvThankFee = null;
        target.tvDiscountCoupons = null;
        target.lv = null;
        target.llTip = null;
    }
}
