/*
 * Reports a tag tap to the layout's listener with the index fixed at creation; the listener is
 * read at tap time, and a tap with none set is dropped.
 */
package com.evrozo.meet.tagcloud;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final TagCloudLayout layout;
    final int position;

    TagClickListener(TagCloudLayout tagCloudLayout, int pos) {
        this.layout = tagCloudLayout;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if (layout.itemClickListener != null) {
            layout.itemClickListener.onTagClick(position);
        }
    }
}
