/*
 * Feeds a ListView of reviews: each CommentsBean becomes one item_my_review row showing the
 * reviewed name, the service category, the text, the time and a star rating. getView inflates a
 * row only when none is offered for reuse, keeps its holder in the view tag, and rebinds the
 * widgets from the bean at that position on every call. The list given to the constructor is kept
 * by reference, so changes to it show once notifyDataSetChanged is called.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.evrozo.meet.bean.CommentListBean;
import com.evrozo.meet.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

public class MyReviewAdapter extends BaseAdapter {
    private Context             context;
    /**
     * Replaced by the constructor's argument, which must not be null because getCount calls size
     * on it.
     */
    private List<CommentListBean.CommentsBean> reviews = new ArrayList();
    public MyReviewAdapter(Context context, List<CommentListBean.CommentsBean> reviews) {

        this.context = context;
        this.reviews = reviews;

    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public Object getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot rather than a review and shifts
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyReviewAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_review, parent, false);
            holder = new MyReviewAdapter$ViewHolder(convertView);
            int height = 0;
            try {
                // The star bitmap's pixel height sets the rating bar's height. If decoding fails,
                // the null bitmap makes getHeight throw inside the try, height stays 0 and the bar
                // keeps its layout size.
                height = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star).getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (height != 0) {
                // The cast requires the rating bar's direct parent in item_my_review to be a
                // RelativeLayout, or it throws ClassCastException. This sizing runs only for newly
                // inflated rows; recycled rows keep the height they already got.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ratingBar1.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = height;
                holder.ratingBar1.setLayoutParams(layoutParams);
            }
            // The holder rides in the tag so the else branch can recover it for a recycled row.
            convertView.setTag(holder);
        } else {
            holder = (MyReviewAdapter$ViewHolder) convertView.getTag();
        }
        CommentListBean.CommentsBean review = reviews.get(position);
        holder.tvName.setText(review.getCommented_name());
        holder.tvService.setText(review.getCategory_name());
        // Both branches set visibility because a recycled row may still carry GONE from an earlier
        // review; null or empty content hides the text line.
        if(!TextUtils.isEmpty(review.getContent())) {
            holder.tvReviews.setText(review.getContent());
            holder.tvReviews.setVisibility(View.VISIBLE);
        }else{
            holder.tvReviews.setVisibility(View.GONE);
        }
        holder.tvTime.setText(review.getCreate_time());
        // The star count shown is the score string passed through CommonUtil.parseLeadingInt.
        holder.ratingBar1.setRating(CommonUtil.parseLeadingInt(review.getScore()));
        return convertView;
    }

}
