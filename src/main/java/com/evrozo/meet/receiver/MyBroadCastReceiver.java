/*
 * Turns a "com.evrozo.meet" broadcast into a DialogActivity popup. It cancels the app's
 * notifications and parses the custom_content JSON into an XGBean. It then checks which screen is
 * on top and shows the dialog only when the message type matches the stored user role. The same
 * decision logic is used by MyReceiver for push notifications, so changes to one should be
 * mirrored in the other.
 */
package com.evrozo.meet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.XGBean;
import com.evrozo.meet.ui.DialogActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.CommonUtil;

public class MyBroadCastReceiver extends BroadcastReceiver {
    public SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only broadcasts with the action "com.evrozo.meet" are handled; all others are ignored.
        if (intent.getAction().equals("com.evrozo.meet")) {
            // The handling runs only while MyApplication reports a nonzero activity start count;
            // otherwise the broadcast is dropped.
            if (MyApplication.getActivityStartCount() != 0) {

                // All notifications are cleared before any check, so they disappear even when no
                // dialog is shown afterwards.
                MyApplication.notificationManager.cancelAll();
                String content = intent.getStringExtra("content");
                String customContent = intent.getStringExtra("custom_content");
                AppLogger.log(customContent);
                Gson gson = new Gson();
                XGBean bean = gson.fromJson(customContent, XGBean.class);
                String type = bean.getType();

                // The preferences field is reassigned on every broadcast; IsNurse defaults to
                // false, so an unset flag is treated as a non-nurse user.
                preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                boolean IsNurse = preferences.getBoolean("IsNurse", false);
                AppLogger.log(CommonUtil.getTopActivityName(context));
                boolean IsDialogTop = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.ui.DialogActivity");
                boolean IsToPayActivity = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.user.WaitPayActivity");
                boolean IsTakeActivity = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.nurse.OrderTakeActivity");
                boolean IsLoginActivity = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.ui.LoginActivity");
                boolean IsWelActivity = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.ui.WelcomeActivity");
                boolean IsADActivity = CommonUtil.isActivityOnTop(context, "com.evrozo.meet.ui.AdActivity");
                AppLogger.log("IsToPayActivity:" + IsToPayActivity);
                AppLogger.log("IsTakeActivity:" + IsTakeActivity);

                // Any one of these screens on top suppresses the dialog; the empty branch means
                // nothing is done.
                if (IsToPayActivity || IsTakeActivity || IsLoginActivity || IsADActivity
                        || IsWelActivity) { //支付、接单、登录、广告或欢迎页面在前台时不弹窗
                } else { //不在上述页面
                    // This condition reduces to !IsDialogTop || isReadyFlag(): an open dialog is
                    // only replaced when the application reports it is ready.
                    if (!IsDialogTop || (IsDialogTop && MyApplication.isReadyFlag())) { //可以跳转
                        // Type "0" goes only to non-nurse users and type "1" only to nurses. For
                        // example, a nurse receiving type "0" gets no dialog, and any other type
                        // value never shows one.
                        if (("0".equals(type) && !IsNurse) || ("1".equals(type) && IsNurse)) {
                            Intent i = new Intent(context, DialogActivity.class);
                            i.putExtra("content", content);
                            i.putExtra("custom_content", customContent);
                            // Records the name of the screen that was on top when the dialog was
                            // requested.
                            i.putExtra("activity", CommonUtil.getTopActivityName(context));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // NEW_TASK is needed because a receiver's Context is not an Activity;
                            // CLEAR_TOP is set first with setFlags, so the dialog starts with only
                            // these two flags.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                    }
                }
            }
        }
    }
}
