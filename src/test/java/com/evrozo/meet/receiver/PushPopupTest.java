/*
 * Drives the push pop-ups end to end against AppHarness's local server. Each test creates accounts
 * and a patient order through the server, then takes the push the server put in its outbox for one
 * account. It delivers that push as a broadcast with a JPush action or the legacy app action, then
 * reads back which screen the receivers started: DialogActivity, NewOrderActivity or a main
 * screen. The order and push helpers at the end are shared by the tests; push only finds a push
 * the server has already written, so it must follow the step that makes the server send it.
 */
package com.evrozo.meet.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.nurse.NewOrderActivity;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.ui.DialogActivity;
import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.user.WaitPayActivity;

import java.util.HashMap;
import java.util.Map;

import meetserver.MeetServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pop-ups of the push messages: the server's pushes delivered to the manifest's receivers as
 * the push service broadcasts them, then DialogActivity as the receivers start it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushPopupTest {

    /**
     * Set in setUp from AppHarness.server() and used to look up account ids, orders and the
     * outbox.
     */
    MeetServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        // A fixed position, in the same comma-separated form as the map value of the patient file
        // that order writes.
        System.setProperty("meet.location", "121.4737,31.2304");
    }

    @Test
    public void nurseTakesNewOrderFromPopup() throws Exception {
        // The true flag logs in as a nurse; the returned main screen is the one the pop-up is
        // expected to name.
        Activity main = AppHarness.login("13900110001", true);
        String orderId = order("13800110001");
        // The outbox holds this nurse's push only after order has run, so push is called here and
        // not earlier.
        AppHarness.deliver(push("13900110001", "1", orderId), JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        Intent shown = AppHarness.nextStarted();
        assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
        // The receiver puts the simple class name of the screen on top, here the nurse main
        // screen, in the activity extra.
        assertEquals(main.getClass().getSimpleName(), shown.getStringExtra("activity"));

        final Activity dialog = AppHarness.start(shown);
        // The distance fills in only after a reply arrives, so the test waits for the km suffix
        // instead of reading it at once.
        AppHarness.waitFor("the distance", () -> AppHarness.text(dialog, R.id.tv_distance).endsWith("km"));
        assertEquals("基础护理", AppHarness.text(dialog, R.id.tv_category_name));
        // 48 is 80 % of the 60.00 price of service 101 given in SharedPagesTest's completeOrder
        // note; the tip of 10 passed by order shows separately below.
        assertEquals("48", AppHarness.text(dialog, R.id.tv_price));
        assertEquals("感谢费10元", AppHarness.text(dialog, R.id.tv_tip));
        assertEquals("黄浦区人民大道120号", AppHarness.text(dialog, R.id.tv_address));

        AppHarness.click(dialog, R.id.tv_accept);
        assertEquals("抢单成功", AppHarness.dialogText(R.id.tv_dialog_title));
        // The accept is recorded on the server: the order's accepter becomes this nurse's account
        // id.
        assertEquals(server.accountId("13900110001", "1"), server.order(orderId).get("accepter").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit).performClick();
        Intent next = AppHarness.nextStarted();
        assertEquals(NurseMainActivity.class.getName(), next.getComponent().getClassName());
        // After a successful take, the result dialog's submit goes to the nurse main screen with
        // the skip extra set.
        assertTrue(next.getBooleanExtra("skip", false));

        // Another nurse was quicker: the order is gone, OK leads to the new-order list.
        String lateId = order("13800110001");
        // The second nurse takes the order on the server before the first nurse's pop-up is shown,
        // so the accept below must fail.
        AppHarness.take(AppHarness.nurse("13900110002", "王", "芳"), lateId);
        // Earlier steps started other screens; the main screen is brought back on top because, as
        // noPopupOverExcludedScreensNorForTheOtherRole shows, the receiver does not show a pop-up
        // over every screen.
        AppHarness.onTop(main);
        AppHarness.deliver(push("13900110001", "1", lateId), JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        final Activity late = AppHarness.follow();
        AppHarness.waitFor("the distance", () -> AppHarness.text(late, R.id.tv_distance).endsWith("km"));
        AppHarness.click(late, R.id.tv_accept);
        assertEquals("抢单失败", AppHarness.dialogText(R.id.tv_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit).performClick();
        // On failure the same submit button leads to the new-order list instead.
        assertEquals(NewOrderActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }

    /** An empty reply to the accept closes the loading dialog; back on the result dialog goes on as its button does. */
    @Test
    public void failedAcceptClosesTheLoadingAndBackLeavesTheResult() throws Exception {
        AppHarness.login("13900160001", true);
        String orderId = order("13800160001");
        AppHarness.deliver(push("13900160001", "1", orderId), JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        Activity dialog = AppHarness.follow();
        // Only the next order-take request gets the empty body, so the second accept below reaches
        // the server normally.
        server.answerNext("/meet/nurse/order-take.do", "");
        AppHarness.click(dialog, R.id.tv_accept);
        AppHarness.waitFor("the error", () -> "请求失败，请稍后重试".equals(AppHarness.toast()));
        // The loading dialog opened by the accept is dismissed even though no usable reply came.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AppHarness.click(dialog, R.id.tv_accept);
        assertEquals("抢单成功", AppHarness.dialogText(R.id.tv_dialog_title));
        Dialog result = ShadowDialog.getLatestDialog();
        // A full back press is sent to the result dialog as a down event followed by an up event.
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back ends at the same nurse main screen as the dialog's submit button.
        assertEquals(NurseMainActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }

    @Test
    public void patientSeesNurseCardThenPaysOrCloses() throws Exception {
        AppHarness.login("13800120001", false);
        String orderId = order("13800120001");
        // The nurse's take is what makes the server push to the patient, so it comes before push
        // looks for the type 0 push.
        AppHarness.take(AppHarness.nurse("13900120001", "王", "芳"), orderId);
        AppHarness.deliver(push("13800120001", "0", orderId), JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        Intent shown = AppHarness.nextStarted();
        assertEquals("MainActivity", shown.getStringExtra("activity"));

        Activity dialog = AppHarness.start(shown);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_user_dialog).getVisibility());
        assertEquals("王芳", AppHarness.text(dialog, R.id.tv_nurse_name));
        // The nurse's mobile is masked: the first three and last four digits are kept, with four
        // asterisks between them.
        assertEquals("139****0001", AppHarness.text(dialog, R.id.tv_nurse_phone));
        AppHarness.click(dialog, R.id.bt_pay_dialog);
        Intent pay = AppHarness.nextStarted();
        assertEquals(WaitPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getStringExtra("order_id"));
        // Paying opens WaitPayActivity for this order with XGdialog set, and the pop-up finishes
        // itself.
        assertTrue(pay.getBooleanExtra("XGdialog", false));
        assertTrue(dialog.isFinishing());

        // Starting the same intent again gives a fresh pop-up to test the other button: cancel
        // only finishes and starts nothing.
        Activity again = AppHarness.start(shown);
        AppHarness.click(again, R.id.bt_cancel_dialog);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void openingNotificationGoesToTheOrders() throws Exception {
        AppHarness.login("13900130001", true);
        String orderId = order("13800130001");
        // An opened notification skips the pop-up; for a nurse it goes straight to the new-order
        // list.
        AppHarness.deliver(push("13900130001", "1", orderId), JPushInterface.ACTION_NOTIFICATION_OPENED);
        assertEquals(NewOrderActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());

        AppHarness.take(AppHarness.nurse("13900130002", "王", "芳"), orderId);
        // Logging in as the patient switches the session's role, so the patient's push is handled
        // as a patient's.
        AppHarness.login("13800130001", false);
        AppHarness.deliver(push("13800130001", "0", orderId), JPushInterface.ACTION_NOTIFICATION_OPENED);
        Intent opened = AppHarness.nextStarted();
        // For a patient, opening the notification goes to the main screen with skip set.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("skip", false));
    }

    @Test
    public void legacyBroadcastShowsTheSamePopup() throws Exception {
        AppHarness.login("13900140001", true);
        String orderId = order("13800140001");
        Map<String, String> push = push("13900140001", "1", orderId);
        // The legacy action is the app's own package name; the receiver copies the push's alert
        // into content and its extras into custom_content.
        AppHarness.deliver(push, "com.evrozo.meet");
        Intent shown = AppHarness.nextStarted();
        assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(push.get("alert"), shown.getStringExtra("content"));
        assertEquals(push.get("extras"), shown.getStringExtra("custom_content"));
        // Here the activity extra names NurseMainActivity, the screen the nurse login left on top.
        assertEquals("NurseMainActivity", shown.getStringExtra("activity"));
    }

    @Test
    public void noPopupOverExcludedScreensNorForTheOtherRole() throws Exception {
        Activity main = AppHarness.login("13800150001", false);
        // The nurse account exists, but the session stays the patient's, so the nurse's push
        // belongs to the other role.
        AppHarness.account("13900150001", true);
        String orderId = order("13800150001");
        AppHarness.take(AppHarness.nurse("13900150001", "王", "芳"), orderId);
        Map<String, String> nurses = push("13900150001", "1", orderId);
        Map<String, String> mine = push("13800150001", "0", orderId);

        // A push for the other role is dropped on both the JPush action and the legacy action.
        AppHarness.deliver(nurses, JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        AppHarness.deliver(nurses, "com.evrozo.meet");
        // With the login screen on top, even the patient's own push shows no pop-up.
        AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHarness.deliver(mine, JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        AppHarness.deliver(mine, "com.evrozo.meet");
        // None of the four deliveries started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppHarness.onTop(main);
        AppHarness.deliver(mine, JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        // Once the main screen is on top again, the same push does start the pop-up.
        assertEquals(DialogActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushWithoutTypeIsIgnored() throws Exception {
        AppHarness.login("13900170001", true);
        // The extras hold an empty JSON object, so the push carries no type and no order id; all
        // three actions then start nothing.
        Map<String, String> push = new HashMap<>();
        push.put("title", "新订单");
        push.put("alert", "新订单");
        push.put("extras", "{}");
        AppHarness.deliver(push, JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        AppHarness.deliver(push, JPushInterface.ACTION_NOTIFICATION_OPENED);
        AppHarness.deliver(push, "com.evrozo.meet");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A patient's order over the wire (the patient made first if needed, a new patient file each time); its id. */
    String order(String mobile) throws Exception {
        // account returns the patient's id whether or not it had to create the account, so order
        // can be called repeatedly for one mobile.
        String userId = AppHarness.account(mobile, false);
        String patientId = AppHarness.patient(userId, "lastname", "李", "firstname", "明", "idcard", "310101195001011234",
                "area", "黄浦区", "address", "人民大道120号", "phone", mobile, "map", "121.48147,31.23733");
        // Service 101 with a tip of 10; the returned id is what the pushes' extras carry as
        // order_id.
        return AppHarness.order(userId, patientId, "101", "10");
    }

    /** The push of this type about the order that the server wrote for the account. */
    Map<String, String> push(String mobile, String type, String orderId) {
        // The account id depends on the role: type 1 for a nurse and 0 for a patient, matching the
        // login flags.
        String to = server.accountId(mobile, type);
        for (Map<String, String> p : server.outbox()) {
            // The order id is matched as the whole quoted order_id pair inside the extras JSON
            // text, so an id that is a prefix of another does not match. The first matching push
            // in outbox order is returned.
            if (p.get("to").equals(to) && p.get("extras").contains("\"order_id\":\"" + orderId + "\"")) {
                return p;
            }
        }
        // A named assertion turns a push the server never sent into a test failure instead of a
        // null.
        throw new AssertionError("no push to " + mobile + " about order " + orderId);
    }
}
