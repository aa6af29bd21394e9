package com.evrozo.meet.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.LoginBean;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.MessageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's screens: the "config" preferences, the saved login, the loading dialog and
 * the toasts that the pages and their request callbacks share.
 */
public class BaseActivity extends FragmentActivity {
    public Gson gson = new Gson();
    public SharedPreferences preferences;
    /**
     * The login reply saved packed under "loginBean" by LoginActivity; null before the first login.
     */
    public LoginBean loginBean;
    public Activity activity;
    public Context context;
    public LayoutInflater layoutInflater;
    public InputMethodManager inputMethodManager;

    ProgressDialog waitDialog;
    /**
     * Address of the update package that the ConfirmDialogTask dialog offers to download.
     */
    String apkUrl;
    File apkFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        layoutInflater = LayoutInflater.from(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        loginBean = gson.fromJson(CommonUtil.unpackPayload(preferences.getString("loginBean", "")), LoginBean.class);
        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage("请稍候...");
        waitDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    public void showDialog() {
        if (!isFinishing() && !waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void dismissDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        MessageUtil.showToastByText(this, message, Toast.LENGTH_SHORT);
    }

    public void showMessageResId(int resId) {
        MessageUtil.showToastById(this, resId, Toast.LENGTH_SHORT);
    }

    public void showMessageOnUiThread(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                showMessage(message);
            }
        });
    }

    /**
     * The toast for a request that got no usable reply.
     */
    public void showErrorToast() {
        showMessageResId(R.string.request_failed);
    }

    public void showNetworkUnavailable() {
        showMessageResId(R.string.prompt_no_network);
    }

    /**
     * Network failure of a request that opened the loading dialog.
     */
    public void onRequestFailed() {
        dismissDialog();
        showErrorToast();
    }

    public void onLocationFailed() {
        dismissDialog();
        showMessage("定位失败，请稍后重试");
    }

    /**
     * The update check of a main screen: sends this app's version code and the device type.
     */
    public void checkVersion() {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("version", String.valueOf(versionCode()));
        args.put("device", "2");
        HttpRequests.requestVersion(this, ApiUrls.deviceVersionUrl, CommonUtil.toJsonWithTimestamp(args));
    }

    /**
     * Reply of the update check (HttpRequests.requestVersion): the latest "version" code, its
     * "description" and the "url" of its package. A newer version than this app's is offered.
     */
    public void handleVersion(String response) {
        if (AppUtils.isJsonValid(response)) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optString("message").equals(MyApplication.statusSuccess)
                        && json.optInt("version") > versionCode()) {
                    apkUrl = json.optString("url");
                    runOnUiThread(new ConfirmDialogTask(this, json.optString("description")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The login check of a main screen that comes to the front: the account's id and this
     * device's push registration id, which the login sent as "token".
     */
    public void checkLogin() {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("user_id", loginBean.getUser().getId());
        args.put("token", JPushInterface.getRegistrationID(getApplicationContext()));
        HttpRequests.requestBaseData(this, ApiUrls.loginIdUrl, CommonUtil.toJsonWithTimestamp(args));
    }

    /**
     * Reply of the login check (HttpRequests.requestBaseData): any message other than success
     * means this login is no longer valid, so it is shown and the user is logged out.
     */
    public void handleKickOut(String response) {
        if (AppUtils.isJsonValid(response)) {
            try {
                String message = new JSONObject(response).optString("message");
                if (!message.equals(MyApplication.statusSuccess)) {
                    showMessage(message);
                    logout();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the session and opens the login screen on a fresh task. "mobile", "IsNurse" and the
     * last login's "loginBean" stay, so the login screen is filled in as before and a screen
     * opened without a session (OrderSetActivity) can still name the account.
     */
    public void logout() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("islogin", false);
        editor.commit();

        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Downloads the update package with a progress dialog; DownloadCallback installs it.
     */
    public void downloadApk() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new BaseCancelListener(this));
        progressDialog.setOnDismissListener(new BaseDismissListener(this));
        progressDialog.show();
        apkFile = new File(MyApplication.storageMeetDir, "meet.apk");
        HttpRequests.getFile(apkUrl, null, apkFile.getAbsolutePath(), new DownloadCallback(this, progressDialog));
    }

    public void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
