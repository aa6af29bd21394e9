/*
 * Shows a nurse's orders in a ListView. Each row gives the order number, service, time, address, a
 * status label and an optional call icon. viewMode decides whether the call icon is visible, and
 * currentDate lets accepted orders be labelled as late. Both can be changed later through
 * updateOrders and setCurrentDate, which redraw the list. Tapping the icon hands the row's order
 * to CallClickListener, which reads this adapter's context to start the dialer.
 */
package com.evrozo.meet.nurse.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderListBean.OrdersBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 订单适配器
 */

public class NurseOrderAdapter extends BaseAdapter{
    /**
     * Package-visible so CallClickListener can start the dial activity from it.
     */
    Context context;
    List<OrdersBean> orders = new ArrayList<>();
    /**
     * Stays null until setCurrentDate is called. It is only read for status 2 rows, where it is
     * compared against the service time.
     */
    String currentDate;

    public NurseOrderAdapter(Context context, List<OrdersBean> orders, int viewMode) {
        this.context = context;
        this.viewMode = viewMode;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return this.orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A value of 0 shows the phone icon; any other value hides it while keeping its space.
     */
    private int viewMode;//为0时显示电话按钮

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nurse_current_order,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (viewMode==0){
            holder.ivPhone.setVisibility(View.VISIBLE);
        } else {
            holder.ivPhone.setVisibility(View.INVISIBLE);
        }
        final OrdersBean bean = orders.get(position);
        holder.tvOrderNum.setText(bean.getOrder_no());
        holder.tvServiceProject.setText(bean.getCategory_name());

        holder.tvOrderTime.setText(bean.getService_time());
        String hospitalJson = bean.getExtension();
        String hospitalName = CommonUtil.getHospitalName(hospitalJson);
        // A hospital name from the extension JSON replaces the area-plus-address text, and the
        // hint label switches to match.
        if (hospitalName!=null&&!TextUtils.isEmpty(hospitalName)) {
            holder.tvAddress.setText(hospitalName);
            holder.tvAddressHint.setText(R.string.consultation_address);
        } else {
            holder.tvAddress.setText(bean.getArea()+bean.getAddress());
            holder.tvAddressHint.setText(R.string.order_address);
        }
        // The remark appears only for orders of category MyApplication.codeC02 whose status is "1"
        // or "2". The category and status must be non-null here, or equals throws.
        if (bean.getCategory_no().equals(MyApplication.codeC02)&&(bean.getOrder_status().equals("1")||bean.getOrder_status().equals("2"))){
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        // The status must parse as an integer, or parseInt throws NumberFormatException. A value
        // outside -1 to 3 matches no case, so tvPay keeps whatever text and color a recycled row
        // last had.
        switch (Integer.parseInt(bean.getOrder_status())) {
            case -1:
                holder.tvPay.setTextColor(getColorCompat(context,R.color.orange_ff8145));
                holder.tvPay.setText(R.string.status_inuse);
                break;
            case 0:
                holder.tvPay.setTextColor(getColorCompat(context,R.color.blue_3cabf2));
                holder.tvPay.setText(R.string.status_to_confirm_refuse);
                break;
            case 1:
                holder.tvPay.setTextColor(getColorCompat(context,R.color.blue_3cabf2));
                holder.tvPay.setText(R.string.status_to_receive);
                break;
            case 2:
                holder.tvPay.setTextColor(getColorCompat(context,R.color.blue_3cabf2));
                // If CommonUtil.isBeforeTime reports the service time as earlier than currentDate,
                // the delayed label is shown instead of the plain one.
                if (CommonUtil.isBeforeTime(bean.getService_time(), currentDate)){
                    holder.tvPay.setText(R.string.status_to_door_delay);
                } else {
                    holder.tvPay.setText(R.string.status_to_door);
                }
                break;
            case 3:
                // For completed orders, a nurse comment status of "1" gives the orange commented
                // label. Any other value gives the blue prompt to comment.
                if (bean.getNurse_comment_status().equals("1")){
                    holder.tvPay.setTextColor(getColorCompat(context,R.color.orange_ff8145));
                    holder.tvPay.setText(R.string.status_commented);
                } else {
                    holder.tvPay.setTextColor(getColorCompat(context,R.color.blue_3cabf2));
                    holder.tvPay.setText(R.string.status_to_comment);
                }
                break;
        }
        // A new listener is set on every bind, so a recycled row always dials the phone of the
        // order it currently shows.
        holder.ivPhone.setOnClickListener(new CallClickListener(this,bean));
        return convertView;
    }

    /**
     * Replaces both the list and the mode, then redraws, so the visibility of the phone icon
     * follows the new mode.
     */
    public void updateOrders(List<OrdersBean> orders,int viewMode) {
        this.viewMode = viewMode;
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Redraws so the late or on-time labels of status 2 rows are worked out again against the new
     * date.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }

    /**
     * From API 23 onward the color is read through ContextCompat; older versions use
     * Resources.getColor with just the id.
     */
    public static final int getColorCompat(Context context,int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context,id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * ButterKnife binds these views from item_nurse_current_order, so every listed id must exist
     * in that layout.
     */
    static class ViewHolder {
        @Bind(R.id.iv_phone)
        ImageView ivPhone;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_service_project)
        TextView tvServiceProject;
        @Bind(R.id.tv_order_time)
        TextView tvOrderTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_pay)
        TextView tvPay;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_address_hint)
        TextView tvAddressHint;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
