/*
 * Handles a tap on an ad: if the ad has a non-empty URL, it stops the activity's countdown thread,
 * opens that URL in WebViewTermActivity with ad extras and a title, and finishes the ad activity.
 * A null or empty URL makes the tap do nothing.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.view.View;

import com.evrozo.meet.bean.AdBean;
import com.evrozo.meet.R;

class AdClickListener implements View.OnClickListener {
    final AdActivity activity;
    final AdBean adBean;

    AdClickListener(AdActivity activity, AdBean adBean) {
        this.activity = activity;
        this.adBean = adBean;
    }

    public void onClick(View v) {
        if (this.adBean.getUrl() != null && !this.adBean.getUrl().isEmpty()) {
            // Interrupting makes the countdown thread return from its loop; nulling the field lets
            // a repeat tap skip this step.
            if (this.activity.countdownThread != null) {
                this.activity.countdownThread.interrupt();
                this.activity.countdownThread = null;
            }
            Intent intent = new Intent();
            intent.setClass(this.activity, WebViewTermActivity.class);
            intent.putExtra("ad", "ad");
            intent.putExtra("title_bar", this.activity.getString(R.string.title_ad));
            intent.putExtra("ada", true);
            intent.putExtra("url", this.adBean.getUrl());
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
