/*
 * Feeds an adapter-backed view with service categories. Each row shows a logo sized to a quarter
 * of the usable screen width, a sale badge when the category carries a discount, and the category
 * name. A row is inflated only when no recycled view is offered; otherwise the view holder stored
 * in the row's tag is reused. setCategories swaps in a new list and asks the attached view to
 * redraw.
 */
package com.evrozo.meet.user.Adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import com.evrozo.meet.R;

public class CategoryAdapter extends BaseAdapter {
    private Activity activity;
    private List<UserIndexBean.ServiceCategorysBean> categories = new ArrayList<>();

    public CategoryAdapter(Activity activity, List<UserIndexBean.ServiceCategorysBean> list) {
        this.activity = activity;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up after
        // notifyDataSetChanged.
        this.categories = list;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int i) {
        return this.categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CategoryAdapter$ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_category, viewGroup, false);
            viewHolder = new CategoryAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CategoryAdapter$ViewHolder) view.getTag();
        }
        // four icons per row, with 80dp of horizontal margins in total
        int iconSize = (MyApplication.getScreenWidth() - DensityUtil.dip2px(80.0f)) / 4;
        // Example: a 1080 px wide screen at density 3 gives (1080 - 240) / 4 = 210, so the icon is
        // 210 by 210 px; the integer division drops any remainder.
        viewHolder.ivCategory.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize));
        UserIndexBean.ServiceCategorysBean serviceCategorysBean = this.categories.get(i);
        String discount = serviceCategorysBean.getDiscount();
        // A null, empty or "100" discount hides the badge, and any other value shows it; both
        // branches set visibility because a recycled row would otherwise keep the previous item's
        // badge.
        if (discount == null || TextUtils.isEmpty(discount) || discount.equals("100")) {
            viewHolder.ivSale.setVisibility(View.GONE);
        } else {
            viewHolder.ivSale.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImage(MyApplication.getContext(), serviceCategorysBean.getLogo(), viewHolder.ivCategory, R.mipmap.ic_category_default);
        viewHolder.tvCategoryName.setText(serviceCategorysBean.getCategory_name());
        return view;
    }

    public void setCategories(List<UserIndexBean.ServiceCategorysBean> list) {
        this.categories = list;
        notifyDataSetChanged();
    }
}
