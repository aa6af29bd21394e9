package com.evrozo.meet;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import com.evrozo.meet.ui.LoginActivity;

import meetserver.MeetServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Runs the app as Android would under Robolectric: the server replacement behind the JVM's proxy
 * setting, the manifest's launcher activity, and each screen that a screen starts.
 */
public class AppHarness {

    public static MeetServer server;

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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        onTop(controller.get());
        idle();
        return controller.get();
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

    /** Signs in through the login screen, as a patient or a nurse, and returns the main screen it opens. */
    public static Activity login(String mobile, boolean nurse) throws Exception {
        server();
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.et_phone, mobile);
        click(login, nurse ? R.id.tv_nurse : R.id.tv_user);
        // a code sent before (e.g. over the wire) is not this login's: wait for a new String
        String earlier = server.smsCode(mobile);
        click(login, R.id.tv_getverifycode);
        waitFor("the SMS code", () -> server.smsCode(mobile) != null && server.smsCode(mobile) != earlier);
        type(login, R.id.ed_verifycode, server.smsCode(mobile));
        click(login, R.id.tv_login);
        return follow();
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
