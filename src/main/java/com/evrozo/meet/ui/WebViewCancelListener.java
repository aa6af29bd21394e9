/*
 * Dialog-button handler that cancels the JsResult it was built with, so the page's pending
 * JavaScript confirm call is reported as declined.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class WebViewCancelListener implements DialogInterface.OnClickListener {
  private final WebViewChromeClient2 outer;

  private final JsResult result;

  WebViewCancelListener(WebViewChromeClient2 outer, JsResult result) {
    this.outer = outer;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog,
                      int which) {
    result.cancel();
  }
}
