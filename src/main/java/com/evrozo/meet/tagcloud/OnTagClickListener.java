package com.evrozo.meet.tagcloud;

/**
 * Receives tag clicks as adapter positions, not as views.
 */
public interface OnTagClickListener {
    /**
     * Callback method to be invoked when an item in this TagCloudLayout has
     * been clicked.
     *
     * @param position The position of the view in the adapter.
     */
    void onTagClick(int position);
}
