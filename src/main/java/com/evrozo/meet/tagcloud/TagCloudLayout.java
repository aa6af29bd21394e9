/*
 * A ViewGroup that flows adapter-built tag views left to right and wraps them into rows, with
 * fixed gaps taken from TagCloudConfiguration. setAdapter stores the adapter, registers a
 * TagCloudDataObserver and calls populateViews, which replaces all children with fresh views from
 * getView, each wired to a TagClickListener that carries its index. onMeasure and onLayout walk
 * the children in the same order with the same wrap rule: measure sums the row heights and layout
 * places each child. The two must be changed together, or the placed children will not match the
 * measured size.
 */
package com.evrozo.meet.tagcloud;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class TagCloudLayout extends ViewGroup {
    /**
     * Gaps in pixels, between tags in a row and between rows, read once at construction.
     */
    private int verticalSpacing;
    private int horizontalSpacing;

    private BaseAdapter adapter;
    private TagCloudDataObserver dataObserver;
    /**
     * Package-private so TagClickListener can read it when a tag is tapped.
     */
    OnTagClickListener itemClickListener;

    public TagCloudLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TagCloudConfiguration tagCloudConfiguration = new TagCloudConfiguration(context, attrs);
        verticalSpacing = tagCloudConfiguration.getVerticalSpacing();
        horizontalSpacing = tagCloudConfiguration.getHorizontalSpacing();
    }

    /**
     * Rebuilds every child from the adapter. Old tags are removed first, so an empty adapter
     * leaves no tags on screen. Each call inflates fresh views because convertView is always null.
     */
    final void populateViews() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh view; inflated with no parent
            // it has no layout params, so addView gives it the ViewGroup default of wrap_content
            // in both directions.
            final View v = adapter.getView(i, null, null);
            // The index is the adapter position, which onTagClick reports.
            TagClickListener tagClickListener = new TagClickListener(this, i);
            v.setOnClickListener(tagClickListener);
            addView(v);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int count = getChildCount();

        // With an exact width spec, maxWidth is the spec's size; it serves as both the wrap limit
        // and the measured width.
        final int maxWidth = resolveSize(0, widthMeasureSpec);
        int height = paddingTop;

        // line is the x where the next child would start, and it includes the spacing after the
        // previous child.
        int line = paddingLeft;
        int heightLine = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = child.getLayoutParams();

            // Children are sized against the parent's specs less padding, from lp.width and
            // lp.height only.
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height));

            final int childw = child.getMeasuredWidth();
            final int childh = child.getMeasuredHeight();

            // Wraps when the child would cross the right padding. For example, maxWidth 300, no
            // padding, spacing 10 and 100px children: line is 110 and then 220, and the third
            // child would end at 320, so it wraps. The closed row adds its tallest child.
            if ((line + childw + paddingRight) > maxWidth) {
                // Height example: rows 40 and 30 tall, no padding, vertical spacing 5; the wrap
                // adds 5 + 40, and the end adds 30, giving 75.
                height += verticalSpacing + heightLine;
                line = paddingLeft;
                heightLine = childh;
            }
            heightLine = Math.max(childh, heightLine);
            line += childw + horizontalSpacing;
        }
        // The last row has no wrap to close it, so its height is added here together with the
        // bottom padding.
        height += heightLine + paddingBottom;
        setMeasuredDimension(maxWidth, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int count = getChildCount();

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();

        int x = paddingLeft;
        int y = paddingTop;

        int heightLine = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Gone children take no space and leave no gap.
            if (child.getVisibility() == GONE) {
                continue;
            }

            final int childw = child.getMeasuredWidth();
            final int childh = child.getMeasuredHeight();

            // Uses the same wrap test as onMeasure so that the rows match the measured height.
            if (x + childw + paddingRight > width) {
                x = paddingLeft;
                y += heightLine + verticalSpacing;
                heightLine = childh;
            }
            heightLine = Math.max(childh, heightLine);
            // Children are top-aligned in their row: a shorter tag keeps its own height and sits
            // at y.
            child.layout(x, y, x + childw, y + childh);
            x += childw + horizontalSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get plain params with width and height only; no margins are
        // read, so the gaps come only from the spacing fields.
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Sets the data behind this TagCloudLayout.
     * <p/>
     * You can only set an adapter once; later calls are ignored.
     *
     * @param baseAdapter The BaseAdapter to use.
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        if (adapter == null) {
            adapter = baseAdapter;
            if (dataObserver == null) {
                dataObserver = new TagCloudDataObserver(this);
                // The observer is registered only with the first adapter, whose later changes
                // rebuild the tags through populateViews.
                adapter.registerDataSetObserver(dataObserver);
            }
            populateViews();
        }
    }

    public void setItemClickListener(OnTagClickListener listener) {
        this.itemClickListener = listener;
    }
}
