/*
 * Hosts the user-side screens as three tabs, home, orders and user, in a FragmentTabHost. onCreate
 * binds the host, runs checkVersion and builds one tab per entry of the parallel tabClasses and
 * tabIcons arrays. It opens the order tab when the Intent carries skip or isclick as true. Every
 * resume runs checkLogin, and back steps to the home tab before leaving.
 */
package com.evrozo.meet.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrozo.meet.R;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.fragment.HomeFragment;
import com.evrozo.meet.user.fragment.OrderFragment;
import com.evrozo.meet.user.fragment.UserFragme;
import com.evrozo.meet.util.CommonUtil;

/**
 * 用户端页面
 */
public class MainActivity extends BaseActivity {
    @Bind(R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * tabClasses, tabIcons and the titles passed to setupTabs are indexed together, so a new tab
     * needs an entry in all three; index 1 is the order tab that onCreate selects.
     */
    private Class tabClasses[] = {
            HomeFragment.class,
            OrderFragment.class,
            UserFragme.class
    };

    private int[] tabIcons = {
            R.drawable.tab_home_selector,
            R.drawable.tab_order_selector,
            R.drawable.tab_user_selector
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        checkVersion();
        setupTabs(new String[]{getResources().getString(R.string.home),
                getResources().getString(R.string.order),
                getResources().getString(R.string.user)
        });
        boolean skip = getIntent().getBooleanExtra("skip", false);
        boolean isclick = getIntent().getBooleanExtra("isclick", false);
        if(skip || isclick) {// 跳到订单页
            tabhost.setCurrentTab(1);
        }
    }

    private void setupTabs(String[] titles) {
        // setup must run before any addTab; tab fragments are placed in the R.id.fragment
        // container.
        tabhost.setup(this, getSupportFragmentManager(),
                R.id.fragment);
        tabhost.getTabWidget().setDividerDrawable(null);

        int i = 0;
        int count = tabClasses.length;
        while (i < count) {
            // The title serves as the tab's tag; the indicator view carries only the icon.
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(titles[i]).
                    setIndicator(createTabView(i));
            tabhost.addTab(tabSpec, tabClasses[i], null);
            i++;
        }
    }

    private View createTabView(int index) {
        // Inflated without a parent; only the icon is set, so the tab shows no text.
        View tabItem = this.getLayoutInflater().inflate(
                R.layout.tab_item_view, null);
        ImageView img = (ImageView) tabItem.findViewById(R.id.imageview);
        img.setImageResource(tabIcons[index]);
        return tabItem;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLogin();
    }

    /**
     * Back from any other tab returns to home first. Only from home does exitApp run before the
     * default back handling.
     */
    @Override
    public void onBackPressed() {

        if(tabhost.getCurrentTab() != 0) {
            tabhost.setCurrentTab(0);
        }else {
            CommonUtil.exitApp(this);
            super.onBackPressed();
        }
    }
}
