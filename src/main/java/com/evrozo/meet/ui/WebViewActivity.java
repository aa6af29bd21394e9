/*
 * Shows a web page inside a WebView below a title bar. onCreate reads the "title_bar", "url" and
 * "ad" extras and sets up the WebView, onStart loads the url, and onDestroy destroys the WebView
 * and unbinds the views.
 */
package com.evrozo.meet.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.R;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_wv_loading)
    LinearLayout llWvLoading;
    @Bind(R.id.my_web)
    WebView my_web;
    @Bind(R.id.iv_title)
    ImageView ivTitle;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);

        String title = getIntent().getStringExtra("title_bar");
        url = getIntent().getStringExtra("url");

        // With the "ad" extra true, an image title shows in place of the text title, and title_bar
        // is ignored.
        if (getIntent().getBooleanExtra("ad", false)) {
            ivTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }


        initWebView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart runs again each time the screen returns to the foreground. With
        // caching off, the page is fetched afresh each time.
        my_web.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind nulls the field that refers to it.
        my_web.destroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    // 设置webview属性
    private void initWebView() {
        my_web.requestFocus();
        // Drawing in a software layer sets aside hardware acceleration for this view only.
        my_web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        my_web.getSettings().setJavaScriptEnabled(true); // 保证网页可以执行JS脚本
        my_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        my_web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        my_web.setHorizontalScrollBarEnabled(false);//水平不显示

        // Wide viewport with overview mode starts the page zoomed out to fit the screen width.
        // SINGLE_COLUMN lays content out in one column.
        my_web.getSettings().setUseWideViewPort(true);
        my_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        my_web.getSettings().setLoadWithOverviewMode(true);

        setWebClients();
    }

    // 设置WebViewClient与WebChromeClient
    private void setWebClients() {
        my_web.setWebViewClient(new WebViewPageClient(this));
        my_web.setWebChromeClient(new WebViewChromeClient2(this));
    }
}
