package com.mylibrary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Hands a dialog button's click to the caller's View.OnClickListener, with the button as the view.
 * The dialog closes itself after the click.
 */
class ButtonClick implements DialogInterface.OnClickListener {
    private final View.OnClickListener listener;

    ButtonClick(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(((AlertDialog) dialog).getButton(which));
    }
}
