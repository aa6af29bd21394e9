/*
 * Runs the nurse side's three bottom tabs in a FragmentTabHost and routes the back key through
 * them. Each tab has one fragment class, one icon and one label, matched by index. onCreate binds
 * the layout, runs checkVersion, builds the labels from string resources and calls initTabs. The
 * intent extras "skip" (open tab 1) and "isclick" (start NewOrderActivity) are read only after
 * that, once the tabs exist. onResume runs checkLogin each time the screen comes back to the
 * front.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrozo.meet.R;
import com.evrozo.meet.nurse.fragment.IndexFragment;
import com.evrozo.meet.nurse.fragment.NurseFragme;
import com.evrozo.meet.nurse.fragment.NurseOrderFragment;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.CommonUtil;

public class NurseMainActivity extends BaseActivity{

    @Bind(R.id.tabhost)
    FragmentTabHost tabhost;

     /**
     * Fragment页面
     */
    private Class[] fragmentClasses = {IndexFragment.class,
            NurseOrderFragment.class,
            NurseFragme.class};


    /**
     * 底部导航菜单的图片
     */
    private int[] tabIcons = {
            R.drawable.nurse_icon_index_selector,
            R.drawable.nurse_icon_order_selector,
            R.drawable.nurse_icon_me_selector};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_main);
        ButterKnife.bind(this);
        checkVersion();
        // These labels must line up by index with fragmentClasses and tabIcons. initTabs reads
        // texts[i] for every fragment class, so a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        String[] tabTextList = {
                getResources().getString(R.string.tab_index),
                getResources().getString(R.string.tab_order),
                getResources().getString(R.string.tab_me)
        };
        initTabs(tabTextList);
        boolean skip = getIntent().getBooleanExtra("skip", false);
        boolean isClick = getIntent().getBooleanExtra("isclick", false);
        // Index 1 is the second entry of fragmentClasses, NurseOrderFragment. OrderTakeActivity's
        // success dialog sets this extra to land here.
        if (skip) {
            tabhost.setCurrentTab(1);
        }
        if(isClick){
            startActivity(new Intent(this, NewOrderActivity.class));
        }
    }
    /**
     * 设置导航菜单和切换面板
     *
     * @param texts
     */
    private void initTabs(String[] texts) {
        // setup has to run before any addTab. R.id.realtabcontent is the container that the
        // selected tab's fragment is placed into.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        final int count = fragmentClasses.length;
        for (int i = 0; i < count; i++) {
            // Each label also serves as the tab's tag, and the indicator view for the same index
            // comes from createTabView.
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(texts[i]).setIndicator(createTabView(i));
            tabhost.addTab(tabSpec, fragmentClasses[i], null);
        }
    }

    /**
     * 创建底部导航标签
     *
     * @param index
     */
    private View createTabView(int index) {
        // The view is inflated with a null parent, so the tab widget supplies the layout params
        // when it adds the indicator. Only the icon is set here.
        View view = getLayoutInflater().inflate(R.layout.item_tab_indicator, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setImageResource(tabIcons[index]);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checkLogin runs on every resume, including the first one right after onCreate, not just
        // once.
        checkLogin();
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than the first returns to tab 0. Only from tab 0 does it call
        // CommonUtil.exitApp and close.
        if (tabhost.getCurrentTab() != 0) {//不是第一页,就切换到第一页
            tabhost.setCurrentTab(0);
        } else {
            CommonUtil.exitApp(this);
            super.onBackPressed();
        }
    }
}
