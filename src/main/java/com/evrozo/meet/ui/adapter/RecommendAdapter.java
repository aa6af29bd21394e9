/*
 * Supplies a RecyclerView with one avatar item for each recommended entry. onCreateViewHolder and
 * onBindViewHolder delegate to inflateHolder and bindHolder, which are public so they can also be
 * called directly. The avatar view is found once, when a holder is created, and then only has a
 * new image loaded into it on each bind.
 */
package com.evrozo.meet.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.RecommendBean;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.view.CircleImageView;

import java.util.List;

/**
 * 推荐适配器
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendViewHolder> {

    private Context context;
    private List<RecommendBean.RecommendedBean> items;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public RecommendAdapter(Context context, List<RecommendBean.RecommendedBean> items) {
        this.context = context;
        // The inflater is created once from the context and reused for every new holder.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public RecommendViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.athmeet_item_item_recomment, parent, false);
        RecommendViewHolder holder = new RecommendViewHolder(view);
        // The holder's constructor does not look up the avatar, so it must be assigned here before
        // the holder is bound.
        holder.avatar = (CircleImageView) view.findViewById(R.id.item_civ_avatar);
        return holder;
    }

    public void bindHolder(RecommendViewHolder holder, int position) {
        // Loads the avatar image of the item at this position into the recycled view, passing the
        // default avatar resource as a placeholder.
        ImageLoader.loadImage(context, items.get(position).getAvatar(), holder.avatar, R.mipmap.athmeet_default_avatar);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
