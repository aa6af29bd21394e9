/*
 * Caches the rating bar, time and text views of one evaluation row; ButterKnife fills them from
 * the row view when the holder is built.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrozo.meet.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class NurseEvaluateAdapter$ViewHolder {
    @Bind(R.id.rating_bar_1)
    RatingBar ratingBar1;
    @Bind(R.id.tv_time)
    TextView  tvTime;
    @Bind(R.id.tv_evaluate)
    TextView  tvEvaluate;

    NurseEvaluateAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
