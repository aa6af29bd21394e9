/*
 * When the JavaScript confirm dialog is cancelled, for example with the back key, it answers the
 * pending JsResult with cancel, so the page's confirm() returns false.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnCancelListener {
    final WebViewChromeClient client;
    final JsResult result;

    JsConfirmCancelListener(WebViewChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onCancel(DialogInterface dialog) {
        this.result.cancel();
    }
}
