/*
 * Reads the tag cloud attributes from XML once, at construction, into plain fields; TagCloudLayout
 * copies the two spacings through the getters.
 */
package com.evrozo.meet.tagcloud;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evrozo.meet.R;

public class TagCloudConfiguration {
    private int verticalSpacing;
    private int horizontalSpacing;
    private int maxLines;
    private boolean singleLine;

    public TagCloudConfiguration(Context context, AttributeSet attrs) {
        // Attributes are read by their index constants in the TagCloudLayout styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);

        try {
            // The spacing defaults are in pixels: 5 vertical and 10 horizontal when the attribute
            // is absent.
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TagCloudLayout_tagVerticalSpacing, 5);
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.TagCloudLayout_tagHorizontalSpacing, 10);
            maxLines = a.getInteger(R.styleable.TagCloudLayout_tagMaxLines, 3);
            singleLine = a.getBoolean(R.styleable.TagCloudLayout_tagSingleLine, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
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
