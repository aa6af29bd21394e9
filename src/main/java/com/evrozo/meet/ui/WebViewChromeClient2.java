/*
 * Chrome client for WebViewActivity that hides the loading layout once a page is fully loaded and
 * shows JavaScript alert and confirm calls as native AlertDialogs. For confirm, both buttons and
 * the dialog's cancel path each get a listener holding the same JsResult, so the user's choice
 * settles the script's pending call.
 */
package com.evrozo.meet.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evrozo.meet.R;

class WebViewChromeClient2 extends WebChromeClient {
  private final com.evrozo.meet.ui.WebViewActivity activity;

  WebViewChromeClient2(com.evrozo.meet.ui.WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view,
                                int newProgress) {
    super.onProgressChanged(view, newProgress);

    // Progress runs from 0 to 100, and only exactly 100 hides llWvLoading, so earlier updates
    // leave it shown.
    if(newProgress==100){
      activity.llWvLoading.setVisibility(View.GONE);
    }  }

  @Override
  public boolean onJsAlert(WebView view,
                           String url,
                           String message,
                           JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder( view.getContext() );
    builder.setTitle(activity.getResources().getString(R.string.notice)).setMessage(message).setPositiveButton("确定", null);
    builder.setCancelable(false);
    builder.create().show();
    // The result is confirmed right after the dialog is shown, so the page's script goes on
    // without waiting for a tap; the button has no listener.
    result.confirm();
    // Returning true tells the WebView that this client handled the alert, so the WebView shows no
    // dialog of its own.
    return true;

  }

  @Override
  public boolean onJsConfirm(WebView view,
                             String url,
                             String message,
                             JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder( view.getContext() );
    builder.setTitle(R.string.notice).setMessage(message).setPositiveButton("确定", new com.evrozo.meet.ui.WebViewConfirmListener(com.evrozo.meet.ui.WebViewChromeClient2.this,result)).
            setNeutralButton("取消", new com.evrozo.meet.ui.WebViewCancelListener(com.evrozo.meet.ui.WebViewChromeClient2.this,result));
    // If the dialog is cancelled without a button, WebDialogCancelListener handles it with the
    // same result.
    builder.setOnCancelListener(new com.evrozo.meet.ui.WebDialogCancelListener(com.evrozo.meet.ui.WebViewChromeClient2.this,result));
    builder.create().show();
    builder.setCancelable(false);
    return true;
  }
}
