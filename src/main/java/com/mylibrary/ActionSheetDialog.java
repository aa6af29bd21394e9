package com.mylibrary;

import android.content.Context;

/**
 * An action sheet: coloured items at the bottom of the screen. A tap calls the item's callback
 * with the item's index and then closes the sheet.
 */
public class ActionSheetDialog {
    private final Context context;
    private SheetDialog sheet;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        sheet = new SheetDialog(context);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        sheet.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        sheet.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Slides the sheet in from the bottom edge. */
    public ActionSheetDialog setAnimationEnabled(boolean enabled) {
        sheet.setAnimationEnabled(enabled);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final ItemClickCallback callback) {
        sheet.addItem(text, color.color, new SheetDialog.Action() {
            @Override
            public void run(int index) {
                callback.onItemClick(index);
            }
        });
        return this;
    }

    public void show() {
        sheet.show();
    }
}
