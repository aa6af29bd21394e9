/*
 * Tests the pickers reached from the service page and the patient form: the patient list and its
 * form, the hospital list with its search and filters, and the address picker. Before each test a
 * fixed "meet.location" system property gives the address picker its position, and after each test
 * it is cleared so other tests start without one. Each picker is opened by a tap, followed or
 * started by hand, and its result is handed back with Orders.returnResult before the calling
 * screen is checked. The failure tests answer the next call to an endpoint with an empty body or a
 * packed message and check that the retry view, the toasts and the loading dialog behave.
 */
package com.evrozo.meet.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SearchView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.LocationAddrBean;
import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.user.LocationActivity;
import com.evrozo.meet.user.PatientInformationActivity;
import com.evrozo.meet.user.SelectHospitalActivity;
import com.evrozo.meet.user.SelectPatientActivity;

import meetserver.MeetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pickers of the service page: the patient, the hospital and, for a new patient, the address. */
@RunWith(RobolectricTestRunner.class)
public class OrderPickersTest {

    @Before
    public void locateNearPeoplesSquare() {
        // The address picker's located position, and the "latLng" and map values checked below,
        // come from these coordinates.
        System.setProperty("meet.location", "121.4737,31.2304");
    }

    @After
    public void forgetLocation() {
        // Cleared so a later test, in this class or another, does not inherit a fix.
        System.clearProperty("meet.location");
    }

    @Test
    public void choosePatientFromTheListOrAddANewOne() throws Exception {
        Activity service = Orders.service(Orders.login("13800000831", "吴", "1"), 0);
        AppHarness.click(service, R.id.tv_sick_patient);
        Activity select = AppHarness.follow();
        AdapterView<?> list = select.findViewById(R.id.lv_patient);
        // The patient list must hold its single starting file before a new one is added.
        AppHarness.waitFor("the patients", () -> list.getAdapter().getCount() == 1);

        AppHarness.click(select, R.id.tv_title_add);
        Activity form = AppHarness.follow();
        assertEquals(PatientInformationActivity.class, form.getClass());
        AppHarness.type(form, R.id.et_my_info_surname, "郑");
        AppHarness.type(form, R.id.et_my_info_name, "红");
        AppHarness.type(form, R.id.et_my_info_idcard, "310101195505052222");
        AppHarness.type(form, R.id.et_phone, "13900000831");
        AppHarness.type(form, R.id.et_my_info_detail, "5号楼");
        // Not self-caring, which decides the price the service page shows later.
        AppHarness.click(form, R.id.rb_not_self);
        Activity location = chooseArea(form);
        AppHarness.click(location, R.id.bt_ok);
        // Hands the address picker's result back into the form, filling its area fields before the
        // submit.
        Orders.returnResult(form, location);
        // The form finishes only after the server accepted the new patient.
        AppHarness.click(form, R.id.tv_submit);
        AppHarness.waitFor("the save", form::isFinishing);

        // Resuming the list screen reloads it, which is how the new patient appears.
        AppHarness.resume(select);
        AppHarness.waitFor("the new patient", () -> list.getAdapter().getCount() == 2);
        AppHarness.tapRow(list, 1);
        Orders.returnResult(service, select);
        assertEquals("郑红", AppHarness.text(service, R.id.tv_sick_patient));
        // Not self-care: the service costs price0.
        assertEquals("60", AppHarness.text(service, R.id.tv_cost));
        // The chosen patient is returned as a serialized bean; its area and map come from the
        // address picker, the map being the fixed coordinates.
        PatientBean added = (PatientBean) shadowOf(select).getResultIntent().getSerializableExtra("Serializable");
        assertEquals("上海市黄浦区人民大道300号", added.getArea());
        assertEquals("121.4737,31.2304", added.getMap());
    }

