/*
 * Drives a single-choice list of areas. Every row shows an area name, and only the row at the
 * selected position shows its marker image. A new choice goes through setSelectedPosition, which
 * stores the index and redraws all rows.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class HospitalAreaAdapter extends BaseAdapter {
    private List<AreaBean.AreasBean> areas = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first area is marked until a selection is set; an index outside the list
     * marks no row at all.
     */
    private int selectedPosition;

    public HospitalAreaAdapter(Context context, List<AreaBean.AreasBean> list) {
        this.context = context;
        this.areas = list;
    }

    @Override
    public int getCount() {
        return this.areas.size();
    }

    @Override
    public Object getItem(int i) {
        return this.areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HospitalAreaAdapter$ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_hospital_filter, viewGroup, false);
            viewHolder = new HospitalAreaAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HospitalAreaAdapter$ViewHolder) view.getTag();
        }
        AreaBean.AreasBean areasBean = this.areas.get(i);
        viewHolder.tvName.setText(areasBean.getArea_name());
        if (this.selectedPosition == i) {
            viewHolder.ivItem.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItem.setVisibility(View.GONE);
        }
        return view;
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
