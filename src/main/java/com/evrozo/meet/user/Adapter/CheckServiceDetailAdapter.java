/*
 * Lists the services of an order with one amount per row, and the amount shown depends on who is
 * viewing. The constructor reads a nurse flag once from the private "config" preferences. For
 * nurses, getView shows a reward share of each price; other users see either the list price or the
 * price after the order-wide discount. Amounts are computed with BigDecimal and rounded half-up to
 * two places wherever a percentage applies. They are then formatted by CommonUtil and followed by
 * the currency string.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.bean.OrderDetailBean;
import com.evrozo.meet.util.CommonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class CheckServiceDetailAdapter extends BaseAdapter {
    private Activity activity;
    boolean isNurse;
    OrderDetailBean.OrderBean order;
    public SharedPreferences preferences;
    List<OrderDetailBean.ServicesBean> services = new ArrayList<>();

    public CheckServiceDetailAdapter(Activity activity, List<OrderDetailBean.ServicesBean> list, OrderDetailBean.OrderBean orderBean) {
        this.activity = activity;
        this.services = list;
        this.order = orderBean;
        this.preferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The flag is read only here, so a later change to the stored value affects adapters
        // created afterwards, not this one.
        this.isNurse = this.preferences.getBoolean("IsNurse", false);
    }

    @Override
    public int getCount() {
        return this.services.size();
    }

    @Override
    public Object getItem(int i) {
        return this.services.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CheckServiceDetailAdapter$ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_check_service_detail, viewGroup, false);
            viewHolder = new CheckServiceDetailAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CheckServiceDetailAdapter$ViewHolder) view.getTag();
        }
        OrderDetailBean.ServicesBean servicesBean = this.services.get(i);
        if (this.isNurse) {
            // nurses see their reward: price * reward_rate / 100
            BigDecimal reward = new BigDecimal(servicesBean.getPrice()).multiply(new BigDecimal(servicesBean.getReward_rate())).divide(new BigDecimal("100"));
            // Example: a price of 200 at rate 15 gives 3000 / 100 = 30, shown as 30.00 before
            // formatting; dividing by 100 always terminates, so the exact divide cannot throw.
            viewHolder.tvMoney.setText(CommonUtil.formatAmount(reward.setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + this.activity.getString(R.string.yuan));
        } else if (this.order.getDiscount() == null || this.order.getDiscount().isEmpty()) {
            // Without an order discount, the price goes to the formatter with no rounding step.
            viewHolder.tvMoney.setText(CommonUtil.formatAmount(servicesBean.getPrice()) + this.activity.getString(R.string.yuan));
        } else {
            // The discount is a percentage of the price: 199.9 at 85 gives 169.915, which half-up
            // rounding turns into 169.92.
            BigDecimal discountedPrice = new BigDecimal(servicesBean.getPrice()).multiply(new BigDecimal(this.order.getDiscount())).divide(new BigDecimal("100"));
            viewHolder.tvMoney.setText(CommonUtil.formatAmount(discountedPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + this.activity.getString(R.string.yuan));
        }
        viewHolder.tvService.setText(servicesBean.getService_name());
        return view;
    }
}
