package com.mylibrary;

import android.content.Context;

/**
 * An action sheet: coloured items at the bottom of the screen. A tap calls the item's listener
 * with the item's index and then closes the sheet.
 */
public class ActionSheetBuilder {

    public interface IBtnActionListener {
        void onClick();
    }

    private final Context context;
    private SheetDialog sheet;

    public ActionSheetBuilder(Context context) {
        this.context = context;
    }

    public ActionSheetBuilder builder() {
        sheet = new SheetDialog(context);
        return this;
    }

    public ActionSheetBuilder setCancelable(boolean cancelable) {
        sheet.setCancelable(cancelable);
        return this;
    }

    public ActionSheetBuilder setCanceledOnTouchOutside(boolean cancel) {
        sheet.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** The sheet has no title, so there is nothing to show or hide. */
    public ActionSheetBuilder setShowTitle(boolean showTitle) {
        return this;
    }

    /** The item list scrolls by itself when it is taller than the screen. */
    public ActionSheetBuilder setScrollable(boolean scrollable) {
        return this;
    }

    /** Cancelling is an item that the caller adds itself; the sheet adds no row of its own. */
    public ActionSheetBuilder setShowCancel(boolean showCancel) {
        return this;
    }

    public ActionSheetBuilder addSheetItem(String text, ButtonColor color, final OnItemClickListener listener) {
        sheet.addItem(text, color.color, new SheetDialog.Action() {
            @Override
            public void run(int index) {
                listener.onItemClick(index);
            }
        });
        return this;
    }

    public ActionSheetBuilder addSheetItem(String text, ButtonColor color, final IBtnActionListener listener) {
        sheet.addItem(text, color.color, new SheetDialog.Action() {
            @Override
            public void run(int index) {
                listener.onClick();
            }
        });
        return this;
    }

    public ActionSheetBuilder addSheetItem(String text, ButtonColor color, final ResultCallback callback) {
        sheet.addItem(text, color.color, new SheetDialog.Action() {
            @Override
            public void run(int index) {
                callback.onResult(index);
            }
        });
        return this;
    }

    public void show() {
        sheet.show();
    }
}
