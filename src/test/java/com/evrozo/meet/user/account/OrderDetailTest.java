/*
 * Drives a patient's order detail screen for orders made on the test server and paid by a nurse
 * account before the patient opens them. The first test reads the patient name and total, has a
 * cancel without a reason refused, then sends one with a reason and checks that the reloaded list
 * moves the order to the completed tab. The second opens the fee detail, confirms completion, and
 * checks that the review stars take the place of the order actions and pass the tapped star count
 * to ReviewActivity.
 */
package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.user.CheckDetailActivity;
import com.evrozo.meet.user.ReviewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient's order detail: what it shows, cancel with a reason, confirm completion, fee detail, stars. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Test
    public void detailShowsPatientAndMoneyAndCancelSendsTheReason() throws Exception {
        Activity main = AppHarness.login("13800000711", false);
        String user = AppHarness.server().accountId("13800000711", "0");
        String nurse = AppHarness.account("13900000711", true);
        // The "10" is the tip that the money line below adds.
        String order = AppHarness.paid(nurse, AppHarness.order(user, Ui.patient(user, "李", "四"), "102", "10"));
        AppHarness.openTab(main, 1);
        final ListView list = (ListView) main.findViewById(R.id.lv_order);
        AppHarness.waitFor("the orders", () -> list.getAdapter().getCount() == 1);
        AppHarness.tapRow(list, 0);
        Intent opened = AppHarness.nextStarted();
        final Activity detail = AppHarness.start(opened);
        // The scroll view turning visible is taken as the end of the detail load.
        AppHarness.waitFor("the detail", () -> detail.findViewById(R.id.sc_view).getVisibility() == View.VISIBLE);
        assertEquals("李四", AppHarness.text(detail, R.id.tv_patient_name));
        assertEquals("100", AppHarness.text(detail, R.id.tv_money)); // 90.00 + the 10 tip

        AppHarness.click(detail, R.id.tv_cancel_order);
        // An empty reason is refused with a toast, and the server order keeps status 2.
        AppHarness.answerDialog("");
        assertEquals("请输入取消原因", AppHarness.toast());
        assertEquals("2", AppHarness.server().order(order).get("order_status").getAsString());
        AppHarness.click(detail, R.id.tv_cancel_order);
        AppHarness.answerDialog("家人已陪同就医");
        // An accepted reason closes the detail, and the server then holds status -1 with that
        // reason.
        AppHarness.waitFor("the cancel", detail::isFinishing);
        JsonObject state = AppHarness.server().order(order);
        assertEquals("-1", state.get("order_status").getAsString());
        assertEquals("家人已陪同就医", state.get("cancel_reason").getAsString());

        // the list reloads on the detail's result: the order moves to the completed tab
        shadowOf(main).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        // The pending list may either empty or be hidden once it is reloaded, so either one counts
        // as done.
        AppHarness.waitFor("the reloaded list", () -> list.getAdapter().getCount() == 0 || list.getVisibility() != View.VISIBLE);
        AppHarness.click(main, R.id.ll_completed);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void confirmCompletionShowsFeeDetailAndTheStarsOpenTheReview() throws Exception {
        Activity main = AppHarness.login("13800000712", false);
        String user = AppHarness.server().accountId("13800000712", "0");
        String nurse = AppHarness.account("13900000712", true);
        String order = AppHarness.paid(nurse, AppHarness.order(user, Ui.patient(user, "张", "三"), "103", "0"));
        final Activity detail = Ui.openFirstOrder(main, R.id.ll_pending);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_review).getVisibility());

        AppHarness.click(detail, R.id.ll_check_detail);
        Activity fees = AppHarness.follow();
        assertEquals(CheckDetailActivity.class, fees.getClass());
        // The fee detail shows 120 for this order, which was placed with no tip.
        assertEquals("120", AppHarness.text(fees, R.id.tv_money));

        AppHarness.click(detail, R.id.tv_confirm_order);
        // The confirm dialog needs no text, so none is entered.
        AppHarness.answerDialog(null);
        AppHarness.waitFor("the review stars", () -> detail.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        // Confirming completion sets the server status to 3 and hides the action bar.
        assertEquals("3", AppHarness.server().order(order).get("order_status").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_action).getVisibility());

        // Tapping the fourth star starts ReviewActivity for a result, carrying 4 in the "star"
        // extra.
        AppHarness.click(detail, R.id.iv_star_4);
        Intent review = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(4, review.getIntExtra("star", 0));
    }
}
