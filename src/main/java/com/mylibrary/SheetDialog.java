/*
 * Collects item labels and their actions in two parallel lists. In show() it passes the labels to
 * an AlertDialog list and registers itself as the click listener. A tap at position i runs the
 * i-th action with i; addItem keeps the lists aligned by always adding to both. The window is
 * pinned to the bottom, optionally animated, and stretched to full width.
 */
package com.mylibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of coloured items at the bottom of the screen behind ActionSheetBuilder and
 * ActionSheetDialog. A tap calls the item's action with its index and then closes the sheet.
 */
class SheetDialog implements DialogInterface.OnClickListener {

    /**
     * An item's callback, run with the tapped position.
     */
    interface Action {
        void run(int index);
    }

    private final AlertDialog.Builder builder;
    /**
     * Parallel to actions: element i of each list belongs to the same item.
     */
    private final List<CharSequence> texts = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    private boolean canceledOnTouchOutside = true;
    private boolean animationEnabled;

    SheetDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    void addItem(String text, int color, Action action) {
        SpannableString item = new SpannableString(text);
        // Colours the whole label, since the span covers 0 to text.length(); a six-character label
        // gets 0 to 6.
        item.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        texts.add(item);
        actions.add(action);
    }

    void show() {
        // The items are read only here, so items added after show() do not appear in this dialog.
        builder.setItems(texts.toArray(new CharSequence[texts.size()]), this);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (animationEnabled) {
            // slides in from the bottom edge
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        dialog.show();
        // Set after show(), so the sheet spans the full screen width and is as tall as its items.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped list position, which is also the index of the action added with that
        // label.
        actions.get(which).run(which);
    }
}