    @Test
    public void chooseHospitalByAreaLevelOrName() throws Exception {
        Activity service = Orders.service(Orders.login("13800000832", "冯", "1"), 4);
        AppHarness.click(service, R.id.tv_select_hospital);
        Activity select = AppHarness.follow();
        AdapterView<?> list = select.findViewById(R.id.lv_hospital);
        AppHarness.waitFor("the hospitals", () -> list.getAdapter().getCount() == 7);

        ((SearchView) select.findViewById(R.id.search)).setQuery("社区", false);
        // The search starts only on this tap, not on setting the query.
        AppHarness.click(select, R.id.tv_search);
        AppHarness.waitFor("the search", () -> list.getAdapter().getCount() == 2);

        // Level 三级 (the fourth row after 全部, 一级, 二级), then area 黄浦区 (the first after 全部).
        filter(select, R.id.ll_level, 3);
        // The count rising from 2 to 3 shows the level filter does not keep the earlier name
        // search.
        AppHarness.waitFor("the level filter", () -> list.getAdapter().getCount() == 3);
        assertEquals("三级", AppHarness.text(select, R.id.tv_level));
        // Row 1 of the area list is the first real area, after the row for all areas.
        filter(select, R.id.ll_area, 1);
        AppHarness.waitFor("the area filter", () -> list.getAdapter().getCount() == 1);
        assertEquals("黄浦区", AppHarness.text(select, R.id.tv_area));

        AppHarness.tapRow(list, 0);
        Orders.returnResult(service, select);
        assertEquals("黄浦区中心医院", AppHarness.text(service, R.id.tv_select_hospital));
    }

