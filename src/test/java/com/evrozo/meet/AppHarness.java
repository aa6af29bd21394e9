package com.evrozo.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import com.evrozo.meet.ui.LoginActivity;

import meetserver.MeetServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as Android would under Robolectric: the server replacement behind the JVM's proxy
 * setting, the manifest's launcher activity, and each screen that a screen starts.
 */
public class AppHarness {

    public static MeetServer server;

    /** The lifecycles of the screens that this test started, for resume(). */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * Starts the server replacement once and points the app's HTTP at it. Each Robolectric sandbox
     * (e.g. another graphics mode) has its own copy of this class, so the JVM's proxy setting is
     * pointed at this copy's server on every call.
     */
    public static MeetServer server() {
        if (server == null) {
            server = MeetServer.start(0);
        }
        server.useAsProxy();
        return server;
    }

    /** Starts the activity that the package manager resolves for MAIN/LAUNCHER, as a launcher does. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // FileProvider keeps the folders of the first app that asked; each test has an app of its own
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        controllers.keySet().removeIf(started -> started.getApplication() != RuntimeEnvironment.getApplication());
        controllers.put(controller.get(), controller);
        onTop(controller.get());
        idle();
        return controller.get();
    }

    /** The screen comes to the front again, as when the user returns to it (restart runs onRestart and onStart). */
    public static void resume(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** Runs what background threads posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (replies come from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** The next activity that the app started, from any screen, waiting for it. */
    public static Intent nextStarted() throws InterruptedException {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] found = new Intent[1];
        waitFor("a started activity", () -> (found[0] = app.getNextStartedActivity()) != null);
        return found[0];
    }

    /** Follows the next started activity and brings it up. */
    public static Activity follow() throws Exception {
        return start(nextStarted());
    }

    /** Brings up the login screen. */
    public static Activity startLogin() throws Exception {
        server();
        return start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Asks for the SMS code on the login screen and types it in. */
    public static void enterCode(Activity login, String mobile) throws Exception {
        type(login, R.id.et_phone, mobile);
        // a code sent before (e.g. over the wire) is not this login's: wait for a new String
        String earlier = server.smsCode(mobile);
        click(login, R.id.tv_getverifycode);
        waitFor("the SMS code", () -> server.smsCode(mobile) != null && server.smsCode(mobile) != earlier);
        type(login, R.id.ed_verifycode, server.smsCode(mobile));
    }

    /** Signs in through the login screen, as a patient or a nurse, and returns the main screen it opens. */
    public static Activity login(String mobile, boolean nurse) throws Exception {
        Activity login = startLogin();
        click(login, nurse ? R.id.tv_nurse : R.id.tv_user);
        enterCode(login, mobile);
        click(login, R.id.tv_login);
        Activity main = follow();
        // a person goes on once the first tab has loaded: the loading dialog that it opened on the main screen is gone
        waitFor("the main screen to load", () -> !loading(main));
        return main;
    }

    /** Whether the screen shows its loading dialog. */
    public static boolean loading(Activity screen) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog
                && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen);
    }

