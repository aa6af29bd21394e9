/*
 * The neutral button of the JavaScript confirm dialog; a tap calls JsResult.cancel, so the page's
 * confirm() returns false, the same as cancelling the dialog.
 */
package com.evrozo.meet.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmNeutralListener implements DialogInterface.OnClickListener {
    final WebViewChromeClient client;
    final JsResult result;

    JsConfirmNeutralListener(WebViewChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
