/*
 * Drives the order management list: each OrdersBean becomes an item_user_order row whose labels,
 * visibility and status text follow the order's type, status, accepter and comment state. The
 * constructor snapshots a paid-order id and flag from the config preferences, and getView compares
 * them with each row to choose between paid and to-pay. The mode from the constructor or
 * updateOrders decides whether the phone icon shows. The date from setSelectedDate is checked
 * against the service time to choose between the door-delay and to-door texts. Because rows are
 * recycled, getView sets every visibility it touches on each call.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.OrderListBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

/***
 * 订单管理
 */
public class OrderAdapter extends BaseAdapter {
    List<OrderListBean.OrdersBean> orders = new ArrayList<>();
    Context context;
    /**
     * Stays null until setSelectedDate is called, and is passed as it stands to
     * CommonUtil.isBeforeTime.
     */
    String selectedDate;
    private int mode; //为0时显示电话图标
    SharedPreferences preferences;
    String payOrderId;
    boolean payStatus;
    public OrderAdapter(Context context, List<OrderListBean.OrdersBean> orders, int mode) {
        this.context = context;
        this.mode = mode;
        this.orders = orders;
        // The paid-order id (defaulting to an empty string) and the flag are read only here. Later
        // writes to these preferences reach the list only through a new adapter, since nothing
        // else reloads them.
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        payOrderId = preferences.getString("order_id_pay", "");
        payStatus = preferences.getBoolean("order_id_stauts", false);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_order, parent, false);
            holder = new OrderAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderAdapter$ViewHolder) convertView.getTag();
        }

        // Applied before the status switch, which hides the icon again for status 0, so that
        // override wins.
        if (mode == 0) {
            holder.ivPhone.setVisibility(View.VISIBLE);
        } else {
            holder.ivPhone.setVisibility(View.INVISIBLE);
        }
        final OrderListBean.OrdersBean bean = orders.get(position);
        holder.tvOrderNum.setText(bean.getOrder_no());
        holder.tvServiceProject.setText(bean.getCategory_name());
        holder.tvOrderTime.setText(bean.getService_time());
        holder.tvOrderNurse.setText(bean.getAccepter_name());
        // Type "3" rows swap the accepter line for the hint. Other types must reset both views,
        // because a recycled row may carry the opposite state.
        if (bean.getOrder_type().equals("3")) {
            holder.llAccepter.setVisibility(View.GONE);
            holder.tvHint.setVisibility(View.VISIBLE);
        } else {
            holder.llAccepter.setVisibility(View.VISIBLE);
            holder.tvHint.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the accepter line's space in the row when there is
            // no accepter.
            if (bean.getAccepter() == null || TextUtils.isEmpty(bean.getAccepter())) {
                //无接单人时隐藏姓名
                holder.llAccepter.setVisibility(View.INVISIBLE);
            } else {
                holder.llAccepter.setVisibility(View.VISIBLE);
            }
        }
        //该服务类别且订单状态为1或2时显示备注
        if (bean.getCategory_no().equals(MyApplication.codeC02) && (bean.getOrder_status().equals("1") || bean.getOrder_status().equals("2"))) {
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        // Statuses are parsed as integers, so a non-numeric status throws NumberFormatException.
        // Values outside -1 to 3 match no case and leave tvPay with the text and color it already
        // had.
        switch (Integer.parseInt(orders.get(position).getOrder_status())) {
            case -1:
                // Cancelled (-1) is the only status that always shows orange. The others start
                // blue, and some status-3 branches switch to orange.
                holder.tvPay.setTextColor(getColorCompat(context, R.color.orange_ff8145));
                holder.tvPay.setText(R.string.order_status_cancelled);
                break;
            case 0:
                holder.tvPay.setTextColor(getColorCompat(context, R.color.blue_3cabf2));
                holder.tvPay.setText(R.string.order_status_wait_accept);
                // Runs after the mode check, so a waiting order never shows the phone icon, even
                // in mode 0.
                holder.ivPhone.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.tvPay.setTextColor(getColorCompat(context, R.color.blue_3cabf2));
                // Example: with order_id_pay "A7" and the flag true, the row whose id is "A7"
                // reads paid and every other status-1 row reads to-pay; with the flag false, all
                // of them read to-pay.
                if (payOrderId.equals(bean.getId()) && payStatus) {
                    holder.tvPay.setText(R.string.order_status_paid);
                } else {
                    holder.tvPay.setText(R.string.order_status_to_pay);
                }
                break;
            case 2:
                holder.tvPay.setTextColor(getColorCompat(context, R.color.blue_3cabf2));
                if (bean.getOrder_type().equals("3")) {
                    holder.tvPay.setText(R.string.order_status_checking);
                } else {
                    // For orders not of type "3", a true result from isBeforeTime on the service
                    // time and selectedDate selects the door-delay text.
                    if (CommonUtil.isBeforeTime(bean.getService_time(), selectedDate)) {
                        holder.tvPay.setText(R.string.order_status_door_delay);
                    } else {
                        holder.tvPay.setText(R.string.order_status_to_door);
                    }
                }

                break;
            case 3:
                holder.tvPay.setTextColor(getColorCompat(context, R.color.blue_3cabf2));
                if (bean.getOrder_type().equals("3")) {
                    // INVISIBLE keeps the hint's space. The earlier type check sets the hint
                    // VISIBLE again on every bind of a type-3 row, so recycling does not carry
                    // this state over.
                    holder.tvHint.setVisibility(View.INVISIBLE);
                    holder.tvPay.setTextColor(getColorCompat(context, R.color.orange_ff8145));
                    holder.tvPay.setText(R.string.order_status_report);
                } else {
                    // A user comment status of "1" shows the commented text in orange; any other
                    // value keeps blue with the to-comment text.
                    if (bean.getUser_comment_status().equals("1")) {
                        holder.tvPay.setTextColor(getColorCompat(context, R.color.orange_ff8145));
                        holder.tvPay.setText(R.string.order_status_commented);
                    } else {
                        holder.tvPay.setText(R.string.order_status_to_comment);
                    }
                }
                break;
        }

        // A new listener replaces whatever the recycled row carried, so a tap acts on this row's
        // bean. It is set even when the icon is hidden.
        holder.ivPhone.setOnClickListener(new OrderCallClickListener(this, bean));
        return convertView;
    }


    /**
     * Replaces the list and mode together and redraws; the preference snapshot and selectedDate
     * stay as they were.
     */
    public void updateOrders(List<OrderListBean.OrdersBean> orders, int mode) {
        this.mode = mode;
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Each call redraws every visible row, since the status-2 text depends on this date.
     */
    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
        this.notifyDataSetChanged();
    }

    /**
     * Picks the color lookup by platform version: ContextCompat.getColor from API 23 (M) on,
     * Resources.getColor below it. Being static, it needs no adapter instance.
     */
    public final static int getColorCompat(Context context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, color);
        } else {
            return context.getResources().getColor(color);
        }
    }
}
