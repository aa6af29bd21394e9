/*
 * Shows the page given by the url extra, titled with the title_bar text or, when the ada flag is
 * set, with the title image instead. onCreate binds views and configures the WebView, and onStart
 * loads the page. The back icon and the back key both go through exitPage, which either just
 * closes the screen or, when the ad extra equals "ad", opens the nurse main, user main or login
 * screen according to the saved login flags.
 */
package com.evrozo.meet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;

public class WebViewTermActivity extends Activity {

    @Bind(R.id.ll_wv_loading)  LinearLayout  llWvLoading;
    @Bind(R.id.iv_back)  ImageView  ivBack;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.iv_title) ImageView ivTitle;
    @Bind(R.id.my_web) WebView my_web;

    private String webUrl;

    String adSource;



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);

        // adSource stays null when the extra is missing, and exitPage checks for that.
        adSource = getIntent().getStringExtra("ad");

        String title = getIntent().getStringExtra("title_bar");
        webUrl = getIntent().getStringExtra("url");

        // Only one of the title image and the title text is made visible.
        if (getIntent().getBooleanExtra("ada", false)) {
            ivTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        initWebSettings();
    }


    @Override protected void onStart() {
        super.onStart();
        // The page is loaded in onStart rather than onCreate, so it loads again each time the
        // screen comes back into view.
        my_web.loadUrl(webUrl);

    }

    @Override public void onResume() {
        super.onResume();
        com.a.a.b.b(this);
    }

    @Override public void onPause() {
        super.onPause();
        com.a.a.b.a(this);
    }


    @Override protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind, because unbind sets my_web to null.
        my_web.destroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_back) void onClick(){
        exitPage();
    }



    private void initWebSettings() {
        my_web.requestFocus();//触摸焦点起作用

        // The software layer type makes this WebView draw without hardware acceleration.
        my_web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        my_web.getSettings().setJavaScriptEnabled(true);//与js交互可能要设置的权限
        my_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存：
        my_web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        my_web.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        // A wide viewport together with overview mode scales the page to fit the width of the
        // view.
        my_web.getSettings().setUseWideViewPort(true);
        my_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        my_web.getSettings().setLoadWithOverviewMode(true);  //页面适应屏幕

        initWebClients();
    }

    private void initWebClients() {
        my_web.setWebViewClient(new WebViewPageClient(this));
        my_web.setWebChromeClient(new WebViewChromeClient(this));
    }



    @Override public void onBackPressed() {
        // super.onBackPressed runs first; exitPage then starts the next screen when the page was
        // opened from an ad.
        super.onBackPressed();

        exitPage();
    }


    void exitPage() {
        // With adSource "ad" and islogin true, IsNurse chooses NurseMainActivity over
        // MainActivity; with islogin false, LoginActivity opens; any other adSource only finishes.
        if (adSource != null && !adSource.isEmpty() && adSource.equals("ad")) {

            // These are the same "config" keys that WelcomeActivity reads, so both screens route
            // from the same saved flags.
            SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
            boolean isLogin = preferences.getBoolean("islogin", false);

            if (isLogin) {
                boolean isNurse = preferences.getBoolean("IsNurse", false);

                Intent intent = new Intent();

                if (isNurse)
                    intent.setClass(this, NurseMainActivity.class);
                else
                    intent.setClass(this, MainActivity.class);

                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }

        } else finish();
    }
}
