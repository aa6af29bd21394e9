package com.evrozo.meet.user.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;


/** Steps of the tests in this package: a patient file over the wire, the first order, the address picker. */
final class Ui {

    /** A new patient file of the user (not self-caring, at home); the first one becomes the default. Returns its id. */
    static String patient(String userId, String lastname, String firstname) throws Exception {
        return AppHarness.patient(userId, "lastname", lastname, "firstname", firstname, "idcard", "310101195001011234",
                "area", "上海市黄浦区", "address", "南京东路1号", "phone", "13700000000", "selfcare", "0");
    }

    /** From the main screen: the orders tab, the first row of one of its tabs, and the order detail it opens, loaded. */
    static Activity openFirstOrder(Activity main, int tab) throws Exception {
        AppHarness.openTab(main, 1);
        final ListView list = (ListView) main.findViewById(R.id.lv_order);
        AppHarness.waitFor("the orders", () -> list.getVisibility() == View.VISIBLE || main.findViewById(R.id.ll_no_order).getVisibility() == View.VISIBLE);
        AppHarness.click(main, tab);
        AppHarness.tapRow(list, 0);
        final Activity detail = AppHarness.follow();
        AppHarness.waitFor("the detail", () -> detail.findViewById(R.id.sc_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps the control that opens the address picker, takes the located address and hands it back. */
    static String pickAddress(Activity from, int control) throws Exception {
        System.setProperty("meet.location", "121.4737,31.2304");
        AppHarness.click(from, control);
        Intent opened = AppHarness.nextStarted();
        final Activity picker = AppHarness.start(opened);
        AppHarness.waitFor("the located address", () -> !AppHarness.text(picker, R.id.tv_formatted_address).isEmpty());
        AppHarness.click(picker, R.id.bt_ok);
        shadowOf(from).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHarness.idle();
        return AppHarness.text(picker, R.id.tv_formatted_address);
    }
}
