/*
 * Builds an AlertDialog whose custom view is a single EditText in a padded FrameLayout, created in
 * builder(); the title and message sit above it. Touch-outside dismissal is kept in a field and
 * applied in show(), because it can only be set on the created Dialog, not on AlertDialog.Builder.
 */
package com.mylibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A dialog with an optional title, a message and an input box under it. The buttons call their
 * listener, which may read getInputText(), and then close the dialog.
 */
public class DialogBuilder {
    private final Context context;
    private AlertDialog.Builder builder;
    private EditText input;
    /**
     * Defaults to true, so a tap outside closes the dialog unless setCanceledOnTouchOutside(false)
     * was called.
     */
    private boolean canceledOnTouchOutside = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Must run before the other methods. A second call replaces the builder and the input box, so
     * getInputText then reads the new one.
     */
    public DialogBuilder builder() {
        builder = new AlertDialog.Builder(context);
        input = new EditText(context);
        // 20 dp in pixels, used for the left and right padding only; at density 1.5 this is 30 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(context);
        frame.setPadding(padding, 0, padding, 0);
        frame.addView(input);
        builder.setView(frame);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Only stored here; it takes effect when show() creates the dialog.
     */
    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, new ButtonClick(listener));
        return this;
    }

    public DialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, new ButtonClick(listener));
        return this;
    }

    /** The text typed into the input box ("" when nothing was typed). */
    public String getInputText() {
        return input.getText().toString();
    }

    /**
     * Each call creates a new Dialog, and the flag is applied to it before it shows.
     */
    public void show() {
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
