/*
 * Drives a home screen: it fetches a per-user JSON summary, or reads a cached copy while offline,
 * then fills an auto-scrolling ad pager with indicator dots, one of three verification panels, and
 * points and balance. onStart requests the data and loadIndexData renders the result or the error
 * view. A Timer task scheduled in onResume calls scrollToNextPage every five seconds, which hands
 * the page change to a Handler through message 500. onPause cancels that task and sends a refresh
 * request, and onDestroy stops the Timer.
 */
package com.evrozo.meet.nurse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.NurseIndexBean;
import com.evrozo.meet.nurse.NewOrderActivity;
import com.evrozo.meet.nurse.NurseInformationActivity;
import com.evrozo.meet.nurse.OrderSetActivity;
import com.evrozo.meet.nurse.adapter.AdPagerAdapter;
import com.evrozo.meet.ui.BaseFragment;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IndexFragment extends BaseFragment{

    /**
     * Set in onAttach and used as the Context for intents, the pager adapter and the dot views.
     */
    Activity hostActivity;

    @Bind(R.id.iv_title)
    ImageView ivTitle;

    @Bind(R.id.iv_message) //消息
    ImageView ivMessage;

    @Bind(R.id.vp) // 广告条模块
    ViewPager vp;
    /**
     * Set by scrollToNextPage to one past the visible item and not clamped here: with item 2 of 3
     * showing it becomes 3.
     */
    int currentPage;

    @Bind(R.id.ll_dot)
    LinearLayout llDot;
    /**
     * Sized to the ad count on every setupAds call, but filled only when there are at least two
     * ads.
     */
    ImageView[] dots;

    @Bind(R.id.page_view) //广告条模块
    FrameLayout pageView;

    @Bind(R.id.tv_point)  //用户积分
    TextView tvPoint;

    @Bind(R.id.tv_balance)  //账户余额
    TextView tvBalance;

    @Bind(R.id.ll_audit) //等待审核
    LinearLayout llAudit;

    @Bind(R.id.ll_attestation) //待认证
    LinearLayout llAttestation;

    @Bind(R.id.iv_order_set) //接单设置
    ImageView ivOrderSet;

    @Bind(R.id.iv_new_order)
    ImageView ivNewOrder;

    @Bind(R.id.ll_verified) //已认证
    LinearLayout llVerified;

    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    @Bind(R.id.ll_to_attestation)
    LinearLayout llToAttestation;

    @Bind(R.id.ll_view)
    LinearLayout llView;

    /**
     * The last parsed response, replaced on each load with valid JSON. onClick reads its order
     * settings when opening the order-settings screen.
     */
    NurseIndexBean nurseIndex;
    /**
     * When false, timer ticks reach scrollToNextPage but leave the pager alone.
     */
    boolean autoPlay=true;
    /**
     * One Timer serves the whole fragment. Each onResume schedules a fresh task on it and onPause
     * cancels that task; onDestroy ends the Timer's thread.
     */
    Timer timer=new Timer();
    /**
     * A cancelled TimerTask cannot be scheduled again, so onResume creates a new one each time.
     */
    TimerTask scrollTask;

    /**
     * Receives message 500 from scrollToNextPage.
     */
    private final Handler handler = new IndexHandler(IndexFragment.this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity= activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.nurse_fragment_index, container, false);
        // Must run before any bound field is touched, because every field below is null until
        // then.
        ButterKnife.bind(this,view);
        vp.setFocusable(true);
        vp.setFocusableInTouchMode(true);
        vp.requestFocus();
        ivTitle.setVisibility(View.VISIBLE);
        // Hidden on this screen, so its click branch is unreachable while it stays gone.
        ivMessage.setVisibility(View.GONE);

        adjustPageViewSize();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Online, this shows the progress dialog and requests fresh data with the final argument
        // 1. Offline, it renders whatever was cached under "nurseIndexJson" instead.
        if(HttpRequests.isNetworkAvailable()){
            showDialog();
            Map<String, Object> params=new HashMap<>();
            params.put("user_id", baseActivity.loginBean.getUser().getId());
            String json= CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestIndexData(this, ApiUrls.nurseIndexUrl, json, 1);
        }else{
            loadIndexData(CommonUtil.unpackPayload(preferences.getString("nurseIndexJson", "")));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_message,R.id.iv_order_set,R.id.iv_new_order,R.id.ll_to_attestation,R.id.rl_err_view})
    public void onClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            // Retries the request only when online. No progress dialog is shown, and nothing
            // happens while offline.
            case R.id.rl_err_view: //显示错误视图，再次进行网络请求
                if(HttpRequests.isNetworkAvailable()){
                    Map<String, Object> params=new HashMap<>();
                    params.put("user_id", baseActivity.loginBean.getUser().getId());
                    String json= CommonUtil.toJsonWithTimestamp(params);
                    HttpRequests.requestIndexData(this, ApiUrls.nurseIndexUrl, json, 1);
                }
                break;
            case R.id.iv_order_set:
                intent.setClass(hostActivity,OrderSetActivity.class);
                intent.putExtra("order_prompt",nurseIndex.getOrder_prompt());
                intent.putExtra("order_range",nurseIndex.getOrder_range());
                startActivity(intent);
                break;
            case R.id.iv_new_order:
                com.a.a.b.b(hostActivity, "xindingdan");
                intent.setClass(hostActivity, NewOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_to_attestation:
                intent.setClass(hostActivity,NurseInformationActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void adjustPageViewSize() {   // 调整广告条的size
        // Keeps the banner at a 2:1 aspect ratio using integer division: for example, a width of
        // 1080 gives a height of 540.
        int width = MyApplication.getScreenWidth();
        int height = width / 2;
        pageView.setLayoutParams(new LinearLayout.LayoutParams(width,height));
    }

    public void loadIndexData(String jsonStr){
        // There are three outcomes: valid JSON with a success message renders everything; valid
        // JSON with any other message shows that message and leaves the views as they were; empty
        // or invalid JSON shows the error view.
        if(!TextUtils.isEmpty(jsonStr) && AppUtils.isJsonValid(jsonStr)){
            nurseIndex =gson.fromJson(jsonStr, NurseIndexBean.class);
            if(nurseIndex.getMessage().equals(MyApplication.statusSuccess)){
                setupAds(nurseIndex.getAds());
                // The status string must be an integer, or parseInt throws. A value of 2 shows
                // llVerified, 1 shows llAudit, and 0 or -1 show llAttestation. Any other number
                // leaves all three panels as they were.
                switch (Integer.parseInt(nurseIndex.getVerify_status())){
                    case 2:
                        llAudit.setVisibility(View.GONE);
                        llAttestation.setVisibility(View.GONE);
                        llVerified.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        llAudit.setVisibility(View.VISIBLE);
                        llAttestation.setVisibility(View.GONE);
                        llVerified.setVisibility(View.GONE);
                        break;
                    case -1:
                    case 0:
                        llAudit.setVisibility(View.GONE);
                        llAttestation.setVisibility(View.VISIBLE);
                        llVerified.setVisibility(View.GONE);
                        break;
                }
                tvPoint.setText(CommonUtil.formatAmount(nurseIndex.getPoint()));
                tvBalance.setText(CommonUtil.formatAmount(nurseIndex.getBalance()));
                baseActivity.dismissDialog();
                // resetViews hides the error view as well, so a successful load after a failed one
                // replaces the error view with the content.
                resetViews();
                llView.setVisibility(View.VISIBLE);
            }else{
                baseActivity.showMessage(nurseIndex.getMessage());
                baseActivity.dismissDialog();
            }
        }else{
            resetViews();
            rlErrView.setVisibility(View.VISIBLE);
            baseActivity.dismissDialog();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        scrollTask=new IndexScrollTask(IndexFragment.this);
        // The first tick comes five seconds after resuming, and later ticks come every five
        // seconds.
        timer.scheduleAtFixedRate(scrollTask,5000,5000);
    }

    private void setupAds(List<NurseIndexBean.AdsBean> ads) { //设置广告
        vp.removeAllViews();
        int len = ads.size();
        dots = new ImageView[len];
        // With one ad or none, no dots are built and every entry of dots stays null.
        if(len>1){
            setupDots(ads);
        }
        if(len>0){
            vp.setAdapter(new AdPagerAdapter(hostActivity, ads));
            vp.setCurrentItem(0);
        }
        // Clearing first keeps repeated loads from stacking page-change listeners. The listener is
        // added even when there are no ads, and it gets the ad count.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new IndexPageChangeListener(this, len));
        vp.setOnTouchListener(new IndexTouchListener(this));
    }

    private void setupDots(List<NurseIndexBean.AdsBean> ads) { //设置小圆点
        llDot.removeAllViews();

        for (int i = 0; i < ads.size(); i++) {

            ImageView imageView = new ImageView(hostActivity);
            imageView.setImageResource(R.drawable.a2);

            LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Applies a 10-pixel margin on each side, so neighbouring dots sit 20 pixels apart.
            imageLP.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(imageLP);
            dots[i] = imageView;
            // Only the first dot starts in the selected image, matching page 0 set in setupAds.
            if (i == 0) {
                dots[i].setImageResource(R.drawable.a1);
            } else {
                dots[i].setImageResource(R.drawable.a2);
            }
            llDot.addView(dots[i]);
        }
    }

    final void scrollToNextPage(){
        if(autoPlay){ //切换到下一个
            currentPage=vp.getCurrentItem();
            currentPage++;
            // Removing any pending message 500 before sending keeps at most one advance queued, so
            // ticks that arrive close together cause one page change rather than several.
            if(handler.hasMessages(500)){
                handler.removeMessages(500);
            }
            handler.sendEmptyMessage(500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the task is cancelled; the Timer stays alive so that onResume can schedule a new
        // task.
        if(scrollTask!=null){
            scrollTask.cancel();
        }
        if(HttpRequests.isNetworkAvailable()){
            Map<String, Object> params=new HashMap<>();
            params.put("user_id", baseActivity.loginBean.getUser().getId());
            String json= CommonUtil.toJsonWithTimestamp(params);
            // Passes 0 as the final argument, whereas onStart and the retry click pass 1.
            HttpRequests.requestIndexData(this, ApiUrls.nurseIndexUrl, json, 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancel, the Timer accepts no further tasks, so nothing may schedule on it once
        // this has run.
        timer.cancel();
    }

    /**
     * Hides both the content and the error view; each caller then shows exactly one of them.
     */
    void resetViews(){
        rlErrView.setVisibility(View.GONE);
        llView.setVisibility(View.GONE);
    }

    /**
     * Dismisses the progress dialog, shows the error toast and leaves only the error view visible,
     * so a tap on it can retry the request.
     */
    public void showError() {
        this.dismissDialog();
        this.showErrorToast();
        this.resetViews();
        rlErrView.setVisibility(View.VISIBLE);
    }


}
