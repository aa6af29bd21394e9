/*
 * Opens ServiceActivity for the tapped service category. It passes the category bean under
 * "Serializable" and the fragment's patient under "patient". The category number and the host
 * activity are first passed to com.a.a.b.b.
 */
package com.evrozo.meet.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.bean.UserIndexBean.ServiceCategorysBean;
import com.evrozo.meet.user.ServiceActivity;

//分类点击
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    CategoryItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must index serviceCategories, so that list has to match the adapter's rows.
        ServiceCategorysBean serviceCategorysBean = this.fragment.serviceCategories.get(position);
        com.a.a.b.b(this.fragment.activity, serviceCategorysBean.getCategory_no());
        Intent intent = new Intent(this.fragment.activity, ServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", serviceCategorysBean);
        bundle.putSerializable("patient", fragment.patient);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
