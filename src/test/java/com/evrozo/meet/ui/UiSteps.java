package com.evrozo.meet.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the ui job tests share: the text of the app's latest toast, the "config" preferences, a
 * login with an inviter, a scan through CaptureActivity, and an order taken to its end on the
 * server's wire (AppHarness.call: the set-up of points and wallet).
 */
final class UiSteps {

    private UiSteps() {
    }

    /** The text of the latest toast (the app's toasts carry a custom view with R.id.message). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    static Activity startLogin() throws Exception {
        AppHarness.server();
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Asks for the SMS code on the login screen and types it in. */
    static void enterCode(Activity login, String mobile) throws Exception {
        AppHarness.type(login, R.id.et_phone, mobile);
        String earlier = AppHarness.server.smsCode(mobile);
        AppHarness.click(login, R.id.tv_getverifycode);
        AppHarness.waitFor("the SMS code", () -> AppHarness.server.smsCode(mobile) != earlier);
        AppHarness.type(login, R.id.ed_verifycode, AppHarness.server.smsCode(mobile));
    }

    /** Signs a patient in with the inviter's code typed in and returns the main screen. */
    static Activity loginInvited(String mobile, String inviter) throws Exception {
        Activity login = startLogin();
        enterCode(login, mobile);
        AppHarness.type(login, R.id.ad_invite, inviter);
        AppHarness.click(login, R.id.tv_login);
        return AppHarness.follow();
    }

    /**
     * Taps the scan icon of the login screen and shows CaptureActivity's camera one 640x480 NV21
     * frame holding the QR code of the text; the scanner's result goes back to the login screen.
     */
    static void scan(Activity login, String text) throws Exception {
        AppHarness.click(login, R.id.iv_code);
        Intent intent = AppHarness.nextStarted();
        CaptureActivity capture = (CaptureActivity) AppHarness.start(intent);
        int w = 640;
        int h = 480;
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x - (w - 400) / 2;
                int cy = y - (h - 400) / 2;
                boolean dark = cx >= 0 && cy >= 0 && cx < 400 && cy < 400 && code.get(cx, cy);
                frame[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(capture.camera).invokePreviewCallback(frame);
        AppHarness.waitFor("the scanner to close", capture::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /**
     * The patient orders "生命体征监测" (60.00) with a tip of 10.00 for a new patient file, the nurse
     * takes it, it is paid and completed: the patient gains 70 points, the nurse 58.00 (80 % of
     * the price plus the tip) and 58 points.
     */
    static String completeOrder(String userId, String nurseId) throws Exception {
        JsonObject patient = new JsonObject();
        patient.addProperty("user_id", userId);
        patient.addProperty("lastname", "王");
        patient.addProperty("firstname", "芳");
        patient.addProperty("idcard", "310101195001011234");
        patient.addProperty("phone", "13800000000");
        patient.addProperty("area", "上海市黄浦区");
        patient.addProperty("address", "南京东路1号");
        AppHarness.call("/user/patient-save.do", patient.toString());
        JsonObject list = AppHarness.call("/user/patient-list.do", json("user_id", userId).toString());
        JsonObject order = json("creator", userId);
        order.addProperty("patient_id", list.getAsJsonArray("patients").get(0).getAsJsonObject().get("id").getAsString());
        JsonArray services = new JsonArray();
        services.add("101");
        order.add("services", services);
        order.addProperty("tip", "10");
        order.addProperty("service_time", "2030-01-01 09:00");
        String orderId = AppHarness.call("/user/order-submit.do", order.toString()).getAsJsonObject("order").get("id").getAsString();
        JsonObject take = json("user_id", nurseId);
        take.addProperty("order_id", orderId);
        AppHarness.call("/nurse/order-take.do", take.toString());
        AppHarness.server.markPaid(orderId);
        AppHarness.call("/user/order-completed.do", json("id", orderId).toString());
        return orderId;
    }

    private static JsonObject json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
