/*
 * Shows hospitals one per row, with their level, name and address text. getView inflates a row
 * only when no recycled view is offered, and otherwise reuses the holder stored in the view's tag.
 * setHospitals replaces the whole list and triggers a redraw.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.bean.HospitalBean;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class HospitalAdapter extends BaseAdapter {
    private Context context;
    private List<HospitalBean.HospitalsBean> hospitals = new ArrayList<>();

    public HospitalAdapter(Context context, List<HospitalBean.HospitalsBean> list) {
        this.context = context;
        // The given list is kept by reference, not copied, and getCount reads its size on every
        // call.
        this.hospitals = list;
    }

    @Override
    public int getCount() {
        return this.hospitals.size();
    }

    @Override
    public Object getItem(int i) {
        return this.hospitals.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HospitalAdapter$ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_hospital, viewGroup, false);
            viewHolder = new HospitalAdapter$ViewHolder(view);
            // Storing the holder in the tag is what lets the else branch recover it when this view
            // comes back for reuse.
            view.setTag(viewHolder);
        } else {
            viewHolder = (HospitalAdapter$ViewHolder) view.getTag();
        }
        HospitalBean.HospitalsBean hospitalsBean = this.hospitals.get(i);
        viewHolder.tvLevel.setText(hospitalsBean.getLevel());
        viewHolder.tvHospitalName.setText(hospitalsBean.getHospital_name());
        viewHolder.tvAddress.setText(hospitalsBean.getAddress());
        return view;
    }

    public void setHospitals(List<HospitalBean.HospitalsBean> list) {
        this.hospitals = list;
        notifyDataSetChanged();
    }
}
