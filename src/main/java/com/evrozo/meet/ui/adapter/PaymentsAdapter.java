/*
 * Fills a list of wallet records, one inflated row per RecordsBean, for an Android ListView.
 * getView reuses a recycled row's holder through the view tag, then chooses one of two
 * presentations by record type: a credit in orange with order number and source shown, or a debit
 * in grey labelled as a cash withdrawal with those fields hidden. The adapter stores the caller's
 * list reference, so changes to that list show up after the ListView is told to refresh.
 */
package com.evrozo.meet.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.RecordBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentsAdapter extends BaseAdapter {

    /**
     * The initial empty ArrayList is replaced by the constructor argument; a null list makes
     * getCount throw.
     */
    List<RecordBean.RecordsBean> records = new ArrayList<>();
    private Context context;

    public PaymentsAdapter(Context mContext, List<RecordBean.RecordsBean> mList) {
        this.context = mContext;
        records = mList;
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
        // Ids are just positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder stored as the tag; recycled rows get the holder back from the tag instead of
        // looking views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.athmeet_payments_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordBean.RecordsBean record = records.get(position);
        // Only the exact string "1" takes the credit branch; every other value, including an empty
        // string, is shown as a withdrawal. The record type must be non-null.
        if (record.getRecord_type().equals("1")) {
            holder.tvPoint.setText("+" + CommonUtil.formatAmount(record.getAmount()));
            holder.tvPoint.setTextColor(Color.parseColor("#ff8b03"));
            // Rows are recycled, so each branch sets every visibility explicitly; otherwise a row
            // last used for a withdrawal would keep these views hidden.
            holder.tvOrder.setVisibility(View.VISIBLE);
            holder.tvOrderNum.setVisibility(View.VISIBLE);
            holder.tvSourceH.setVisibility(View.VISIBLE);
            holder.tvSource.setVisibility(View.VISIBLE);
            holder.tvOrderNum.setText(record.getRemark().getOrder_no());
            holder.tvCategory_name.setText(record.getRemark().getCategory_name());
            holder.tvServiceTime.setText(record.getCreate_time());


            // The source is parsed as an integer, so a non-numeric value throws
            // NumberFormatException. For example "3" shows the exchange string, while "2" or any
            // unlisted number falls to the default branch.
            switch (Integer.parseInt(record.getRecord_source())) {
                case 1:
                    holder.tvSource.setText(MyApplication.getContext().getString(R.string.wallet_order));
                    break;
                case 3:
                    holder.tvSource.setText(MyApplication.getContext().getString(R.string.exchange));
                    break;
                case 4:
                    holder.tvSource.setText(MyApplication.getContext().getString(R.string.share));
                    break;
                default:
                    // The empty text clears whatever a recycled row last showed.
                    holder.tvSource.setText("");
                    break;
            }
        } else {
            holder.tvPoint.setText("-" + CommonUtil.formatAmount(record.getAmount()));
            holder.tvPoint.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE keeps the hidden views' space in the layout, so credit and debit rows keep
            // the same height; the order number text is not cleared, only hidden.
            holder.tvOrder.setVisibility(View.INVISIBLE);
            holder.tvOrderNum.setVisibility(View.INVISIBLE);
            holder.tvSourceH.setVisibility(View.INVISIBLE);
            holder.tvSource.setVisibility(View.INVISIBLE);
            holder.tvCategory_name.setText(MyApplication.getContext().getString(R.string.withdraw_cash));
            holder.tvServiceTime.setText(record.getCreate_time());
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row through ButterKnife.
     */
    static class ViewHolder {

        @Bind(R.id.tv_point)
        TextView tvPoint;

        @Bind(R.id.tv_order)
        TextView tvOrder;

        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;

        @Bind(R.id.tv_record_source)
        TextView tvRecordSource;

        @Bind(R.id.tv_category_name)
        TextView tvCategory_name;

        @Bind(R.id.item_tv_service_time)
        TextView tvServiceTime;

        @Bind(R.id.tv_source_h)
        TextView tvSourceH;

        @Bind(R.id.tv_source)
        TextView tvSource;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
