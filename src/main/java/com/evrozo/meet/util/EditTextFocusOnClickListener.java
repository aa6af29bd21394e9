/*
 * Gives focus to the wrapped EditText on a dialog button click, whatever the which value is.
 * Neither dialog nor which is read.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * <p>点击对话框按钮时让输入框获焦</p>
 */
final class EditTextFocusOnClickListener implements DialogInterface.OnClickListener {
    final EditText editText;

    EditTextFocusOnClickListener(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        editText.requestFocus();
    }
}
