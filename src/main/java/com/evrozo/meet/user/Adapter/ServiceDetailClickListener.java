/*
 * Opens WebViewActivity for a tapped service help icon, with the service name as title bar text
 * and the service summary as the "url" extra. Unlike AdClickListener, it sets no "ad" flag.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Intent;
import android.view.View;

import com.evrozo.meet.bean.ServiceBean.ServicesBean;
import com.evrozo.meet.ui.WebViewActivity;

class ServiceDetailClickListener implements View.OnClickListener {
    final ServiceAdapter adapter;
    final ServicesBean service;

    ServiceDetailClickListener(ServiceAdapter adapter, ServicesBean service) {
        this.adapter = adapter;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, WebViewActivity.class);
        intent.putExtra("title_bar", service.getService_name());
        intent.putExtra("url", service.getSummary());
        adapter.activity.startActivity(intent);
    }
}
