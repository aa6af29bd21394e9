/*
 * Wraps an AlertDialog.Builder in a fluent chain: builder() creates the builder that every setter
 * writes to, and show() builds and shows a dialog from whatever was set.
 */
package com.mylibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A plain dialog with a title, a message and two buttons; each button calls its listener and then
 * closes the dialog.
 */
public class CommonDialog {
    private final Context context;
    private AlertDialog.Builder builder;

    public CommonDialog(Context context) {
        this.context = context;
    }

    /**
     * Must come before any setter or show(), because they all use the builder field, which is null
     * until here; calling it again starts over with an empty builder.
     */
    public CommonDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public CommonDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public CommonDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Through ButtonClick, the listener receives the dialog's positive button as its view.
     */
    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, new ButtonClick(listener));
        return this;
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, new ButtonClick(listener));
        return this;
    }

    /**
     * Each call creates a new dialog from the builder's current settings.
     */
    public void show() {
        Dialog dialog = builder.create();
        dialog.show();
    }
}
