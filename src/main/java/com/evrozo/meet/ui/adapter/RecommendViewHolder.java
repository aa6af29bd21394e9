/*
 * Holds one recommended item's avatar view, which RecommendAdapter assigns after inflating the
 * row.
 */
package com.evrozo.meet.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrozo.meet.view.CircleImageView;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    CircleImageView avatar;

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }
}
