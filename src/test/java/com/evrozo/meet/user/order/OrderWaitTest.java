/*
 * Tests the screen that waits for a nurse to take an order and the payment screen after it.
 * Orders.waitingOrder places an order and returns the waiting screen, Orders.lastOrder reads the
 * stored order back by mobile number, and a nurse takes the order through AppHarness.take.
 * Resuming the waiting screen makes it fetch the order status again, which moves it on to the
 * payment screen once the order is taken. Cancels need a typed reason, the countdown running out
 * cancels by itself, and a cancel or a payment returns to the main screen's orders tab.
 */
package com.evrozo.meet.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.user.WaitPayActivity;
import com.google.gson.JsonObject;

import java.time.Duration;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Waiting for a nurse to take the order, then for the payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderWaitTest {

    @Test
    public void waitingShowsStatusAndCancelsOnlyWithAReason() throws Exception {
        String mobile = "13800000821";
        Activity wait = Orders.waitingOrder(mobile);
        JsonObject order = Orders.lastOrder(mobile);
        // The screen shows the server's push count for the order as it stands.
        assertEquals(order.get("push_count").getAsString(), AppHarness.text(wait, R.id.tv_nurse_num));
        assertEquals("50", AppHarness.text(wait, R.id.tv_cost));
        // The hour left, minutes and seconds written together.
        assertTrue(AppHarness.text(wait, R.id.tv_remain_time).matches("6000|59[0-5]\\d"));

        AppHarness.click(wait, R.id.tv_cancel_order);
        // An empty reason is refused with a toast and the order stays at status "0".
        AppHarness.answerDialog("");
        assertEquals("请输入取消原因", AppHarness.toast());
        assertEquals("0", Orders.lastOrder(mobile).get("order_status").getAsString());

        AppHarness.click(wait, R.id.tv_cancel_order);
        AppHarness.answerDialog("家人已送医");
        // A reason cancels the order and the waiting screen finishes.
        AppHarness.waitFor("the cancel", wait::isFinishing);
        assertEquals("订单已取消", AppHarness.toast());
        order = Orders.lastOrder(mobile);
        assertEquals("-1", order.get("order_status").getAsString());
        assertEquals("家人已送医", order.get("cancel_reason").getAsString());
        assertMainOrdersTab();
    }

    @Test
    public void failedRepliesCloseTheLoadingDialog() throws Exception {
        Activity service = Orders.service(Orders.login("13800000825", "周", "1"), 0);
        Orders.pickPatient(service, 0);
        Orders.pickDate(service);
        AppHarness.click(service, R.id.btn_confirm_order);
        Activity confirm = AppHarness.follow();
        // The submit gets a packed refusal; its message shows as a toast and the dialog must
        // close.
        AppHarness.server().answerNext("/meet/user/order-submit.do", MeetServer.pack("{\"message\":\"下单失败\"}"));
        AppHarness.click(confirm, R.id.bt_submit);
        AppHarness.waitFor("the refusal", () -> "下单失败".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(confirm));

        // The next submit gets a normal reply and reaches the waiting screen.
        AppHarness.click(confirm, R.id.bt_submit);
        Activity wait = AppHarness.follow();
        AppHarness.waitFor("the order status", () -> !AppHarness.text(wait, R.id.tv_cost).isEmpty());
        AppHarness.server().answerNext("/meet/user/order-status.do", MeetServer.pack("{\"message\":\"订单不存在\"}"));
        // Resuming fetches the status again, and this time the reply is a refusal.
        AppHarness.resume(wait);
        AppHarness.waitFor("the refusal", () -> "订单不存在".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(wait));
        // The cancel gets an empty body; the dialog must still close.
        AppHarness.server().answerNext("/meet/user/order-cancel.do", "");
        AppHarness.click(wait, R.id.tv_cancel_order);
        AppHarness.answerDialog("家人已送医");
        AppHarness.waitFor("the dialog closed", () -> !AppHarness.loading(wait));
    }

    @Test
    public void countdownEndCancelsTheOrder() throws Exception {
        String mobile = "13800000822";
        Activity wait = Orders.waitingOrder(mobile);
        // One tick a second: the hour runs out and the screen cancels the order itself.
        for (int i = 0; i < 100 && !AppHarness.text(wait, R.id.tv_remain_time).isEmpty(); i++) {
            // Advances the main looper one minute at a time, up to 100 minutes, until the
            // countdown text is empty; an hour's countdown ends well inside that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        AppHarness.waitFor("the cancel", wait::isFinishing);
        // The cancel from the timer is stored with cancel_type "1", apart from cancels with a
        // reason.
        assertEquals("1", Orders.lastOrder(mobile).get("cancel_type").getAsString());
        assertEquals("-1", Orders.lastOrder(mobile).get("order_status").getAsString());
    }

    @Test
    public void takenOrderMovesToPaymentWithTheNurseAndIsPaid() throws Exception {
        String mobile = "13800000823";
        Activity wait = Orders.waitingOrder(mobile);
        String orderId = Orders.lastOrder(mobile).get("id").getAsString();
        String nurseId = AppHarness.nurse("13900000823", "李", "娜");
        AppHarness.take(nurseId, orderId);
        // Resuming fetches the status again; the taken order sends the screen on to payment.
        AppHarness.resume(wait);
        Activity pay = AppHarness.follow();
        assertEquals(WaitPayActivity.class, pay.getClass());
        AppHarness.waitFor("the nurse", () -> !AppHarness.text(pay, R.id.tv_money).isEmpty());
        assertEquals("李娜", AppHarness.text(pay, R.id.tv_accepter_name));
        assertEquals("50", AppHarness.text(pay, R.id.tv_money));
        // The payment countdown starts from 30 minutes: 3000, or 2900 to 2959 after a tick.
        assertTrue(AppHarness.text(pay, R.id.tv_remain_time).matches("3000|29[0-5]\\d"));

        AppHarness.click(pay, R.id.iv_phone);
        Intent call = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the mobile number the nurse was created with.
        assertEquals("tel:13900000823", call.getDataString());
        AppHarness.click(pay, R.id.iv_avatar);
        Intent profile = AppHarness.nextStarted();
        assertEquals(NurseHomeActivity.class.getName(), profile.getComponent().getClassName());
        // The avatar opens the nurse's home screen with her id as the "nurse_id" extra.
        assertEquals(nurseId, profile.getStringExtra("nurse_id"));

        // The billing stand-in answers unpaid; the page says so and stays.
        AppHarness.click(pay, R.id.ll_wait_pay);
        AppHarness.waitFor("the payment", () -> "支付失败".equals(AppHarness.toast()));
        assertTrue(!pay.isFinishing());

        // From here the payment answers paid, so the same tap now finishes the screen.
        PayTask.answerPaidForTest(true);
        AppHarness.click(pay, R.id.ll_wait_pay);
        AppHarness.waitFor("the payment", pay::isFinishing);
        assertEquals("支付成功", AppHarness.toast());
        SharedPreferences prefs = AppHarness.prefs();
        assertEquals(orderId, prefs.getString("order_id_pay", ""));
        // A paid order leaves its id and a true flag in the shared preferences, under the keys as
        // spelled here.
        assertTrue(prefs.getBoolean("order_id_stauts", false));
        assertMainOrdersTab();
    }

    @Test
    public void paymentCancelsWithAReason() throws Exception {
        String mobile = "13800000824";
        Activity wait = Orders.waitingOrder(mobile);
        AppHarness.take(AppHarness.nurse("13900000824", "李", "娜"), Orders.lastOrder(mobile).get("id").getAsString());
        AppHarness.resume(wait);
        Activity pay = AppHarness.follow();
        AppHarness.waitFor("the nurse", () -> !AppHarness.text(pay, R.id.tv_money).isEmpty());
        AppHarness.click(pay, R.id.tv_cancel_order);
        // The payment screen also cancels only with a typed reason, which is stored on the order.
        AppHarness.answerDialog("时间有变");
        AppHarness.waitFor("the cancel", pay::isFinishing);
        JsonObject order = Orders.lastOrder(mobile);
        assertEquals("-1", order.get("order_status").getAsString());
        assertEquals("时间有变", order.get("cancel_reason").getAsString());
        assertMainOrdersTab();
    }

    /** The screen left for the main screen's orders tab. */
    private static void assertMainOrdersTab() throws Exception {
        // The next started activity must be the main screen with the "skip" extra set to true.
        Intent main = AppHarness.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("skip", false));
    }
}
