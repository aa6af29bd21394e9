package com.mylibrary;

/**
 * Text colours of ActionSheetDialog items.
 */
public enum SheetItemColor {
    Yellow(0xFFFFA500), Gery(0xFF999999);

    final int color;

    SheetItemColor(int color) {
        this.color = color;
    }
}
