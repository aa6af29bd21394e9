package com.evrozo.meet.tagcloud;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evrozo.meet.R;

/**
 * Holds the spacing and line settings read once from a TagCloudLayout's XML attributes.
 */
public class TagCloudConfiguration {
    private int verticalSpacing;
    private int horizontalSpacing;
    private int maxLines;
    private boolean singleLine;

    public TagCloudConfiguration(Context context, AttributeSet attrs) {
        // Attributes are read by position within the TagCloudLayout styleable, so the indices
        // below must follow its declaration order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);

        try {
            // Spacing values are pixel sizes; defaults are 5px vertical and 10px horizontal.
            verticalSpacing = a.getDimensionPixelSize(0, 5);
            horizontalSpacing = a.getDimensionPixelSize(1, 10);
            maxLines = a.getInteger(3, 3);
            singleLine = a.getBoolean(2, false);
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle();
        }
    }

    public int getVerticalSpacing(){
        return verticalSpacing;
    }

    public int getHorizontalSpacing(){
        return horizontalSpacing;
    }
}
