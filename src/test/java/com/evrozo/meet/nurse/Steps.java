package com.evrozo.meet.nurse;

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

import com.evrozo.meet.AppHarness;
import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shared steps of the nurse's tests: the patient's side of her jobs, spoken over the server's wire
 * (AppHarness), and what the user sees (a view shown, an action sheet, a picture handed over).
 */
final class Steps {

    private Steps() {
    }

    /** A patient with one file (王芳, not self-caring, at home) who books service 101 with a tip of 5. */
    static String book(String patientMobile) throws Exception {
        String user = AppHarness.account(patientMobile, false);
        JsonArray patients = AppHarness.patients(user);
        String patient = patients.size() > 0 ? patients.get(0).getAsJsonObject().get("id").getAsString()
                : AppHarness.patient(user, "lastname", "王", "firstname", "芳", "idcard", "310101195003041236",
                        "area", "上海市黄浦区", "address", "南京东路1号", "phone", "13800138000", "selfcare", "0",
                        "map", "121.4800,31.2400");
        return AppHarness.order(user, patient, "101", "5");
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Lets the screen draw frames until the group has laid out its children. */
    static void layout(ViewGroup group) throws InterruptedException {
        AppHarness.waitFor("the layout", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return group.getChildCount() > 0;
        });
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
