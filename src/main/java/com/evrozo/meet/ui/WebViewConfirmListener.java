/*
 * Dialog-button handler that confirms the JsResult it was built with, so the page's pending
 * JavaScript confirm call returns true.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class WebViewConfirmListener implements DialogInterface.OnClickListener {
  private final WebViewChromeClient2 outer;

  private final JsResult result;

  WebViewConfirmListener(WebViewChromeClient2 outer, JsResult result) {
    this.outer = outer;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog,
                      int which) {
    result.confirm();
  }
}
