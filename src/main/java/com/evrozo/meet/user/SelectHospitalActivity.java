/*
 * Lets the user pick a hospital from a server-provided list, narrowed by a name search and by area
 * and level filters shown in a drop-down popup. On creation the screen requests the full hospital
 * list. When that succeeds it requests the areas, and the content is revealed only when the areas
 * succeed, so the loading dialog covers both requests. The areas list and the levels list each get
 * an "All" entry at index 0, and areaIndex and levelIndex point into them, with 0 meaning no
 * filter. searchHospitals sends the query text and the chosen filters, and onHospitalSearchResult
 * replaces the shown hospitals in place. A failed initial load shows a retry view, while a failed
 * search only empties the list.
 */
package com.evrozo.meet.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.AreaBean;
import com.evrozo.meet.bean.HospitalBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.HospitalAdapter;
import com.evrozo.meet.user.Adapter.HospitalAreaAdapter;
import com.evrozo.meet.user.Adapter.HospitalLevelAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHospitalActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.ll_level)
    LinearLayout llLevel;
    @Bind(R.id.lv_hospital)
    ListView lvHospital;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.search)
    SearchView search;
    HospitalAdapter hospitalAdapter;
    final int resultCode = 102;
    /**
     * This list is handed to HospitalAdapter in onCreate; responses refill this same instance
     * rather than replacing it.
     */
    List<HospitalBean.HospitalsBean> hospitals = new ArrayList<HospitalBean.HospitalsBean>();
    /**
     * Filled in onAreasLoaded with an "All" entry prepended, so index 0 never names a real area.
     */
    List<AreaBean.AreasBean> areas = new ArrayList<>();
    List<String> levels = new ArrayList<>();
    /**
     * Positions of the chosen area and level in areas and levels. 0 is the "All" entry and sends
     * an empty filter.
     */
    int areaIndex = 0;
    int levelIndex = 0;
    private LayoutInflater inflater;
    private LinearLayout filterPopupView;
    /**
     * Null whenever no popup has been opened yet or the last one was closed through
     * dismissFilterPopup, which clears it after dismissing.
     */
    private PopupWindow filterPopupWindow;
    private int hospitalIndex;
    HospitalAreaAdapter areaFilterAdapter = null;
    HospitalLevelAdapter levelFilterAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_select_hospital);

        inflater = LayoutInflater.from(context);
        tvArea.setText(R.string.area);
        tvLevel.setText(R.string.level);

        if (null != search) {
            //设置SearchView下划线透明
            try {
                // Reaches SearchView's private mSearchPlate field by reflection. If the field is
                // absent or inaccessible, the exception is printed and the default underline
                // stays.
                Class<?> argClass = search.getClass();
                Field searchPlateField = argClass.getDeclaredField("mSearchPlate");
                searchPlateField.setAccessible(true);
                View searchPlateView = (View) searchPlateField.get(search);
                searchPlateView.setBackgroundColor(Color.TRANSPARENT);    //背景透明
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        hospitalAdapter = new HospitalAdapter(this, hospitals);
        lvHospital.setAdapter(hospitalAdapter);
        // Item clicks go to SelectHospitalResultListener, which receives this activity.
        lvHospital.setOnItemClickListener(new SelectHospitalResultListener(this));

        // Starts the hospital-then-area load chain; only onAreasLoaded reveals llView.
        loadHospitals();

        //搜索框文字变化监听
        setSearchListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.ll_area, R.id.ll_level, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SelectHospitalActivity.this.finish();
                break;
            case R.id.rl_err_view:
                loadHospitals();
                break;
            case R.id.tv_search:
                // The search button does nothing while the query is empty.
                if (!TextUtils.isEmpty(search.getQuery().toString())) {
                    searchHospitals();
                }
                break;
            case R.id.ll_area:
                // Opening a filter clears the query without submitting it, so a later search
                // relies on the filters plus any newly typed text.
                search.setQuery("", false);
                // A header's selected state marks its popup as open: a second tap closes it, and a
                // tap on the other header closes any open popup before opening this one. Example:
                // with the level popup open, tapping area runs hideFilterPopup, which clears both
                // selections, then showFilterPopup(view, 0).
                if (llArea.isSelected()) {
                    hideFilterPopup();
                } else {
                    hideFilterPopup();
                    showFilterPopup(view, 0);
                }
                break;
            case R.id.ll_level:
                search.setQuery("", false);
                if (llLevel.isSelected()) {
                    hideFilterPopup();
                } else {
                    hideFilterPopup();
                    showFilterPopup(view, 1);
                }
                break;
        }
    }

    /**
     * Guard so only a showing popup is dismissed; dismissFilterPopup also resets both headers.
     */
    void hideFilterPopup() {
        if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
            dismissFilterPopup();
        }
    }

    /**
     * Builds the search request from the current UI state. All three keys are always sent, with an
     * empty string standing for no name, area or level. Example: areaIndex 2 and levelIndex 1 send
     * the area_code of the second real area and levels.get(1), the level_one label.
     */
    void searchHospitals() {
        Map<String, Object> params = new HashMap<>();
        String searchText = search.getQuery().toString();
        if (!TextUtils.isEmpty(searchText)) {
            params.put("hospital_name", searchText);
        } else {
            params.put("hospital_name", "");
        }
        if (0 != areaIndex) {
            params.put("area", areas.get(areaIndex).getArea_code());
        } else {
            params.put("area", "");
        }
        if (0 != levelIndex) {
            params.put("level", levels.get(levelIndex));
        } else {
            params.put("level", "");
        }

        String json = CommonUtil.toJsonWithTimestamp(params);

        // The dialog shown here is closed on every path of onHospitalSearchResult, including
        // through clearHospitals.
        showDialog();
        HttpRequests.searchHospitals(this, ApiUrls.hospitalUrl, json);
    }

    void loadHospitals() {
        // Without a network, the retry view is shown at once and no request is made. The same
        // method runs again when rlErrView is tapped.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            String json = CommonUtil.toJsonWithTimestamp(null);
            HttpRequests.requestHospitals(this, ApiUrls.hospitalUrl, json);
        } else {
            showErrorView();
        }
    }

    /**
     * Handles the full hospital list response. An empty or non-JSON body shows the retry view, and
     * a non-success message hides both views and shows that message. On success the dialog is left
     * open because loadAreas continues the chain.
     */
    public void onHospitalsLoaded(String body) {
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            showErrorView();
        } else {
            HospitalBean hospitalBean = gson.fromJson(body, HospitalBean.class);
            if (hospitalBean.getMessage().equals(MyApplication.statusSuccess)) {
                // removeAll with the list itself empties it while keeping the instance the adapter
                // holds.
                hospitals.removeAll(hospitals);
                hospitals.addAll(hospitalBean.getHospitals());
                hospitalAdapter.setHospitals(hospitals);

                loadAreas();
            } else {
                hideContent();
                dismissDialog();
                showMessage(hospitalBean.getMessage());
            }
        }
    }

    void loadAreas() {
        if (HttpRequests.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            // The area request always uses this fixed area_code.
            params.put("area_code", "310100");
            String json = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestAreas(this, ApiUrls.areaUrl, json);
        } else {
            showErrorView();
        }

    }

    /**
     * Completes the initial load. On success it rebuilds areas with an "All" entry (code "0") at
     * index 0 and rebuilds levels as "All" plus three level labels. It then shows the content and
     * closes the dialog opened in loadHospitals. Example: a response with 16 areas leaves areas
     * with 17 entries and levels with 4.
     */
    public void onAreasLoaded(String body) {
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            showErrorView();
        } else {
            AreaBean areaBean = gson.fromJson(body, AreaBean.class);
            if (areaBean.getMessage().equals(MyApplication.statusSuccess)) {

                areas.removeAll(areas);
                areas.addAll(areaBean.getAreas());

                AreaBean.AreasBean allArea = new AreaBean.AreasBean();
                allArea.setArea_code("0");
                allArea.setArea_name(getString(R.string.all));
                areas.add(0, allArea);

                levels.removeAll(levels);
                levels.add(getString(R.string.all));
                levels.add(getString(R.string.level_one));
                levels.add(getString(R.string.level_two));
                levels.add(getString(R.string.level_three));

                hideContent();
                llView.setVisibility(View.VISIBLE);
                dismissDialog();
            } else {
                hideContent();
                dismissDialog();
                showMessage(areaBean.getMessage());
            }
        }
    }

    /**
     * Shared failure path: it closes the dialog, hides the content, shows a toast and reveals the
     * retry view.
     */
    public void showErrorView() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the error view and the main layout; callers then show the one they need.
     */
    void hideContent() {
        rlErrView.setVisibility(View.GONE);
        llView.setVisibility(View.GONE);
    }

    void setSearchListener() {
        android.widget.SearchView.OnQueryTextListener listener = new SelectHospitalQueryListener(this);
        search.setOnQueryTextListener(listener);
    }

    /**
     * Opens the area popup when filterIndex is 0, or the level popup for any other value, below
     * the anchor. A new PopupWindow is built on each call. It fills the parent, is not focusable,
     * is not closed by outside touches and has a translucent dark backdrop.
     */
    void showFilterPopup(View anchor, int filterIndex) {
        if (filterIndex == 0) {
            llArea.setSelected(true);
        } else {
            llLevel.setSelected(true);
        }
        filterPopupView = (LinearLayout) inflater.inflate(R.layout.laytou_floating_list, null);
        filterPopupWindow = new PopupWindow(filterPopupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, false);
        filterPopupWindow.setFocusable(false);
        filterPopupWindow.setOutsideTouchable(false);
        filterPopupWindow.update();
        filterPopupWindow.setAnimationStyle(R.style.AnimationFade);
        ColorDrawable dw = new ColorDrawable(0x6f000000);
        filterPopupWindow.setBackgroundDrawable(dw);

        filterPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Offsets the popup 5 pixels right and 1 down from the anchor's bottom-left corner.
        filterPopupWindow.showAsDropDown(anchor, 5, 1);
        // A touch on the popup's own view, beside the list, hides that view and dismisses the
        // window.
        filterPopupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                filterPopupView.setVisibility(View.GONE);// 隐藏弹布局
                dismissFilterPopup();

                return true;
            }
        });

        // A fresh adapter is built over the shared areas or levels list and highlights the current
        // index, so the active filter is marked.
        ListView lvFilter = (ListView) filterPopupView.findViewById(R.id.lv_filter);

        if (filterIndex == 0) {
            areaFilterAdapter = new HospitalAreaAdapter(this, areas);
            lvFilter.setAdapter(areaFilterAdapter);
            areaFilterAdapter.setSelectedPosition(areaIndex);
        } else {
            levelFilterAdapter = new HospitalLevelAdapter(this, levels);
            lvFilter.setAdapter(levelFilterAdapter);
            levelFilterAdapter.setSelectedPosition(levelIndex);
        }

        // The item listener learns which filter it serves through filterIndex.
        lvFilter.setOnItemClickListener(new SelectHospitalItemListener(this, filterIndex));

    }

    /**
     * Dismisses the popup, drops the reference and clears both headers' selected state, which
     * onClick uses as the open flag. Does nothing when no popup is showing.
     */
    public void dismissFilterPopup() {
        if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
            filterPopupWindow.dismiss();
            filterPopupWindow = null;
            llArea.setSelected(false);
            llLevel.setSelected(false);
        }
    }

    /**
     * Handles a search response. An empty, non-JSON or non-success response empties the list
     * instead of showing the retry view.
     */
    public void onHospitalSearchResult(String body) {
        if (TextUtils.isEmpty(body) || !AppUtils.isJsonValid(body)) {
            clearHospitals();
        } else {

            HospitalBean hospitalBean = gson.fromJson(body, HospitalBean.class);
            if (hospitalBean.getMessage().equals(MyApplication.statusSuccess)) {

                hospitals.removeAll(hospitals);
                hospitals.addAll(hospitalBean.getHospitals());

                hospitalAdapter.setHospitals(hospitals);

                dismissDialog();
            } else {
                clearHospitals();

            }
        }
    }

    /**
     * Empties the shown hospitals and closes the loading dialog.
     */
    public void clearHospitals() {
        dismissDialog();
        hospitals.removeAll(hospitals);
        hospitalAdapter.setHospitals(hospitals);
    }

}
