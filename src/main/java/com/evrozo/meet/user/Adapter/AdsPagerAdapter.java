/*
 * Supplies ad banners to a ViewPager. instantiateItem inflates one page per position, maps the
 * position onto the ad list by remainder, loads the ad image and attaches an AdClickListener. The
 * inflated view itself is returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.UserIndexBean.AdsBean;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.util.AppLogger;

import java.util.List;

public class AdsPagerAdapter extends PagerAdapter {
    /**
     * Package-private so AdClickListener can start activities and read strings through it.
     */
    Activity activity;
    private List<AdsBean> ads;
    /**
     * Read once at construction, so later changes to the list's size are not seen here.
     */
    private int count;

    public AdsPagerAdapter(Activity activity, List<AdsBean> ads) {
        this.activity = activity;
        this.ads = ads;
        this.count = ads.size();
        AppLogger.log("size=" + count);
    }

    @Override
    public int getCount() {
        // A single ad is shown once; several ads loop endlessly
        return count == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; container.addView below attaches it to the pager.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_viewpager, null);
        ImageView image = (ImageView) view.findViewById(R.id.iv_top);
        int width = MyApplication.getScreenWidth();
        // The image is as wide as the screen and half as tall, e.g. 1080 px wide gives 540 px
        // tall.
        image.setLayoutParams(new LinearLayout.LayoutParams(width, width / 2));
        AppLogger.log("position:" + position % count);
        // The remainder wraps the huge position range onto the list, e.g. position 7 with 3 ads
        // shows ad 1.
        AdsBean info = ads.get(position % count);
        AppLogger.log("info:" + info.getImage());
        AppLogger.log("info:" + info.getUrl());
        ImageLoader.loadImage(activity, info.getImage(), image, R.drawable.bg_home_banner);
        image.setOnClickListener(new AdClickListener(this, info));
        container.addView(view);
        return view;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state to restore.
        return null;
    }
}
