/*
 * Opens the ad's link in WebViewActivity when its image is tapped. It passes the link as "url",
 * the message string as the title bar text and an "ad" flag set to true.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Intent;
import android.view.View;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.UserIndexBean.AdsBean;
import com.evrozo.meet.ui.WebViewActivity;

class AdClickListener implements View.OnClickListener {
    final AdsPagerAdapter owner;
    final AdsBean ad;

    AdClickListener(AdsPagerAdapter owner, AdsBean ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        // A null or empty link makes the tap do nothing.
        if (ad.getUrl() != null && !ad.getUrl().isEmpty()) {
            Intent intent = new Intent(owner.activity, WebViewActivity.class);
            intent.putExtra("url", ad.getUrl());
            intent.putExtra("title_bar", owner.activity.getString(R.string.message));
            intent.putExtra("ad", true);
            owner.activity.startActivity(intent);
        }

    }
}
