/*
 * Supplies the evaluation list on a nurse's home page: each CommentsBean becomes an
 * item_nurse_evaluate row with a star rating, the evaluation text and its time. A new row is
 * inflated only when the ListView offers none to reuse. Its holder is stored in the tag, and its
 * rating bar is sized once to the star bitmap's height. setComments swaps the whole list and asks
 * the ListView to redraw.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.NurseHomepageBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

/**
 * 护士主页评价列表
 */
public class NurseEvaluateAdapter extends BaseAdapter {
    /**
     * Used only for its resources when measuring the star bitmap; rows are inflated from
     * MyApplication's context instead.
     */
    private Activity activity;
    private List<NurseHomepageBean.CommentsBean> comments = new ArrayList();

    /**
     * Keeps the caller's list itself, not a copy; it must be non-null because getCount reads its
     * size.
     */
    public NurseEvaluateAdapter(Activity activity, List<NurseHomepageBean.CommentsBean> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NurseEvaluateAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_nurse_evaluate, parent, false);
            holder = new NurseEvaluateAdapter$ViewHolder(convertView);
            int height = 0;
            try {
                // A failed decode gives a null bitmap, so getHeight throws and the catch logs it.
                // Height then stays 0 and the bar's layout height is left alone.
                height = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.star).getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (height != 0) {
                // Needs a RelativeLayout as the bar's direct parent in item_nurse_evaluate, or the
                // cast throws.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ratingBar1.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = height;
                holder.ratingBar1.setLayoutParams(layoutParams);
            }
            convertView.setTag(holder);
        } else {
            holder = (NurseEvaluateAdapter$ViewHolder) convertView.getTag();
        }
        NurseHomepageBean.CommentsBean evaluate = comments.get(position);
        // All three widgets are set on every call, so nothing from a recycled row's earlier
        // evaluation remains.
        holder.ratingBar1.setRating(CommonUtil.parseLeadingInt(evaluate.getScore()));
        holder.tvEvaluate.setText(evaluate.getContent());
        holder.tvTime.setText(evaluate.getCreate_time());
        return convertView;
    }

    /**
     * Replaces the list reference; notifyDataSetChanged makes the ListView ask again for the count
     * and the rows.
     */
    public void setComments(List<NurseHomepageBean.CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }
}
