package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Row holder; fields are filled by the matching ViewBinder.
 */
class CategoryAdapter$ViewHolder {
    @Bind({2131493250})
    ImageView ivCategory;
    @Bind({2131493251})
    ImageView ivSale;
    @Bind({2131493010})
    TextView tvCategoryName;

    /**
     * Every field must be bound here before getView reads it.
     */
    CategoryAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
