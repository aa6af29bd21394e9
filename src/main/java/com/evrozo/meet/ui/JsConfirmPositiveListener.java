/*
 * The positive button of the JavaScript confirm dialog; a tap calls JsResult.confirm, so the
 * page's confirm() returns true and the script resumes.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmPositiveListener implements DialogInterface.OnClickListener {
    final WebViewChromeClient client;
    final JsResult result;

    JsConfirmPositiveListener(WebViewChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
