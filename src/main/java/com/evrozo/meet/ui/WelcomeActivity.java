/*
 * Start screen that, right after showing its layout, chooses the next screen from saved
 * preferences and hands over to it after three seconds. navigateNext picks AdActivity when
 * isHaveAd is set, otherwise the nurse or user main screen when logged in, or else the login
 * screen. It then schedules WelcomeStartTask with that intent on a Timer, which onDestroy cancels.
 */
package com.evrozo.meet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;

import java.util.Timer;

public class WelcomeActivity extends Activity {

    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        navigateNext();

        com.a.a.b.a(false);
        com.a.a.b.b(false);
        com.a.a.b.b(false);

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
     * Leaving the screen, or its finish after the hand-over, ends the timer and its thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


    void navigateNext() {
        // Push setup and the MyApplication enabled flag are set before routing, each time this
        // screen is created.
        CommonUtil.initPush(this);

        MyApplication.setEnabledFlag(false);

        SharedPreferences preferences =
                getSharedPreferences("config", Context.MODE_PRIVATE);

        // Missing keys default to false, so with nothing saved the login screen opens.
        boolean isLogin = preferences.getBoolean("islogin", false);
        boolean isHaveAd = preferences.getBoolean("isHaveAd", false);

        Intent intent = new Intent();

        boolean isNurse = preferences.getBoolean("IsNurse", false);

            // The ad check comes before the login check: with isHaveAd true, AdActivity opens even
            // when islogin is false.
            if (isHaveAd) {
                intent.setClass(this, AdActivity.class);
            } else {
                if (isLogin) {
                    if (isNurse)
                        intent.setClass(this, NurseMainActivity.class);
                    else
                        intent.setClass(this, MainActivity.class);
                } else {
                    intent.setClass(this, LoginActivity.class);
                }
            }

        // Timer runs the task on its own thread after 3000 ms; onDestroy cancels it.
        timer = new Timer();
        timer.schedule(new WelcomeStartTask(this, intent), 3000);
    }

}
