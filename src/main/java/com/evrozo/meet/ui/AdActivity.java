/*
 * Shows a stored ad with a countdown, then routes to the next screen. onCreate reads the ad JSON
 * kept under "Ad" in the "config" preferences, unpacks and parses it into an AdBean, loads its
 * image and starts an AdCountdownThread. countdownThread serves as the shared stop flag:
 * onDestroy, the skip button and updateCountdown each interrupt it and set it to null, and
 * updateCountdown navigates only while it is non-null. openNextScreen picks the target from the
 * stored login and nurse flags and finishes this screen.
 */
package com.evrozo.meet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.AdBean;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.view.AdRoundProgressBar;

public class AdActivity extends Activity {

    @Bind(R.id.iv_ad)
    ImageView ivAd;
    @Bind(R.id.roundProgressBar)
    AdRoundProgressBar roundProgressBar;
    @Bind(R.id.tv)
    TextView tv;

    final Handler handler = new Handler();
    final Runnable countdownTask = new CountdownTask(this);

    /**
     * The number of seconds shown; 0 ends the countdown in updateCountdown.
     */
    int countdown = 3;
    int finished = 0;

    Thread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        ButterKnife.bind(this);

        SharedPreferences prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        String json = prefs.getString("Ad", "");
        Gson gson = new Gson();

        String payload = CommonUtil.unpackPayload(json);

        AdBean adBean = gson.fromJson(payload, AdBean.class);
        AppLogger.log(json);
        ImageLoader.loadImage(this, adBean.getAndroidl(), ivAd, R.mipmap.ic_ad_error);

        // The click listener gets the parsed bean, so it works with the same ad that was shown.
        ivAd.setOnClickListener(new AdClickListener(this, adBean));

        startCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.a.a.b.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.a.a.b.a(this);
    }

    /**
     * Leaving the screen stops the countdown, so the next screen does not open after it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
    }


    void startCountdown() {
        countdownThread = new AdCountdownThread(this);
        countdownThread.start();
    }

    protected void updateCountdown() {
        // Requiring a live thread keeps the next screen from opening twice: once the skip button
        // or onDestroy has cleared countdownThread, a later call at 0 only updates the text.
        if (countdown == 0 && countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
            openNextScreen();
        } else {
            tv.setText("跳转\n"+countdown+"秒");

            AppLogger.log(ivAd.getHeight() + "*" + ivAd.getWidth());

        }

    }
    
    @OnClick(R.id.button)
    public void onClick() {
        // Stopping the countdown first keeps it from opening a second screen after this one.
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        openNextScreen();
    }

    void openNextScreen() {
        SharedPreferences prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Both flags default to false, so a missing login flag leads to LoginActivity and a
        // missing nurse flag leads to MainActivity.
        boolean isLogin = prefs.getBoolean("islogin", false);


        // 在这里跳转判断,最终跳转到 MainActivity, NurseMainActivity, LoginActivity
        if (isLogin) {
            boolean isNurse = prefs.getBoolean("IsNurse", false);
            Intent intent = new Intent();
            if (isNurse) {
                intent.setClass(this, NurseMainActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            this.startActivity(intent);
            // Finishing removes the ad screen, so Back does not return to it.
            this.finish();
        } else {
            Intent i = new Intent(this, LoginActivity.class);
            this.startActivity(i);
            this.finish();
        }

    }
}
