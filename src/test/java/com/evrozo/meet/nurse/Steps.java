package com.evrozo.meet.nurse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import meetserver.MeetServer;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the nurse's tests: the other side of her jobs, spoken over the server's wire as
 * the patient's app (or a second device) would (log in, keep a patient file, book, pay, complete),
 * and what the user sees (a view shown, a toast's text, a view in a dialog).
 */
final class Steps {

    private Steps() {
    }

    /** POSTs the JSON packed into the form field "param" and returns the unpacked reply. */
    static JsonObject call(String path, String json) throws Exception {
        AppHarness.server();
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.service.example/meet" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("param=" + URLEncoder.encode(MeetServer.pack(json), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JsonObject reply = JsonParser.parseString(MeetServer.unpack(body.toString("UTF-8"))).getAsJsonObject();
        assertEquals(path + " " + reply, "success", reply.get("message").getAsString());
        return reply;
    }

    /** Logs in over the wire ("0" patient, "1" nurse) and returns the account id. */
    static String login(String mobile, String type) throws Exception {
        call("/user/sms.do", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject reply = call("/user/login.do", "{\"mobile\":\"" + mobile + "\",\"type\":\"" + type
                + "\",\"sms\":\"" + AppHarness.server().smsCode(mobile) + "\"}");
        return reply.getAsJsonObject("user").get("id").getAsString();
    }

    /** A patient with one file (王芳, not self-caring, at home) who books service 101 with a tip of 5. */
    static String book(String patientMobile) throws Exception {
        String user = login(patientMobile, "0");
        JsonArray patients = call("/user/patient-list.do", "{\"user_id\":\"" + user + "\"}").getAsJsonArray("patients");
        if (patients.size() == 0) {
            call("/user/patient-save.do", "{\"user_id\":\"" + user + "\",\"lastname\":\"王\",\"firstname\":\"芳\","
                    + "\"idcard\":\"310101195003041236\",\"area\":\"上海市黄浦区\",\"address\":\"南京东路1号\","
                    + "\"phone\":\"13800138000\",\"selfcare\":\"0\",\"map\":\"121.4800,31.2400\"}");
            patients = call("/user/patient-list.do", "{\"user_id\":\"" + user + "\"}").getAsJsonArray("patients");
        }
        String patient = patients.get(0).getAsJsonObject().get("id").getAsString();
        JsonObject reply = call("/user/order-submit.do", "{\"creator\":\"" + user + "\",\"patient_id\":\"" + patient
                + "\",\"services\":[\"101\"],\"tip\":\"5\",\"service_time\":\"2030-01-01 09:00\",\"extension\":\"\"}");
        return reply.getAsJsonObject("order").get("id").getAsString();
    }

    /** Books an order, has the nurse take it over the wire, pays it and completes it; returns its id. */
    static String completed(String patientMobile, String nurseId) throws Exception {
        String order = book(patientMobile);
        call("/nurse/order-take.do", "{\"user_id\":\"" + nurseId + "\",\"order_id\":\"" + order + "\"}");
        AppHarness.server().markPaid(order);
        call("/user/order-completed.do", "{\"id\":\"" + order + "\"}");
        return order;
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.message)).getText().toString();
    }

    /** The first view of the type under root (with this text, when text is not null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the screen draw frames until the group has laid out its children. */
    static void layout(ViewGroup group) throws InterruptedException {
        AppHarness.waitFor("the layout", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return group.getChildCount() > 0;
        });
    }

    /** The row on screen for this adapter position, once the list has been laid out. */
    static View row(ListView list, int position) throws InterruptedException {
        AppHarness.waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > position - list.getFirstVisiblePosition();
        });
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the row as the user does. */
    static void tapRow(ListView list, int position) throws InterruptedException {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        AppHarness.idle();
    }

    /** Taps the item of the latest action sheet whose text is this label. */
    static void pick(String label) {
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(sheet).getItems();
        for (int i = 0; i < items.length; i++) {
            if (label.equals(items[i].toString())) {
                shadowOf(sheet).clickOnItem(i);
                AppHarness.idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** A real PNG picture in the app's cache, as a gallery hands it over. */
    static Uri picture(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            thumbnail().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A picture as the camera (or the crop) returns it in its "data" extra. */
    static Bitmap thumbnail() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 171, 242));
        return bitmap;
    }

    static String account(String id, String key) {
        return AppHarness.server().account(id).get(key).getAsString();
    }
}
