/*
 * Dialog click listener that requests focus for the given EditText. It ignores which button was
 * pressed, so any button it is set on moves focus there.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * <p>与对话框连结在一起的输入框，点击（获焦）</p>
 */
final class EditTextFocusListener implements DialogInterface.OnClickListener {
    final EditText editText;

    EditTextFocusListener(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        editText.requestFocus();
    }
}
