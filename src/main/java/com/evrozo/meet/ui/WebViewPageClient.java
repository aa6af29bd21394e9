package com.evrozo.meet.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the page's WebView instead of handing it to a browser. Serves
 * WebViewActivity and WebViewTermActivity.
 */
class WebViewPageClient extends WebViewClient {
    private final Activity activity;

    WebViewPageClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
