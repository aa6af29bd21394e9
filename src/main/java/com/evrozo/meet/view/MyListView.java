/*
 * Makes the list measure at the full height of its content instead of the height its parent
 * offers. onMeasure keeps the width spec and replaces the height spec.
 */
package com.evrozo.meet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, for use inside a ScrollView.
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec stores the size in 30 bits below a two-bit mode, so Integer.MAX_VALUE >> 2
        // is the largest size that fits, and AT_MOST lets every row be counted.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
