/*
 * Handles JPush broadcasts by branching on the intent action. Registration IDs, custom messages,
 * rich-push callbacks, connection changes and unknown actions are only logged. A received
 * notification goes through the same screen and role checks as MyBroadCastReceiver to decide
 * whether DialogActivity opens. An opened notification routes nurses to NewOrderActivity and other
 * users to MainActivity. printBundle formats every extra for the debug log that each broadcast
 * writes.
 */
package com.evrozo.meet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.XGBean;
import com.evrozo.meet.nurse.NewOrderActivity;
import com.evrozo.meet.ui.DialogActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.CommonUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Title, alert text and the extra JSON are read up front for every action, including
        // actions that never use them.
        Bundle bundle = intent.getExtras();
        String text = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String content = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, text + "****" + content + "****" + extra);
        // printBundle runs for every broadcast, so it walks every extra even when the action is
        // only logged.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification ID is only logged; it is not used to cancel or update the
            // notification.
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            // Unlike MyBroadCastReceiver, this path does not cancel existing notifications before
            // deciding on the dialog.
            if (MyApplication.getActivityStartCount() != 0) {

                Gson gson = new Gson();
                // The EXTRA_EXTRA JSON plays the role of custom_content here, and its type field
                // selects the audience.
                XGBean bean = gson.fromJson(extra, XGBean.class);
                String type = bean.getType();

                SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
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

                if (IsToPayActivity || IsTakeActivity || IsLoginActivity || IsADActivity
                        || IsWelActivity) { //支付、接单、登录、广告或欢迎页面在前台时不弹窗
                    // Returning ends handling while a payment, order-taking, login, ad or welcome
                    // screen is on top.
                    return;
                } else { //不在上述页面
                    // This is equivalent to !IsDialogTop || isReadyFlag(), so an already open
                    // dialog is replaced only when the application is ready.
                    if (!IsDialogTop || (IsDialogTop && MyApplication.isReadyFlag())) { //可以跳转
                        // For example, a non-nurse receiving type "0" sees the dialog, and a nurse
                        // receiving the same type sees nothing.
                        if (("0".equals(type) && !IsNurse) || ("1".equals(type) && IsNurse)) {
                            Intent i = new Intent(context, DialogActivity.class);
                            i.putExtra("content", content);
                            // The raw extra string is forwarded under the same key
                            // MyBroadCastReceiver uses, so DialogActivity reads one format from
                            // both sources.
                            i.putExtra("custom_content", extra);
                            i.putExtra("activity", CommonUtil.getTopActivityName(context));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // NEW_TASK is required to start an activity from a receiver Context;
                            // CLEAR_TOP was set just before by setFlags.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                    }
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            // Opening a notification skips the activity start count check and the
            // foreground-screen checks used for received notifications.
            Gson gson = new Gson();
            XGBean bean = gson.fromJson(extra, XGBean.class);
            String type = bean.getType();

            SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            boolean IsNurse = preferences.getBoolean("IsNurse", false);
            // A nurse opening a type "1" notification goes to NewOrderActivity; a nurse opening
            // any other type gets no navigation.
            if (IsNurse && "1".equals(type)) {
                Intent i = new Intent(context, NewOrderActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if (!IsNurse && "0".equals(type) && !CommonUtil.isActivityOnTop(context, "com.evrozo.meet.user.WaitOrderActivity")) {
                Intent i = new Intent(context, MainActivity.class);
                // The "skip" extra is set to true for MainActivity, which decides how to use it.
                i.putExtra("skip", true);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // A missing connection extra reads as false, so it logs as disconnected.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, each starting with a newline, so an empty bundle yields an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification ID is stored as an int; Bundle.getString would return null for it,
            // so getInt is used instead.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                // The connection-change extra is a boolean, so it is read with getBoolean for the
                // same reason.
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string logs an info message, and continue adds no line for that
                // key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line. For example,
                    // {"type":"1","id":"7"} produces two lines: "[type - 1]" and "[id - 7]", both
                    // after the extra's key name.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        // optString returns the value as text, so nested objects print as their
                        // JSON text.
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON fails in the constructor, so no field lines are added for this
                    // key, only the error log.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a String; a value of another type therefore prints as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
