/*
 * Presents plain level strings as a single-choice list that uses the same row layout as the area
 * filter. Each row shows its string, and only the row whose index equals selectedPosition shows
 * the marker. setSelectedPosition updates that index and redraws.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class HospitalLevelAdapter extends BaseAdapter {
    private Context context;
    private List<String> levels = new ArrayList<>();
    /**
     * Defaults to 0, so the first level appears chosen before any call; an empty list simply
     * yields no rows.
     */
    private int selectedPosition;

    public HospitalLevelAdapter(Context context, List<String> list) {
        this.context = context;
        this.levels = list;
    }

    @Override
    public int getCount() {
        return this.levels.size();
    }

    @Override
    public Object getItem(int i) {
        return this.levels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HospitalLevelAdapter$ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_hospital_filter, viewGroup, false);
            viewHolder = new HospitalLevelAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HospitalLevelAdapter$ViewHolder) view.getTag();
        }
        viewHolder.tvName.setText(this.levels.get(i));
        // Both visibility branches run on every bind, so a reused row never carries a stale
        // marker.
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
