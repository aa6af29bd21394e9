/*
 * A chrome client for WebViewTermActivity that hides the loading view once the page reaches full
 * progress. It also replaces the WebView's JavaScript alert and confirm with native dialogs. Both
 * handlers return true, which tells the WebView that the dialog is handled here and that the
 * JsResult will be answered.
 */
package com.evrozo.meet.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.evrozo.meet.R;

class WebViewChromeClient extends WebChromeClient {
    final WebViewTermActivity activity;

    WebViewChromeClient(WebViewTermActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The spinner hides only at exactly 100. GONE also frees its layout space.
        if (newProgress == 100) {
            this.activity.llWvLoading.setVisibility(View.GONE);
        }
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(this.activity.getResources().getString(R.string.notice)).setMessage(message).setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.create().show();
        // The alert is confirmed at once, before the user taps OK, so the script carries on while
        // the dialog is still on screen.
        result.confirm();
        return true;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // Each way out answers the JsResult exactly once: OK confirms it, while the Cancel button
        // and a cancel of the dialog both cancel it.
        builder.setTitle(R.string.notice).setMessage(message).setPositiveButton("确定", new JsConfirmPositiveListener(this, result)).setNeutralButton("取消", new JsConfirmNeutralListener(this, result));
        builder.setOnCancelListener(new JsConfirmCancelListener(this, result));
        builder.create().show();
        builder.setCancelable(false);
        return true;
    }
}
