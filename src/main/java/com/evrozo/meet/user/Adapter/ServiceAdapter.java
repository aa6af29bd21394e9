/*
 * Lists services, one per row, with the name, a price and a check box that mirrors the bean's
 * flag. getView picks price1 when priceType is 1 and price0 otherwise, scales it by the discount
 * when one is set, formats it with CommonUtil.formatAmount and appends the yuan string. The help
 * icon opens the service's summary through ServiceDetailClickListener. setServices and
 * setPriceType change state and redraw.
 */
package com.evrozo.meet.user.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.ServiceBean.ServicesBean;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.user.ServiceActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    public List<ServicesBean> services = new ArrayList<>();
    /**
     * Package-private because ServiceDetailClickListener starts its page through this activity.
     */
    ServiceActivity activity;
    private int priceType = 1;
    /**
     * Null or empty disables the discount; any other value must parse as a BigDecimal.
     */
    private String discount;

    public ServiceAdapter(ServiceActivity activity, List<ServicesBean> services, int priceType, String discount) {
        this.activity = activity;
        this.services = services;
        this.priceType = priceType;
        this.discount = discount;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int i) {
        return services.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ServiceAdapter$ViewHolder holder;
        if (view == null) {
            // Rows are inflated with the application context, while the yuan string comes from the
            // activity.
            view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_order_service_list, viewGroup, false);
            holder = new ServiceAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ServiceAdapter$ViewHolder) view.getTag();
        }
        ServicesBean bean = services.get(i);
        BigDecimal bdPrice = new BigDecimal(bean.getPrice0());
        if (TextUtils.isEmpty(discount) || discount == null) {
            if (priceType == 1) {
                holder.tvPrice.setText(CommonUtil.formatAmount(new BigDecimal(bean.getPrice1()).toString())
                                + activity.getString(R.string.yuan)
                );
            } else {
                holder.tvPrice.setText(CommonUtil.formatAmount(new BigDecimal(bean.getPrice0()).toString())
                                + activity.getString(R.string.yuan)
                );
            }

        } else {
            // The discount is a percentage of the listed price
            if (priceType == 1) {
                // For example, price1 200 with discount "85" gives 200 x 85 = 17000, divided by
                // 100 is 170, scaled to "170.00" before formatting. Division by 100 always
                // terminates, so the exact divide cannot fail.
                holder.tvPrice.setText(CommonUtil.formatAmount(new BigDecimal(bean.getPrice1()).multiply(new BigDecimal(discount)).
                        divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).
                        toString())
                                + activity.getString(R.string.yuan)
                );
            } else {
                holder.tvPrice.setText(CommonUtil.formatAmount(new BigDecimal(bean.getPrice0()).multiply(new BigDecimal(discount)).
                        divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).
                        toString()) + activity.getString(R.string.yuan)
                );
            }
        }
        holder.tvService.setText(bean.getService_name());
        // A new listener on each bind keeps a recycled row's icon tied to the service now shown.
        holder.ivQuestion.setOnClickListener(new ServiceDetailClickListener(this, bean));
        // Both states are set because a recycled row keeps its previous checked state.
        if (bean.isFlag()) {
            holder.ivCheck.setChecked(true);
        } else {
            holder.ivCheck.setChecked(false);
        }
        return view;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
        this.notifyDataSetChanged();
    }

    /**
     * Redraws every row so the prices switch between price1 and price0.
     */
    public void setPriceType(int type) {
        this.priceType = type;
        this.notifyDataSetChanged();
    }
}
