package com.mylibrary;

/**
 * Text colours of ActionSheetBuilder items.
 */
public enum ButtonColor {
    Yellow(0xFFFFA500), Gery(0xFF999999);

    final int color;

    ButtonColor(int color) {
        this.color = color;
    }
}
