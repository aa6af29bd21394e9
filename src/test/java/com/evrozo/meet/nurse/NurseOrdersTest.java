/*
 * Robolectric tests of the nurse's order screens. They cover the new-order list with its distance,
 * refresh, pushes and taking an order; her own orders by tab, with dialling and the detail page;
 * and the closing of the loading dialog after failed or unparseable replies. Orders are booked
 * through Steps.book. Her location is set in the meet.location system property, which noLocation
 * clears after each test so it does not carry into the next. answerNext replaces one reply of an
 * endpoint to force failures, pushed searches the server's outbox of pushes, and confirm answers
 * the take's result dialog.
 */
package com.evrozo.meet.nurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.user.OrderDetailActivity;

import meetserver.MeetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** New orders, taking one, and the nurse's own orders with their detail. */
@RunWith(RobolectricTestRunner.class)
public class NurseOrdersTest {

    @After
    public void noLocation() {
        System.clearProperty("meet.location");
    }

    @Test
    public void newOrdersListByDistanceRefreshAndTakeOne() throws Exception {
        // Given as longitude,latitude. The patient in Steps.book is at 121.4800,31.2304 plus
        // 0.0096 latitude: 0.0063° of longitude is about 0.6 km, 0.0096° of latitude about 1.07
        // km, so the distance is about 1.2 km, as the row shows.
        System.setProperty("meet.location", "121.4737,31.2304");
        Activity main = AppHarness.login("13911110011", true);
        String first = Steps.book("13822220011");
        AppHarness.click(main, R.id.iv_new_order);
        NewOrderActivity list = (NewOrderActivity) AppHarness.follow();
        ListView orders = (ListView) list.findViewById(R.id.lv_order);
        AppHarness.waitFor("the new orders", () -> Steps.shown(list, R.id.lv_order));
        View row = AppHarness.row(orders, 0);
        // list.orders is read directly; the only order so far is at index 0.
        assertEquals(first, list.orders.get(0).getId());
        // The price shown is 48, the service amount without the 5 tip.
        assertEquals("48", AppHarness.text(row, R.id.tv_price));
        assertEquals("上海市黄浦区南京东路1号", AppHarness.text(row, R.id.tv_address));
        assertEquals("距离1.2km", AppHarness.text(row, R.id.tv_distance));

        // refresh brings an order booked since
        String second = Steps.book("13822220011");
        AppHarness.click(list, R.id.tv_freshen_order);
        // After the refresh, the newer booking comes first.
        AppHarness.waitFor("the refreshed list", () -> second.equals(list.orders.get(0).getId()));
        // the list sent where she is: 1.2 km is within her 5 km, and past a range of 1 km no order is pushed to her
        String nurse = AppHarness.server().accountId("13911110011", "1");
        assertTrue(pushed(nurse, second));
        AppHarness.post("/nurse/order-settings.do", AppHarness.json("user_id", nurse, "order_prompt", "1", "order_range", "1"));
        assertFalse(pushed(nurse, Steps.book("13822220011")));

        // open the second one: its detail; another nurse takes it first, so back to the list
        AppHarness.tapRow(orders, 0);
        Activity take = AppHarness.follow();
        assertEquals(OrderTakeActivity.class, take.getClass());
        AppHarness.waitFor("the order detail", () -> Steps.shown(take, R.id.sc));
        assertEquals("王芳", AppHarness.text(take, R.id.tv_patient_name));
        assertEquals("生命体征监测", AppHarness.text(take, R.id.tv_service));
        assertEquals("48", AppHarness.text(take, R.id.tv_price));
        assertEquals("感谢费5元", AppHarness.text(take, R.id.tv_tip));
        // Another nurse takes the order on the server before she taps, so her take fails, and the
        // dialog's OK leads back to NewOrderActivity.
        AppHarness.take(AppHarness.account("13911110012", true), second);
        AppHarness.click(take, R.id.btn_cancel_order);
        Intent back = confirm("抢单失败");
        assertEquals(NewOrderActivity.class.getName(), back.getComponent().getClassName());

        // take the first one: it is hers, and the main screen opens on her orders
        NewOrderActivity list2 = (NewOrderActivity) AppHarness.start(back);
        ListView orders2 = (ListView) list2.findViewById(R.id.lv_order);
        AppHarness.waitFor("the list again", () -> list2.orders.size() > 0);
        // The first order's row is searched for rather than assumed; position stays -1 if it is
        // not listed.
        int position = -1;
        for (int i = 0; i < list2.orders.size(); i++) {
            if (first.equals(list2.orders.get(i).getId())) {
                position = i;
            }
        }
        AppHarness.tapRow(orders2, position);
        Activity take2 = AppHarness.follow();
        AppHarness.waitFor("the order detail", () -> Steps.shown(take2, R.id.sc));
        AppHarness.click(take2, R.id.btn_cancel_order);
        // Success leads to NurseMainActivity with skip true, and the server records status "1"
        // with her id as accepter.
        Intent home = confirm("抢单成功");
        assertEquals(NurseMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("skip", false));
        assertEquals("1", AppHarness.server().order(first).get("order_status").getAsString());
        assertEquals(AppHarness.server().accountId("13911110011", "1"),
                AppHarness.server().order(first).get("accepter").getAsString());
    }

