/*
 * Shows a list of point records as ListView rows, reusing each recycled row's holder through the
 * view tag. Each row shows order number, category name, creation time and the point amount. The
 * amount is signed "+" for record type "1" and "-" for anything else. All four texts are set on
 * every call, so recycled rows never keep stale values.
 */
package com.evrozo.meet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.PointListBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PointAdapter extends BaseAdapter {
    private Context context;
    private List<PointListBean.RecordsBean> records = new ArrayList<>();

    public PointAdapter(Context context, List<PointListBean.RecordsBean> list) {
        this.context = context;
        // Stores the caller's list itself; a null list makes getCount throw.
        this.records = list;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.athmeet_point_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PointListBean.RecordsBean bean = records.get(position);
        // getRemark must return non-null for every record, or this line throws.
        holder.tvOrderNum.setText(bean.getRemark().getOrder_no());
        // Exact match on "1"; for example a point of 20 with type "2" is shown as "-" followed by
        // the formatted 20.
        if (bean.getRecord_type().equals("1")) {
            holder.tvPoint.setText("+" + CommonUtil.formatAmount(bean.getPoint()));
        } else {
            holder.tvPoint.setText("-" + CommonUtil.formatAmount(bean.getPoint()));
        }
        holder.tvServiceName.setText(bean.getRemark().getCategory_name());
        holder.tvServiceTime.setText(bean.getCreate_time());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_point)
        TextView tvPoint;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_category_name)
        TextView tvServiceName;
        @Bind(R.id.item_tv_service_time)
        TextView tvServiceTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
