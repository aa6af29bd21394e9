package com.evrozo.meet.user.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

import meetserver.MeetServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the order tests share: set-up on the server's wire (a patient file, a nurse who takes
 * the order), the screens the app starts kept with their lifecycle, pickers, dialogs and toasts.
 */
final class Orders {

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private Orders() {
    }

    /** One app call on the server's wire (the "param" form field), answering the reply's JSON. */
    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.service.example/meet/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("param=" + URLEncoder.encode(MeetServer.pack(json), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(MeetServer.unpack(new String(in.readAllBytes(), StandardCharsets.UTF_8)))
                    .getAsJsonObject();
        }
    }

    /** Signs the patient in and gives the account a patient file, as PatientInformationActivity saves it. */
    static Activity login(String mobile, String lastname, String selfcare) throws Exception {
        Activity main = AppHarness.login(mobile, false);
        post("user/patient-save.do", "{\"user_id\":\"" + userId(mobile) + "\",\"lastname\":\"" + lastname
                + "\",\"firstname\":\"明\",\"idcard\":\"310101198001011234\",\"phone\":\"13900000000\","
                + "\"area\":\"上海市黄浦区人民大道120号\",\"address\":\"3号楼\",\"selfcare\":\"" + selfcare + "\"}");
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

    /** A nurse with a name signs in on the wire and takes the order; answers the nurse's id. */
    static String take(String nurseMobile, String orderId) throws Exception {
        MeetServer server = AppHarness.server();
        post("user/sms.do", "{\"mobile\":\"" + nurseMobile + "\"}");
        post("user/login.do", "{\"mobile\":\"" + nurseMobile + "\",\"type\":\"1\",\"sms\":\""
                + server.smsCode(nurseMobile) + "\"}");
        String nurseId = server.accountId(nurseMobile, "1");
        post("user/profile.do", "{\"user_id\":\"" + nurseId + "\",\"lastname\":\"李\",\"firstname\":\"娜\"}");
        post("nurse/order-take.do", "{\"user_id\":\"" + nurseId + "\",\"order_id\":\"" + orderId + "\"}");
        return nurseId;
    }

    /** Brings up the screen the intent names and keeps its lifecycle for resume(). */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        AppHarness.idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Brings up the next screen the app started. */
    static Activity follow() throws Exception {
        return open(AppHarness.nextStarted());
    }

    /** The screen comes to the front again, as when the user returns to it (onRestart, onStart). */
    static void resume(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
        AppHarness.idle();
    }

    /** Taps the category on the home tab and waits for its service page. */
    static Activity service(Activity main, int category) throws Exception {
        AdapterView<?> grid = main.findViewById(R.id.gv_category);
        AppHarness.waitFor("the categories", () -> grid.getAdapter().getCount() == 6);
        clickItem(grid, category);
        Activity service = follow();
        AdapterView<?> items = service.findViewById(R.id.lv_service_items);
        AppHarness.waitFor("the services", () -> items.getAdapter().getCount() > 0);
        return service;
    }

    /** Opens the patient list from the service page and picks the row. */
    static void pickPatient(Activity service, int row) throws Exception {
        AppHarness.click(service, R.id.tv_sick_patient);
        Intent intent = AppHarness.nextStarted();
        Activity select = open(intent);
        AdapterView<?> list = select.findViewById(R.id.lv_patient);
        AppHarness.waitFor("the patients", () -> list.getAdapter().getCount() > row);
        clickItem(list, row);
        returnResult(service, intent, select);
    }

    /** Opens the date picker from the service page and confirms its first day and time. */
    static void pickDate(Activity service) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        AppHarness.click(service, R.id.tv_service_date);
        AppHarness.waitFor("the date picker", () -> ShadowDialog.getLatestDialog() != before);
        confirmPicker();
    }

    /** From the filled service page through the confirmation to the screen the submit opens. */
    static Activity confirmAndSubmit(Activity service) throws Exception {
        AppHarness.click(service, R.id.btn_confirm_order);
        Activity confirm = follow();
        AppHarness.click(confirm, R.id.bt_submit);
        return follow();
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

    static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        AppHarness.idle();
    }

    /** Confirms the picker that is showing, at the options it shows. */
    static void confirmPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        withText((ViewGroup) d.getWindow().getDecorView(), "确定").performClick();
        AppHarness.idle();
    }

    static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
            View found = v instanceof ViewGroup ? withText((ViewGroup) v, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the reason into the input dialog that is showing and submits it. */
    static void submitReason(String reason) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        EditText input = editText((ViewGroup) d.getWindow().getDecorView());
        input.setText(reason);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
    }

    private static EditText editText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            EditText found = v instanceof EditText ? (EditText) v
                    : v instanceof ViewGroup ? editText((ViewGroup) v) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The message of the alert that is showing, which the user then closes. */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        String message = shadowOf(d).getMessage().toString();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        return message;
    }

    /** The text of the latest toast (the app's toasts carry a custom view with R.id.message). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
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
