/*
 * Lists new orders in a ListView, one recycled row per order. Each row shows the category,
 * creation time, formatted reward, an optional tip, an address and a distance from the user. When
 * the order's extension JSON holds a hospital name, that hospital's name and location are used for
 * the address and distance. Otherwise the order's own area, address and map fields are used. The
 * user location string comes from the constructor and is passed unchanged to
 * CommonUtil.distanceBetween for every row.
 */
package com.evrozo.meet.nurse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderNewBean.OrdersBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class NewOrderAdapter extends BaseAdapter{
    private Activity activity;
    private String userLocation;
    private final double earthRadius = 6378137;
    private List<OrdersBean> orders=new ArrayList<>();

    public NewOrderAdapter(Activity activity, List<OrdersBean> orders, String userLocation) {
        this.activity = activity;
        this.orders = orders;
        this.userLocation = userLocation;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is given. The holder is stored in the view's
        // tag so later calls reuse the bound TextViews instead of looking them up again.
        ViewHolder holder=null;
        if (convertView==null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_new_order_layout,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrdersBean orderBean = orders.get(position);
        holder.tv_category_name.setText(orderBean.getCategory_name());
        holder.tv_time.setText(orderBean.getCreate_time());
        holder.tv_price.setText(CommonUtil.formatAmount(orderBean.getReward()));
        // The tip is formatted before it is checked, so the hide test below works on the formatted
        // text.
        String tip = CommonUtil.formatAmount(orderBean.getTip());
        // The tip line is shown only when the formatted tip is non-empty and not exactly "0".
        // INVISIBLE, rather than GONE, keeps the row layout the same height either way.
        if (tip!=null&&!TextUtils.isEmpty(tip)&&!tip.equals("0")) {
            holder.tv_tip.setVisibility(View.VISIBLE);
            holder.tv_tip.setText(String.format(activity.getResources().getString(R.string.service_tip,tip)));
        } else {
            holder.tv_tip.setVisibility(View.INVISIBLE);
        }

        // The extension holds hospital data as JSON. Its name and map are read through CommonUtil.
        String hospitalJson = orderBean.getExtension();
        String hospitalName = CommonUtil.getHospitalName(hospitalJson);
        // When a hospital is found, the distance is measured to the hospital's coordinates rather
        // than to the order's own map field.
        if (hospitalName!=null&&!TextUtils.isEmpty(hospitalName)) {
            holder.tv_address.setText(hospitalName);
            String distance = CommonUtil.distanceBetween(userLocation, CommonUtil.getHospitalMap(hospitalJson));
            holder.tv_distance.setText(String.format(activity.getResources().getString(R.string.order_distance,distance)));
        } else {
            // Area and address are joined with no separator between them.
            holder.tv_address.setText(orderBean.getArea()+orderBean.getAddress());
            String distance = CommonUtil.distanceBetween(userLocation, orderBean.getMap());
            holder.tv_distance.setText(String.format(activity.getResources().getString(R.string.order_distance,distance)));
        }
        return convertView;
    }

    @SuppressWarnings("ALL")
    static class ViewHolder {
        @Bind(R.id.tv_category_name)
        TextView tv_category_name;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_tip)
        TextView tv_tip;
        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.tv_distance)
        TextView tv_distance;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);

        }
    }
}
