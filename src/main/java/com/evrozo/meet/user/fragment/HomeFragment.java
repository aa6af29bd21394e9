/*
 * Builds a home screen with an advertisement pager, its page dots and a grid of service
 * categories, filled from an index request or from cached JSON. onCreateView binds the views,
 * sizes the ad frame and installs an empty category adapter, then either reads the cache or
 * requests the index. handleIndexResponse parses the reply and feeds setupAds and the category
 * adapter. An AutoScrollTask runs every 5000 ms while the fragment is resumed. Failures hide the
 * content and show a retry view whose click calls requestIndex again.
 */
package com.evrozo.meet.user.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.ui.BaseFragment;
import com.evrozo.meet.user.Adapter.AdsPagerAdapter;
import com.evrozo.meet.user.Adapter.CategoryAdapter;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.view.MyGridView;
import com.evrozo.meet.view.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment {
    @Bind(R.id.iv_title)
    ImageView ivTitle;
    @Bind(R.id.iv_message)
    ImageView ivMessage;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.ll_dot)
    LinearLayout llDot;
    @Bind(R.id.gv_category)
    MyGridView gvCategory;
    Activity hostActivity;//获取上下文
    /**
     * One Timer serves the fragment's whole life. onResume schedules a new task on it and onPause
     * cancels only that task; onDestroy cancels the Timer.
     */
    Timer timer = new Timer();
    /**
     * Holds the task from the latest onResume for onPause to cancel. A cancelled TimerTask cannot
     * be rescheduled, so each resume makes a new one.
     */
    TimerTask timerTask;

    CategoryAdapter categoryAdapter;
    /**
     * Receives message 500, which scrollToNextPage posts after advancing pageIndex.
     */
    private final Handler handler = new HomeHandler(this);
    /**
     * Recreated by setupAds with one slot per ad; the slots are filled only when there are two or
     * more ads.
     */
    ImageView[] dots;
    /**
     * Set to the current item plus one, for example 3 while item 2 shows; it is not wrapped here.
     */
    int pageIndex;//自动滚动的下一页位置

    PatientBean patient;
    @Bind(R.id.page_view)
    FrameLayout pageView;
    boolean autoScroll = true;
    @Bind(R.id.sc_view)
    MyScrollView sc_view;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    List<UserIndexBean.ServiceCategorysBean> serviceCategories;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);

        vp.setFocusable(true);
        vp.setFocusableInTouchMode(true);
        vp.requestFocus();

        ivTitle.setVisibility(View.VISIBLE);
        ivMessage.setVisibility(View.GONE);

        // Gives the ad frame the full screen width and half that height, for example 540 high for
        // a screen 1080 wide.
        adjustPageViewSize();

        // The grid starts with an empty list so it exists before data arrives; handleIndexResponse
        // fills it through setCategories.
        categoryAdapter = new CategoryAdapter(hostActivity, new ArrayList<UserIndexBean.ServiceCategorysBean>());
        gvCategory.setAdapter(categoryAdapter);
        gvCategory.setOnItemClickListener(new CategoryItemClickListener(this));


        // With the flag set, the cached JSON stored under userIndexJson is unpacked and handled
        // like a fresh reply. Otherwise the flag is set before requesting, so later view creations
        // read the cache while it stays set.
        if (MyApplication.isEnabledFlag()) {//已标记时使用缓存的首页数据
            handleIndexResponse(CommonUtil.unpackPayload(preferences.getString("userIndexJson", "")));
        } else {
            MyApplication.setEnabledFlag(true);
            requestIndex();
        }

        return view;
    }

    private void adjustPageViewSize() {//调整滚动图的比例
        int screenWidth = MyApplication.getScreenWidth();
        int adHeight = screenWidth / 2;

        pageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, adHeight));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_message, R.id.rl_err_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                break;
            case R.id.rl_err_view:
                requestIndex();
                break;
        }
    }

    /**
     * Only the network path shows the dialog, which handleIndexResponse dismisses on success or on
     * an unreadable reply. The request sends the user id, a timestamp and a last argument of 1.
     */
    void requestIndex() {//发送请求
        if (HttpRequests.isNetworkAvailable()) {
            baseActivity.showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", baseActivity.loginBean.getUser().getId());
            String payload = CommonUtil.toJsonWithTimestamp(params);//生成json字符串
            HttpRequests.requestHomeData(this,ApiUrls.indexUrl,payload,1);//http请求
        } else {
            hideErrorViews();
            baseActivity.dismissDialog();
            rlErrView.setVisibility(View.VISIBLE);
        }
    }


    public void handleIndexResponse(String response) {//处理首页数据
        AppLogger.log("首页数据=" + response);

        // An empty or non-JSON reply leads to the retry view instead of a parse attempt.
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            UserIndexBean bean = gson.fromJson(response, UserIndexBean.class);
            // Only a message equal to the success status fills the screen. Any other message is
            // shown to the user, and the views stay as they were.
            if (bean.getMessage().equals(MyApplication.statusSuccess)) {
                AppLogger.log("*****");

                hideErrorViews();
                sc_view.setVisibility(View.VISIBLE);

                List<UserIndexBean.AdsBean> adsBeanList = bean.getAds();//获取滚动图
                patient = bean.getPatient();//获取patient
                serviceCategories = bean.getService_categorys();//获取普通项目
                setupAds(adsBeanList);//更新滚动图
                categoryAdapter.setCategories(serviceCategories);//设置普通项目
                baseActivity.dismissDialog();
            } else {
                baseActivity.showMessage(bean.getMessage());//服务器返回的异常信息
            }
        } else {
            hideErrorViews();
            baseActivity.dismissDialog();
            rlErrView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first run comes 5000 ms after resuming, then every 5000 ms at a fixed rate until
        // onPause cancels it.
        timerTask = new AutoScrollTask(this);
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timerTask != null) {
            timerTask.cancel();
        }

        // Unlike requestIndex, this request runs on every pause without a network check or a
        // dialog, and passes 0 as its last argument.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", baseActivity.loginBean.getUser().getId());
        String payload = CommonUtil.toJsonWithTimestamp(params);//生成json字符串
        HttpRequests.requestHomeData(this,ApiUrls.indexUrl,payload,0);//http请求
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the Timer's thread; the Timer accepts no new tasks after this.
        timer.cancel();
    }

    /**
     * With no ads no adapter is set. With one ad the dots slot stays null because no dots are
     * built. Each call replaces the page-change listener of the last one.
     */
    private void setupAds(List<UserIndexBean.AdsBean> adsBeanList) {//设置滚动图
        AppLogger.log("*****////");
        vp.removeAllViews();
        int dotQty = adsBeanList.size();
        dots = new ImageView[dotQty];
        if (dotQty > 1) {//循环图只有一张时不用点
            setupDots(adsBeanList);
        }
        if (dotQty > 0) {//至少有一张图
            AppLogger.log("*/*/*****////");
            vp.setAdapter(new AdsPagerAdapter(hostActivity, adsBeanList));
            vp.setCurrentItem(0);
        }
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new AdsPageChangeListener(this,dotQty));
        vp.setOnTouchListener(new AdsTouchListener(this));
    }

    /**
     * Makes one dot per ad with 10-pixel side margins and marks the first as selected. With three
     * ads, dots[0] uses shape_select while dots[1] and dots[2] use shape_unselect.
     */
    private void setupDots(List<UserIndexBean.AdsBean> adsBeanList) {
        llDot.removeAllViews();
        for (int i = 0; i < adsBeanList.size(); i++) {
            ImageView img = new ImageView(hostActivity);
            img.setImageResource(R.drawable.shape_unselect);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            img.setLayoutParams(params);
            dots[i] = img;
            if (i == 0) {
                dots[i].setImageResource(R.drawable.shape_select);
            } else {
                dots[i].setImageResource(R.drawable.shape_unselect);
            }
            llDot.addView(dots[i]);
        }
    }

    final void scrollToNextPage() {
        if (autoScroll) {
            pageIndex = vp.getCurrentItem();
            pageIndex++;
            // Removing a pending 500 first keeps at most one such message queued, so fast ticks
            // never stack page moves.
            if (handler.hasMessages(500)) {
                handler.removeMessages(500);
            }
            handler.sendEmptyMessage(500);
        }
    }

    /**
     * Shows the error toast and leaves the retry view as the only visible section.
     */
    public void showNetworkError() {
        showErrorToast();
        hideErrorViews();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the retry view and the content; callers then show whichever one applies.
     */
    void hideErrorViews() {
        rlErrView.setVisibility(View.GONE);
        sc_view.setVisibility(View.GONE);
    }
}
