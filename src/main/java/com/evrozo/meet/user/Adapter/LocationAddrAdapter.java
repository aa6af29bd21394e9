/*
 * Lists candidate places from a location result, one row per place, showing its name and address.
 * Rows are inflated from the application context on first use. After that they are recycled
 * through the holder kept in each view's tag.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.LocationAddrBean;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class LocationAddrAdapter extends BaseAdapter {
    private Activity activity;
    private List<LocationAddrBean.ResultBean.PoisBean> pois = new ArrayList<>();

    public LocationAddrAdapter(Activity activity, List<LocationAddrBean.ResultBean.PoisBean> list) {
        this.activity = activity;
        // The list is held by reference, so the adapter shows whatever the caller's list contains
        // when the view next asks for rows.
        this.pois = list;
    }

    @Override
    public int getCount() {
        return this.pois.size();
    }

    @Override
    public Object getItem(int i) {
        return this.pois.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LocationAddrAdapter$ViewHolder viewHolder;
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without attaching it; the adapter view adds it itself.
            view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_location_addr, viewGroup, false);
            viewHolder = new LocationAddrAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (LocationAddrAdapter$ViewHolder) view.getTag();
        }
        LocationAddrBean.ResultBean.PoisBean poisBean = this.pois.get(i);
        viewHolder.tv_pois_name.setText(poisBean.getName());
        viewHolder.tv_pois_addr.setText(poisBean.getAddr());
        return view;
    }
}
