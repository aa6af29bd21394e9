/*
 * Opens an ad's link in WebViewActivity when its banner image is tapped, passing the link, the ad
 * title text and an ad flag as extras.
 */
package com.evrozo.meet.nurse.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.NurseIndexBean.AdsBean;
import com.evrozo.meet.ui.WebViewActivity;

class AdClickListener implements View.OnClickListener {
    final AdPagerAdapter adapter;
    final AdsBean ad;

    AdClickListener(AdPagerAdapter adapter, AdsBean ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, WebViewActivity.class);
        intent.putExtra("url",ad.getUrl());
        intent.putExtra("title_bar",adapter.activity.getString(R.string.title_ad));
        intent.putExtra("ad",true);
        // The intent is built first, but it is only launched when the ad has a non-empty URL, so
        // tapping an ad without a link does nothing.
        if (ad.getUrl()!=null&&!TextUtils.isEmpty(ad.getUrl())) {
            adapter.activity.startActivity(intent);
        }
    }
}
