/*
 * Dialog OK listener that returns focus to the phone EditText it holds, after the malformed-phone
 * alert in validatePhoneInput.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;
import android.widget.EditText;

final class PhoneInvalidFocusListener implements DialogInterface.OnClickListener {
    final EditText editText;

    PhoneInvalidFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.editText.requestFocus();
    }
}