    @Test
    public void chooseAddressNearbyOrBySearch() throws Exception {
        Orders.login("13800000833", "陈", "1");
        // Started directly, without the service page, since only the form and its address picker
        // are under test.
        Activity form = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), PatientInformationActivity.class));
        Activity location = chooseArea(form);
        AdapterView<?> pois = location.findViewById(R.id.lv_pois);
        // The picker lists ten places near the fixed position once it has located the user.
        assertEquals(10, pois.getAdapter().getCount());
        AppHarness.tapRow(pois, 1);
        // A tapped nearby place returns result code 99 with the located coordinates, not
        // coordinates of its own.
        assertEquals(99, shadowOf(location).getResultCode());
        assertEquals("121.4737,31.2304", shadowOf(location).getResultIntent().getStringExtra("latLng"));
        Orders.returnResult(form, location);
        // The form's address field takes the tapped place's address from the adapter item.
        assertEquals(((LocationAddrBean.ResultBean.PoisBean) pois.getAdapter().getItem(1)).getAddr(),
                AppHarness.text(form, R.id.et_my_info_address));

        location = chooseArea(form);
        ((SearchView) location.findViewById(R.id.sv_view)).setQuery("静安", false);
        // The search runs only on this tap; the suggestions list fills from its reply.
        AppHarness.click(location, R.id.bt_seach);
        AdapterView<?> suggestions = location.findViewById(R.id.lv_searchs);
        AppHarness.waitFor("the suggestions", () -> suggestions.getAdapter().getCount() == 2);
        AppHarness.tapRow(suggestions, 1);
        // A tapped suggestion returns its own coordinates instead of the located ones.
        assertEquals("121.45291,31.23026", shadowOf(location).getResultIntent().getStringExtra("latLng"));
        Orders.returnResult(form, location);
        assertEquals("上海市静安区静安寺", AppHarness.text(form, R.id.et_my_info_address));
    }

    @Test
    public void patientListFailuresCloseTheDialogAndTheRetryViewReloads() throws Exception {
        Orders.login("13800000834", "何", "1");
        // The first list load gets an empty body and fails, leaving the retry view shown and the
        // dialog closed.
        AppHarness.server().answerNext("/meet/user/patient-list.do", "");
        Activity select = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), SelectPatientActivity.class));
        AppHarness.waitFor("the retry view", () -> select.findViewById(R.id.rl_err_view).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.loading(select));
        // The retry reloads with a normal reply, showing the list with one patient.
        AppHarness.click(select, R.id.rl_err_view);
        AdapterView<?> list = select.findViewById(R.id.lv_patient);
        AppHarness.waitFor("the patients", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);

        AppHarness.server().answerNext("/meet/user/patient-list.do", MeetServer.pack("{\"message\":\"暂无患者\"}"));
        // Resuming reloads the list too; this time the reply holds only a message, shown as a
        // toast with the dialog closed.
        AppHarness.resume(select);
        AppHarness.waitFor("the message", () -> "暂无患者".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(select));
    }

    @Test
    public void hospitalFailuresCloseTheDialogAndATouchBesideTheFilterClosesIt() throws Exception {
        Orders.login("13800000835", "吕", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHospitalActivity.class);
        // The area request fails first, yet the retry view still appears and the dialog must
        // close.
        AppHarness.server().answerNext("/meet/user/area.do", "");
        Activity select = AppHarness.start(intent);
        AppHarness.waitFor("the retry view", () -> select.findViewById(R.id.rl_err_view).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.loading(select));
        // After the retry the hospital request answers with only a message, shown as a toast.
        AppHarness.server().answerNext("/meet/user/hospital.do", MeetServer.pack("{\"message\":\"暂无医院\"}"));
        AppHarness.click(select, R.id.rl_err_view);
        AppHarness.waitFor("the message", () -> "暂无医院".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(select));

        // A fresh screen from the same intent, now with normal replies, to reach a loaded filter
        // bar.
        Activity loaded = AppHarness.start(intent);
        AppHarness.waitFor("the hospitals", () -> loaded.findViewById(R.id.ll_view).getVisibility() == View.VISIBLE);
        AppHarness.click(loaded, R.id.ll_area);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A touch-down at (10, 700) in the popup's content view, beside the filter list, must
        // close the popup.
        popup.getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 700, 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void addressPickerWithoutAFixOrWithSuggestionsWithoutAList() throws Exception {
        AppHarness.login("13800000836", false);
        // Without the property the picker gets no position and reports the failure as a toast.
        System.clearProperty("meet.location");
        Activity location = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class));
        assertEquals("定位失败，请稍后重试", AppHarness.toast());
        AppHarness.click(location, R.id.bt_ok);
        // With no located address the confirm button does nothing and the picker stays open.
        assertFalse(location.isFinishing());

        // A suggestion reply with a non-zero status and no results must still show the list,
        // empty.
        AppHarness.server().answerNext("/place/v2/suggestion", "{\"status\":2,\"message\":\"参数错误\"}");
        ((SearchView) location.findViewById(R.id.sv_view)).setQuery("静安", false);
        AppHarness.click(location, R.id.bt_seach);
        AdapterView<?> suggestions = location.findViewById(R.id.lv_searchs);
        AppHarness.waitFor("the suggestions", () -> suggestions.getVisibility() == View.VISIBLE);
        assertEquals(0, suggestions.getAdapter().getCount());
    }

    /** Taps the area row of the patient form and waits until the address picker has located the user. */
    private static Activity chooseArea(Activity form) throws Exception {
        // The area row of the patient form opens the address picker.
        AppHarness.click(form, R.id.rl_my_info_address);
        Activity location = AppHarness.follow();
        assertEquals(LocationActivity.class, location.getClass());
        AppHarness.waitFor("the address", () -> !AppHarness.text(location, R.id.tv_formatted_address).isEmpty());
        // The fixed coordinates always come back as this address and description, so a mismatch
        // means the location reply changed.
        assertEquals("上海市黄浦区人民大道300号", AppHarness.text(location, R.id.tv_formatted_address));
        assertEquals("上海大剧院附近808米", AppHarness.text(location, R.id.tv_sematic_description));
        return location;
    }

    /** Opens the filter's list under its tab and taps the row. */
    private static void filter(Activity select, int tab, int row) throws Exception {
        AppHarness.click(select, tab);
        // The filter list opens in a popup; the latest popup of the application is the one this
        // tap showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHarness.tapRow((AdapterView<?>) popup.getContentView().findViewById(R.id.lv_filter), row);
    }
}
