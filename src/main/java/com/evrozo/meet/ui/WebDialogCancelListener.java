/*
 * A cancel listener for a JavaScript dialog opened through WebViewChromeClient2; cancelling
 * answers the pending JsResult with cancel, so the page is not left waiting.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class WebDialogCancelListener implements DialogInterface.OnCancelListener {
    final WebViewChromeClient2 client;
    final JsResult result;

    WebDialogCancelListener(WebViewChromeClient2 client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onCancel(DialogInterface dialog) {
        this.result.cancel();
    }
}
