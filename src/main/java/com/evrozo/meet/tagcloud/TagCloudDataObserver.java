/*
 * Keeps a TagCloudLayout in step with its adapter: a data change rebuilds every tag, while
 * invalidation leaves the current tags in place.
 */
package com.evrozo.meet.tagcloud;

import android.database.DataSetObserver;

class TagCloudDataObserver extends DataSetObserver {

    final TagCloudLayout layout;

    TagCloudDataObserver(TagCloudLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        layout.populateViews();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
    }
}
