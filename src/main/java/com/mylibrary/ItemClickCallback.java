package com.mylibrary;

/**
 * Called with the index of the tapped ActionSheetDialog item.
 */
public interface ItemClickCallback {
    void onItemClick(int which);
}
