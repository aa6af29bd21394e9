package com.evrozo.meet.user.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AdapterView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the order tests share: a patient with a file, her newest order, the service page with its
 * pickers, the checks' alerts and the results handed back.
 */
final class Orders {

    private Orders() {
    }

    /** Signs the patient in and gives the account a patient file, as PatientInformationActivity saves it. */
    static Activity login(String mobile, String lastname, String selfcare) throws Exception {
        Activity main = AppHarness.login(mobile, false);
        AppHarness.patient(userId(mobile), "lastname", lastname, "firstname", "明", "idcard", "310101198001011234",
                "phone", "13900000000", "area", "上海市黄浦区人民大道120号", "address", "3号楼", "selfcare", selfcare);
        return main;
    }

    static String userId(String mobile) {
        return AppHarness.server().accountId(mobile, "0");
    }

    /** The newest order of the patient, as the server holds it. */
    static JsonObject lastOrder(String mobile) {
        JsonObject last = null;
        for (JsonObject o : AppHarness.server().orders()) {
            if (o.get("creator").getAsString().equals(userId(mobile))) {
                last = o;
            }
        }
        return last;
    }

    /** Taps the category on the home tab and waits for its service page. */
    static Activity service(Activity main, int category) throws Exception {
        AdapterView<?> grid = main.findViewById(R.id.gv_category);
        AppHarness.waitFor("the categories", () -> grid.getAdapter().getCount() == 6);
        AppHarness.tapRow(grid, category);
        Activity service = AppHarness.follow();
        AdapterView<?> items = service.findViewById(R.id.lv_service_items);
        AppHarness.waitFor("the services", () -> items.getAdapter().getCount() > 0);
        return service;
    }

    /** Opens the patient list from the service page and picks the row. */
    static void pickPatient(Activity service, int row) throws Exception {
        AppHarness.click(service, R.id.tv_sick_patient);
        Intent intent = AppHarness.nextStarted();
        Activity select = AppHarness.start(intent);
        AdapterView<?> list = select.findViewById(R.id.lv_patient);
        AppHarness.waitFor("the patients", () -> list.getAdapter().getCount() > row);
        AppHarness.tapRow(list, row);
        returnResult(service, intent, select);
    }

    /** Opens the date picker from the service page and confirms its first day and time. */
    static void pickDate(Activity service) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        AppHarness.click(service, R.id.tv_service_date);
        AppHarness.waitFor("the date picker", () -> ShadowDialog.getLatestDialog() != before);
        AppHarness.confirmPicker();
    }

    /** From the filled service page through the confirmation to the screen the submit opens. */
    static Activity confirmAndSubmit(Activity service) throws Exception {
        AppHarness.click(service, R.id.btn_confirm_order);
        Activity confirm = AppHarness.follow();
        AppHarness.click(confirm, R.id.bt_submit);
        return AppHarness.follow();
    }

    /** A C01 order (生命体征监测, 50 for a self-care patient) from the home tab to the waiting screen. */
    static Activity waitingOrder(String mobile) throws Exception {
        Activity service = service(login(mobile, "周", "1"), 0);
        pickPatient(service, 0);
        pickDate(service);
        Activity wait = confirmAndSubmit(service);
        AppHarness.waitFor("the order status", () -> !AppHarness.text(wait, R.id.tv_cost).isEmpty());
        return wait;
    }

    /** The message of the alert that is showing, which the user then closes. */
    static String alert() {
        String message = AppHarness.alert();
        AppHarness.answerDialog(null);
        return message;
    }

    /** Hands the result the child screen set back to the screen that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        returnResult(parent, child.getIntent(), child);
    }

    static void returnResult(Activity parent, Intent started, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHarness.idle();
    }
}
