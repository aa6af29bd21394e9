package com.mylibrary;

/**
 * Called with the index of the tapped ActionSheetBuilder item.
 */
public interface ResultCallback {
    void onResult(int index);
}