    /** Calls the server as another device would: the JSON goes out packed as the form field "param". */
    public static JsonObject call(String path, String json) throws Exception {
        server();
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://www.service.example/meet" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("param=" + URLEncoder.encode(MeetServer.pack(json), "UTF-8")).getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), "UTF-8");
            return JsonParser.parseString(MeetServer.unpack(body)).getAsJsonObject();
        }
    }

    /** Calls the server as call does and checks that it answers success. */
    public static JsonObject post(String path, String json) throws Exception {
        JsonObject reply = call(path, json);
        assertEquals(path + " " + reply, "success", reply.get("message").getAsString());
        return reply;
    }

    /** A JSON object of the keys and values. */
    public static String json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o.toString();
    }

    /** The id of the patient's or nurse's account; when there is none, it is made by a login over the wire. */
    public static String account(String mobile, boolean nurse) throws Exception {
        String type = nurse ? "1" : "0";
        if (server().accountId(mobile, type) == null) {
            post("/user/sms.do", json("mobile", mobile));
            post("/user/login.do", json("mobile", mobile, "type", type, "sms", server.smsCode(mobile)));
        }
        return server.accountId(mobile, type);
    }

    /** A nurse's account with her name saved in the profile; her id. */
    public static String nurse(String mobile, String lastname, String firstname) throws Exception {
        String id = account(mobile, true);
        post("/user/profile.do", json("user_id", id, "lastname", lastname, "firstname", firstname));
        return id;
    }

    /** Saves a new patient file of the user (fields: keys and values); the first becomes the default. Its id. */
    public static String patient(String userId, String... fields) throws Exception {
        JsonObject file = JsonParser.parseString(json(fields)).getAsJsonObject();
        file.addProperty("user_id", userId);
        post("/user/patient-save.do", file.toString());
        JsonArray list = patients(userId);
        return list.get(list.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** The user's patient files, as the server lists them. */
    public static JsonArray patients(String userId) throws Exception {
        return post("/user/patient-list.do", json("user_id", userId)).getAsJsonArray("patients");
    }

    /** A home-visit order for one service, waiting for a nurse (status 0). Returns its id. */
    public static String order(String userId, String patientId, String serviceId, String tip) throws Exception {
        return post("/user/order-submit.do", "{\"creator\":\"" + userId + "\",\"patient_id\":\"" + patientId
                + "\",\"services\":[\"" + serviceId + "\"],\"tip\":\"" + tip + "\",\"service_time\":\"2030-01-01 09:00\","
                + "\"extension\":\"\"}").getAsJsonObject("order").get("id").getAsString();
    }

    /** The nurse takes the order: it waits for payment (status 1). */
    public static void take(String nurseId, String orderId) throws Exception {
        post("/nurse/order-take.do", json("user_id", nurseId, "order_id", orderId));
    }

    /** Taken and paid: the nurse is to visit (status 2). Returns the order's id. */
    public static String paid(String nurseId, String orderId) throws Exception {
        take(nurseId, orderId);
        server.markPaid(orderId);
        return orderId;
    }

    /** Taken, paid and done (status 3). Returns the order's id. */
    public static String completed(String nurseId, String orderId) throws Exception {
        paid(nurseId, orderId);
        post("/user/order-completed.do", json("id", orderId));
        return orderId;
    }

    /** Makes the activity the top of the app's task, as getRunningTasks reports it once the screen is up. */
    public static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = activity.getComponentName();
        task.topActivity = activity.getComponentName();
        task.numActivities = 1;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /**
     * Delivers a push of server.outbox() to the receivers the manifest registers, as the push
     * service broadcasts it: a JPush action (category and package of the app) with the title, alert
     * and extras; or the action "com.evrozo.meet" with the extras "content" and "custom_content".
     */
    public static void deliver(Map<String, String> push, String action) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (action.equals(context.getPackageName())) {
            intent.putExtra("content", push.get("alert"));
            intent.putExtra("custom_content", push.get("extras"));
        } else {
            intent.addCategory(context.getPackageName());
            intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, push.get("title"));
            intent.putExtra(JPushInterface.EXTRA_ALERT, push.get("alert"));
            intent.putExtra(JPushInterface.EXTRA_EXTRA, push.get("extras"));
        }
        context.sendBroadcast(intent);
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The app's "config" preferences. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    /** Robolectric's TabHost keeps no indicator views, so the tab is chosen as its indicator would. */
    public static void openTab(Activity main, int index) {
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        idle();
    }

    /** The row on screen for this adapter position, once the list has laid it out (scrolled to it if need be). */
    public static View row(AdapterView<?> list, int position) throws InterruptedException {
        waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            int index = position - list.getFirstVisiblePosition();
            if (list.getChildCount() > 0 && (index < 0 || index >= list.getChildCount())) {
                list.setSelection(position);
            }
            return index >= 0 && index < list.getChildCount();
        });
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the row as the user does. */
    public static void tapRow(AdapterView<?> list, int position) throws InterruptedException {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The first view of the type under root (with this text, when text is not null). */
    public static <T extends View> T find(View root, Class<T> type, String text) {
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

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : text(view, R.id.message);
    }

    /** The message of the latest alert, which the form checks show. */
    public static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Types into the input box of the alert that is showing (unless input is null) and taps its positive button. */
    public static void answerDialog(String input) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        if (input != null) {
            find(dialog.getWindow().getDecorView(), EditText.class, null).setText(input);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Confirms the picker that is showing, at the options it shows. */
    public static void confirmPicker() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        idle();
    }

    /** Waits for the latest dialog to show the view with this id and returns its text. */
    public static String dialogText(int id) throws InterruptedException {
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Draws the screen into target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
