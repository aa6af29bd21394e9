/*
 * Toggles the flag of the tag at the clicked position in the activity's selectedItems, then hands
 * the whole list back to tagAdapter so the tag cloud reflects the change.
 */
package com.evrozo.meet.user;

import com.evrozo.meet.bean.CommentItemBean.ItemsBean;
import com.evrozo.meet.tagcloud.OnTagClickListener;

class ReviewTagClickListener implements OnTagClickListener {
    final ReviewActivity activity;

    ReviewTagClickListener(ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int position) {
        // position must be a valid index into selectedItems, or get throws.
        ItemsBean item = this.activity.selectedItems.get(position);
        if(item.isFlag()) {
            item.setFlag(false);
        }
        else {
            item.setFlag(true);
        }
        this.activity.tagAdapter.setItems(this.activity.selectedItems);
    }
}