    @Test
    public void myOrdersTabsCallThePatientAndOpenTheDetailInTheNurseView() throws Exception {
        // The order is taken on the server before login, so her pending tab lists it at once.
        String nurse = AppHarness.account("13911110013", true);
        String order = Steps.book("13822220013");
        AppHarness.take(nurse, order);
        Activity main = AppHarness.login("13911110013", true);
        AppHarness.openTab(main, 1);
        ListView list = (ListView) main.findViewById(R.id.lvw_order);
        AppHarness.waitFor("her orders", () -> Steps.shown(main, R.id.lvw_order));
        View row = AppHarness.row(list, 0);
        assertEquals(AppHarness.server().order(order).get("order_no").getAsString(), AppHarness.text(row, R.id.tv_order_num));
        // A taken but unpaid order shows as awaiting payment.
        assertEquals("待付款", AppHarness.text(row, R.id.tv_pay));
        row.findViewById(R.id.iv_phone).performClick();
        Intent dial = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is the patient's phone from Steps.book.
        assertEquals("tel:13800138000", dial.getDataString());

        // the completed tab is empty, the pending one full again
        AppHarness.click(main, R.id.ll_completed);
        assertTrue(Steps.shown(main, R.id.ll_LlNoOrder));
        assertFalse(Steps.shown(main, R.id.lvw_order));
        AppHarness.click(main, R.id.ll_pending);
        assertTrue(Steps.shown(main, R.id.lvw_order));
        assertFalse(Steps.shown(main, R.id.ll_LlNoOrder));

        // paid and done: after a refresh it is under the completed tab, to be commented
        AppHarness.server().markPaid(order);
        AppHarness.post("/user/order-completed.do", AppHarness.json("id", order));
        AppHarness.click(main, R.id.tv_title_freshen);
        AppHarness.waitFor("the pending tab empty", () -> Steps.shown(main, R.id.ll_LlNoOrder));
        AppHarness.click(main, R.id.ll_completed);
        row = AppHarness.row(list, 0);
        assertEquals("待评价", AppHarness.text(row, R.id.tv_pay));
        // On a completed row, the phone icon is invisible rather than gone.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_phone).getVisibility());

        // its detail in the nurse's view: the patient, and her reward 48 + tip 5 (the patient paid 65)
        AppHarness.tapRow(list, 0);
        Activity detail = AppHarness.follow();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        AppHarness.waitFor("the detail", () -> Steps.shown(detail, R.id.sc_view));
        assertEquals("王芳", AppHarness.text(detail, R.id.tv_patient_name));
        assertEquals("13800138000", AppHarness.text(detail, R.id.tv_patient_phone));
        // tv_money shows 53, her 48 plus the 5 tip. The order actions and the phone are hidden,
        // and the review section is shown.
        assertEquals("53", AppHarness.text(detail, R.id.tv_money));
        assertFalse(Steps.shown(detail, R.id.ll_order_action));
        assertFalse(Steps.shown(detail, R.id.iv_phone));
        assertTrue(Steps.shown(detail, R.id.ll_review));
    }

