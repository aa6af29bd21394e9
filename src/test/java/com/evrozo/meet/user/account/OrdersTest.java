/*
 * Builds one order per state for a single patient on the test server and checks how the orders tab
 * lists and opens them. Pending rows are expected newest first, each opening a screen that matches
 * its state: the detail, the report page, payment or waiting. The order of the setup calls
 * therefore fixes the row order that the taps rely on. The pending tab holds four rows and the
 * completed tab two. A second test fails the list load and checks the error view and its retry.
 */
package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.OrderListBean;
import com.evrozo.meet.ui.WebViewActivity;
import com.evrozo.meet.user.OrderDetailActivity;
import com.evrozo.meet.user.WaitOrderActivity;
import com.evrozo.meet.user.WaitPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The orders tab of a patient: its two tabs, opening a row by its state, calling the nurse. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void ordersTabSplitsByStateAndOpensEachRowByItsState() throws Exception {
        Activity main = AppHarness.login("13800000701", false);
        String user = AppHarness.server().accountId("13800000701", "0");
        String patient = Ui.patient(user, "王", "小明");
        String nurse = AppHarness.account("13900000701", true);
        String waiting = AppHarness.order(user, patient, "101", "0");
        String toPay = AppHarness.order(user, patient, "102", "0");
        // Taken but not paid, this order waits for payment.
        AppHarness.take(nurse, toPay);
        // A physical-check order is posted straight to the server and marked paid, which gives the
        // report row.
        String report = AppHarness.post("/user/order-submit-physical.do", "{\"creator\":\"" + user + "\",\"patient_id\":\""
                + patient + "\",\"services\":[\"1001\"]}").getAsJsonObject("order").get("id").getAsString();
        AppHarness.server().markPaid(report);
        String toVisit = AppHarness.paid(nurse, AppHarness.order(user, patient, "103", "10"));
        // One completed and one cancelled order make up the two rows of the completed tab.
        AppHarness.completed(nurse, AppHarness.order(user, patient, "201", "0"));
        AppHarness.post("/user/order-cancel.do", "{\"id\":\"" + AppHarness.order(user, patient, "202", "0") + "\",\"type\":\"0\",\"reason\":\"不需要了\"}");

        AppHarness.openTab(main, 1);
        final ListView list = (ListView) main.findViewById(R.id.lv_order);
        AppHarness.waitFor("the orders", () -> list.getAdapter().getCount() == 4);
        // newest first: to visit, report, to pay, waiting
        AppHarness.tapRow(list, 0);
        Intent detail = AppHarness.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the whole row bean under the extra "Serializable", and its id must
        // be that of the to-visit order.
        assertEquals(toVisit, ((OrderListBean.OrdersBean) detail.getSerializableExtra("Serializable")).getId());
        AppHarness.tapRow(list, 1);
        Intent web = AppHarness.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The report row opens a web page whose url contains "report-" followed by the order id.
        assertTrue(web.getStringExtra("url").contains("report-" + report));
        AppHarness.tapRow(list, 2);
        Intent pay = AppHarness.nextStarted();
        assertEquals(WaitPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(toPay, pay.getStringExtra("order_id"));
        AppHarness.tapRow(list, 3);
        Intent wait = AppHarness.nextStarted();
        assertEquals(WaitOrderActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals(waiting, wait.getStringExtra("order_id"));

        // The phone icon of the first row dials the nurse who took that order.
        AppHarness.row(list, 0).findViewById(R.id.iv_phone).performClick();
        Intent dial = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000701", dial.getDataString());

        // Switching tabs reloads the list with the other set of rows.
        AppHarness.click(main, R.id.ll_completed);
        assertEquals(2, list.getAdapter().getCount());
        AppHarness.click(main, R.id.ll_pending);
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void aFailedLoadClosesTheDialogAndARetryHidesTheError() throws Exception {
        final Activity main = AppHarness.login("13800000702", false);
        // An empty answer to the order-list call makes the load fail.
        AppHarness.server().answerNext("/meet/user/order-list.do", "");
        AppHarness.openTab(main, 1);
        final View error = main.findViewById(R.id.rl_err_view);
        AppHarness.waitFor("the error view", () -> error.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Tapping the error view retries; the real answer has no orders, so the empty view shows
        // and the error view is hidden.
        error.performClick();
        AppHarness.waitFor("no orders", () -> main.findViewById(R.id.ll_no_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());
    }
}
