/*
 * Lists suggested places, reusing recycled rows through the ViewHolder kept in each row's tag.
 * Each ResultBean shows its name in one view and city, district and name together in the address
 * view.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.SuggestAddrBean.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class SuggestLocationAddrAdapter extends BaseAdapter {

    private List<ResultBean> addresses = new ArrayList<>();
    private Activity activity;

    public SuggestLocationAddrAdapter(Activity activity, List<ResultBean> addresses) {
        this.activity = activity;
        // The list is held by reference; setAddresses swaps in a new list and redraws.
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SuggestLocationAddrAdapter$ViewHolder holder;
        if (view == null) {
            // Inflated with the application context, not the stored activity.
            view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_location_addr, viewGroup, false);
            holder = new SuggestLocationAddrAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SuggestLocationAddrAdapter$ViewHolder) view.getTag();
        }
        ResultBean bean = addresses.get(i);
        holder.tv_pois_name.setText(bean.getName());
        // The parts are joined without separators, so city "A", district "B" and name "C" show as
        // "ABC".
        holder.tv_pois_addr.setText(bean.getCity() + bean.getDistrict() + bean.getName());
        return view;
    }

    public void setAddresses(List<ResultBean> addresses) {
        this.addresses = addresses;
        this.notifyDataSetChanged();
    }
}
