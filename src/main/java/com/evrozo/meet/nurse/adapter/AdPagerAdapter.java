/*
 * Feeds banner ads to a ViewPager, one inflated image view per page, with each image sized to the
 * screen width and tagged with an AdClickListener. When there is more than one ad, the pager
 * reports a huge page count and maps each position back onto the list with a modulo, so swiping
 * appears endless. The activity field is package-visible so the click listener can start the web
 * view and read strings from it.
 */
package com.evrozo.meet.nurse.adapter;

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
import com.evrozo.meet.bean.NurseIndexBean.AdsBean;
import com.evrozo.meet.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    private List<AdsBean> ads = new ArrayList<>();
    Activity activity;
    /**
     * Taken once from the list size in the constructor, so later changes to the list do not change
     * the page count.
     */
    private int adCount;

    public AdPagerAdapter(Activity activity, List<AdsBean> ads) {
        this.activity = activity;
        this.ads = ads;
        adCount = ads.size();
    }

    /**
     * For example, with 3 ads the count is Integer.MAX_VALUE and position 7 shows ads.get(7 % 3),
     * the second ad. With 0 ads the count is 0, so instantiateItem is never called and the modulo
     * never divides by zero.
     */
    @Override
    public int getCount() {
        //只有一张广告时不循环
        return (adCount <= 1)?adCount:Integer.MAX_VALUE;
    }


    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View adView = LayoutInflater.from(activity).inflate(R.layout.item_nurse_ad,null);
        ImageView iv_ad = (ImageView) adView.findViewById(R.id.iv_ad);
        int screenWidth = MyApplication.getScreenWidth();
        // The banner is half as tall as it is wide, for example 1080 by 540 pixels.
        iv_ad.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,screenWidth/2));
        AdsBean ad = ads.get(position % adCount);
        ImageLoader.loadImage(activity,ad.getImage(),iv_ad, R.mipmap.tst);
        iv_ad.setOnClickListener(new AdClickListener(this,ad));
        container.addView(adView);
        return adView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returns null, so no pager state is saved across configuration changes.
        return null;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
