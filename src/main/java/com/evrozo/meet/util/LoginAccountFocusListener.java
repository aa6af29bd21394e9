/*
 * Dialog OK listener that moves focus back to the account EditText it was built with, after the
 * empty-account login alert.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;
import android.widget.EditText;

final class LoginAccountFocusListener implements DialogInterface.OnClickListener {
    final EditText editText;

    LoginAccountFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.editText.requestFocus();
    }
}
