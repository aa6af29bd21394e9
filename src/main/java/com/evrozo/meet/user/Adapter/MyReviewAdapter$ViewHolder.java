/*
 * Holds the five widgets of one review row so MyReviewAdapter can refill a recycled row without
 * searching its view tree again; the constructor fills them through ButterKnife.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class MyReviewAdapter$ViewHolder {
    @Bind(R.id.rating_bar_1)
    RatingBar ratingBar1;
    @Bind(R.id.tv_name)
    TextView  tvName;
    @Bind(R.id.tv_service)
    TextView  tvService;
    @Bind(R.id.tv_reviews)
    TextView  tvReviews;
    @Bind(R.id.tv_time)
    TextView  tvTime;

    MyReviewAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
