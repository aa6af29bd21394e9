/*
 * Connects a category row holder to its views: bind looks up the icon, sale badge and name views
 * in the row and stores them on the holder, and unbind sets those three fields back to null.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.evrozo.meet.R;

public class CategoryAdapter$ViewHolder$$ViewBinder<T extends CategoryAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * If the row has no view with a given id, or that view has the wrong type, the finder throws
     * and names the field in its message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivCategory = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_category, "field 'ivCategory'"), R.id.iv_category, "field 'ivCategory'");
        target.ivSale = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sale, "field 'ivSale'"), R.id.iv_sale, "field 'ivSale'");
        target.tvCategoryName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'");
    }

    @Override
    public void unbind(T target) {
        target.ivCategory = null;
        target.ivSale = null;
        target.tvCategoryName = null;
    }
}
