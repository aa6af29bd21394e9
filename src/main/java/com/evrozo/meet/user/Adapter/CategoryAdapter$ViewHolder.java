/*
 * Caches the icon, sale badge and name views of one category row so that getView can reuse them
 * instead of searching the row each time.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evrozo.meet.R;

class CategoryAdapter$ViewHolder {
    @Bind({R.id.iv_category})
    ImageView ivCategory;
    @Bind({R.id.iv_sale})
    ImageView ivSale;
    @Bind({R.id.tv_category_name})
    TextView tvCategoryName;

    CategoryAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
