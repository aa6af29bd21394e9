package com.mylibrary;

/**
 * Called with the index of the tapped ActionSheetBuilder item.
 */
public interface OnItemClickListener {
    void onItemClick(int index);
}
