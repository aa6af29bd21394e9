/*
 * Lets the user pick an address and returns it to the caller. onCreate starts a Baidu
 * LocationClient with locationListener and wires the search view. Replies then arrive through
 * handleLocationResult, which fills the address text and a list of nearby points, or through
 * handleSuggestionResult, which fills a list of searched places. These handlers switch visibility
 * between the address panel and the suggestion list. OK returns the shown address and the reply's
 * coordinates with result code 99, but only once locationResult has been set.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.LocationAddrBean;
import com.evrozo.meet.bean.SuggestAddrBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.LocationAddrAdapter;
import com.evrozo.meet.user.Adapter.SuggestLocationAddrAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.view.MyListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity{
    LocationClient locationClient;
    /**
     * Created with this activity and registered with locationClient in onCreate.
     */
    public LocationBaiduListener locationListener = new LocationBaiduListener(this);

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.tv_formatted_address)
    TextView tvFormattedAddress;
    @Bind(R.id.tv_sematic_description)
    TextView tvSemanticDescription;
    @Bind(R.id.lv_pois)
    MyListView lvPois;
    @Bind(R.id.ll_loction)
    LinearLayout llLocation;
    @Bind(R.id.lv_searchs)
    MyListView lvSuggestion;
    @Bind(R.id.sv_view)
    SearchView svView;
    @Bind(R.id.sc_addr)
    ScrollView sc_addr;

    SuggestLocationAddrAdapter suggestAdapter;
    LocationAddrBean locationResult;
    boolean firstLocate = true;
    /**
     * Replaced by the points list of each location reply and handed to a new LocationAddrAdapter.
     */
    List<LocationAddrBean.ResultBean.PoisBean> pois = new ArrayList<>();
    /**
     * The suggestion adapter is built on this same list instance, so handleSuggestionResult clears
     * and refills it in place rather than assigning a new list.
     */
    List<SuggestAddrBean.ResultBean> suggestions = new ArrayList<>();
    /**
     * Starts empty; the error-view click splits it on commas and needs at least two parts.
     */
    String currentLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_location);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择地址");
        if (svView != null) {
            // 通过反射，获得searchView的私有属性mSearchPlate
            try {
                Field mSearchPlate = svView.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                // If the private field is absent or not a View, the exception is only logged and
                // the search view keeps its default background.
                View searchPlateView = (View) mSearchPlate.get(svView);
                // 设置背景
                searchPlateView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gives the address text the initial focus instead of the search view.
        tvFormattedAddress.setFocusable(true);
        tvFormattedAddress.setFocusableInTouchMode(true);
        tvFormattedAddress.requestFocus();
        suggestAdapter = new SuggestLocationAddrAdapter(this, suggestions);
        lvSuggestion.setAdapter(suggestAdapter);

        showDialog();
        // The client keeps running at the configured span until onDestroy stops it, and its
        // results go to locationListener.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");// 设置坐标类型
        int span = 1000;
        option.setScanSpan(span);// 设置发起定位请求的间隔时间为1000ms
        locationClient.setLocOption(option);
        locationClient.start();

        showDialog();
        initSearch();
    }

    @OnClick({R.id.iv_back, R.id.bt_ok, R.id.rl_err_view, R.id.bt_seach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // OK does nothing until handleLocationResult has filled locationResult. The coordinate
            // string is longitude first, then latitude.
            case R.id.bt_ok:
                if (locationResult == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("addr", tvFormattedAddress.getText().toString());
                intent.putExtra("latLng", locationResult.getResult().getLocation().getLng() + "," + locationResult.getResult().getLocation().getLat());
                // addr is read from the displayed address text at click time.
                setResult(99, intent);
                finish();
                break;
            case R.id.rl_err_view:
                // The two comma-separated parts of currentLocation are sent in reverse order, so
                // "a,b" becomes location=b,a in the request URL.
                String url = "http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_AK&location="+currentLocation.split(",")[1]+","
                        +currentLocation.split(",")[0]+"&output=json&pois=1&qq-pf-to=pcqq.discussion";
                // Without a network nothing is sent and only an error toast shows.
                if (HttpRequests.isNetworkAvailable()) {
                    HttpRequests.requestLocation(this, url);
                } else {
                    showErrorToast();
                }
                break;
            case R.id.bt_seach:
                searchSuggestions(svView.getQuery().toString());
                break;
        }
    }

    void initSearch() {
        svView.setOnQueryTextListener(new LocationSearchQueryListener(this));
        lvSuggestion.setOnItemClickListener(new LocationSuggestItemClickListener(this));
    }

    /**
     * An empty query or a missing network sends nothing, yet the list still scrolls to the top and
     * the keyboard is hidden; the query is URI-encoded into the suggestion URL.
     */
    void searchSuggestions(String query) {
        if (!TextUtils.isEmpty(query) && HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.requestLocationSuggestions(this, "http://api.map.baidu.com/place/v2/suggestion?region=全国&output=json&ak=YOUR_BAIDU_AK&query=" + Uri.encode(query));
        }
        lvSuggestion.setSelection(0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//控制键盘不要自动弹出。
        inputMethodManager.hideSoftInputFromWindow(svView.getWindowToken(), 0);
    }

    /**
     * Invalid JSON closes the dialog, shows the empty message and leaves the previous suggestions
     * on screen.
     */
    public void handleSuggestionResult(String result) {
        if (!AppUtils.isJsonValid(result)) {
            dismissDialog();
            showMessage(getResources().getString(R.string.empty));
            return;
        }
        SuggestAddrBean sadd = gson.fromJson(result, SuggestAddrBean.class);
        suggestions.removeAll(suggestions);
        // A reply without a result list leaves the suggestions empty.
        if (sadd.getResult() != null) {
            suggestions.addAll(sadd.getResult());
        }

        // Shows the suggestion list and hides the address panel and the error view, even when the
        // list is empty.
        suggestAdapter.setAddresses(suggestions);
        rlErrView.setVisibility(View.GONE);
        sc_addr.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.GONE);
        lvSuggestion.setVisibility(View.VISIBLE);
        dismissDialog();
    }

    /**
     * Invalid JSON goes to showLocationError and leaves locationResult unchanged.
     */
    public void handleLocationResult(String result) {
        if (!AppUtils.isJsonValid(result)) {
            showLocationError();
            return;
        }
        // locationResult is set before the emptiness check below, so OK works even when the reply
        // has neither address text.
        locationResult = gson.fromJson(result, LocationAddrBean.class);
        String formattedAddress = locationResult.getResult().getFormatted_address();
        String semanticDescription = locationResult.getResult().getSematic_description();
        pois = locationResult.getResult().getPois();

        // With both texts empty, the scroll area is shown but the address panel and suggestions
        // are hidden, and the empty message appears.
        if (TextUtils.isEmpty(formattedAddress) && TextUtils.isEmpty(semanticDescription)) {
            sc_addr.setVisibility(View.VISIBLE);
            lvSuggestion.setVisibility(View.GONE);
            rlErrView.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);
            dismissDialog();
            showMessage(getResources().getString(R.string.empty));
            return;
        }
        dismissDialog();
        tvFormattedAddress.setText(formattedAddress);
        tvSemanticDescription.setText(semanticDescription);

        // A new adapter and a new point-click listener are attached on every successful reply.
        LocationAddrAdapter locationAddrAdapter = new LocationAddrAdapter(this, pois);
        lvPois.setAdapter(locationAddrAdapter);
        lvPois.setOnItemClickListener(new LocationPoiItemClickListener(this));

        sc_addr.setVisibility(View.VISIBLE);
        lvSuggestion.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
        llLocation.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location requests started in onCreate.
        locationClient.stop();
    }

    /**
     * Closes the dialog, hides both the scroll area and the error view, and shows the error toast.
     */
    public void showLocationError() {
        dismissDialog();
        sc_addr.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
        showErrorToast();
    }
}