    @Test
    public void aFailedReplyClosesTheLoadingDialog() throws Exception {
        System.setProperty("meet.location", "121.4737,31.2304");
        Activity main = AppHarness.login("13911110014", true);
        String order = Steps.book("13822220014");
        // A packed reply carrying only a message, used as the server's refusal.
        String failed = MeetServer.pack("{\"message\":\"失败\"}");

        // her orders, answered with no JSON
        AppHarness.server().answerNext("/meet/nurse/order-list.do", "x");
        AppHarness.openTab(main, 1);
        AppHarness.waitFor("the error view", () -> Steps.shown(main, R.id.rlErrView));
        assertFalse(AppHarness.loading(main));

        // the new orders: no JSON, then a refresh that the server refuses
        AppHarness.server().answerNext("/meet/nurse/order-new.do", "x");
        Activity list = AppHarness.start(new Intent(main, NewOrderActivity.class));
        AppHarness.waitFor("the error view", () -> Steps.shown(list, R.id.rl_err_view));
        assertFalse(AppHarness.loading(list));
        // This time the reply parses but is a refusal, so its message is toasted.
        AppHarness.server().answerNext("/meet/nurse/order-new.do", failed);
        AppHarness.click(list, R.id.tv_freshen_order);
        AppHarness.waitFor("the message", () -> "失败".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(list));

        // an order's detail: an empty body, then a refusal, then the detail; taking it gets no JSON
        AppHarness.server().answerNext("/meet/user/order-detail.do", "");
        Activity take = AppHarness.start(new Intent(main, OrderTakeActivity.class).putExtra("order_id", order)
                .putExtra("order_no", AppHarness.server().order(order).get("order_no").getAsString()));
        AppHarness.waitFor("the error view", () -> Steps.shown(take, R.id.rl_err));
        assertFalse(AppHarness.loading(take));
        AppHarness.server().answerNext("/meet/user/order-detail.do", failed);
        AppHarness.click(take, R.id.rl_err);
        AppHarness.waitFor("the message", () -> "失败".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(take));
        AppHarness.click(take, R.id.rl_err);
        AppHarness.waitFor("the order detail", () -> Steps.shown(take, R.id.sc));
        // An empty reply to the take must still close the loading dialog.
        AppHarness.server().answerNext("/meet/nurse/order-take.do", "");
        AppHarness.click(take, R.id.btn_cancel_order);
        AppHarness.waitFor("the loading dialog to close", () -> !AppHarness.loading(take));
    }

    /**
     * True when any outbox entry is addressed to this id and its extras text contains the quoted
     * order_id pair. The match is textual, so it holds only when extras has no spaces around the
     * colon.
     */
    static boolean pushed(String nurse, String order) {
        return AppHarness.server().outbox().stream()
                .anyMatch(p -> p.get("to").equals(nurse) && p.get("extras").contains("\"order_id\":\"" + order + "\""));
    }

    /** Waits for the take's answer, checks the dialog's title, taps OK and returns what it opens. */
    static Intent confirm(String title) throws Exception {
        // dialogText reads the title of the take's result dialog; the OK tap's intent is returned
        // so callers can check it or start it with AppHarness.start.
        assertEquals(title, AppHarness.dialogText(R.id.tv_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return AppHarness.nextStarted();
    }
}
