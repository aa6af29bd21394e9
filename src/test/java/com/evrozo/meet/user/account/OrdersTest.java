package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

/** The orders tab of a patient: its two tabs, opening a row by its state, calling the nurse. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void ordersTabSplitsByStateAndOpensEachRowByItsState() throws Exception {
        Activity main = AppHarness.login("13800000701", false);
        String user = AppHarness.server().accountId("13800000701", "0");
        String patient = Wire.patient(user, "王", "小明");
        String nurse = Wire.nurse("13900000701");
        String waiting = Wire.order(user, patient, "101", "0");
        String toPay = Wire.order(user, patient, "102", "0");
        Wire.take(nurse, toPay);
        String report = Wire.post("/user/order-submit-physical.do", "{\"creator\":\"" + user + "\",\"patient_id\":\""
                + patient + "\",\"services\":[\"1001\"]}").getAsJsonObject("order").get("id").getAsString();
        AppHarness.server().markPaid(report);
        String toVisit = Wire.paid(user, patient, nurse, "103", "10");
        Wire.completed(user, patient, nurse, "201");
        Wire.post("/user/order-cancel.do", "{\"id\":\"" + Wire.order(user, patient, "202", "0") + "\",\"type\":\"0\",\"reason\":\"不需要了\"}");

        Ui.openTab(main, 1);
        final ListView list = (ListView) main.findViewById(R.id.lv_order);
        AppHarness.waitFor("the orders", () -> list.getAdapter().getCount() == 4);
        // newest first: to visit, report, to pay, waiting
        Intent detail = Ui.clickRow(list, 0);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(toVisit, ((OrderListBean.OrdersBean) detail.getSerializableExtra("Serializable")).getId());
        Intent web = Ui.clickRow(list, 1);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("report-" + report));
        Intent pay = Ui.clickRow(list, 2);
        assertEquals(WaitPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(toPay, pay.getStringExtra("order_id"));
        Intent wait = Ui.clickRow(list, 3);
        assertEquals(WaitOrderActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals(waiting, wait.getStringExtra("order_id"));

        Ui.row(list, 0, R.id.iv_phone).performClick();
        Intent dial = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000701", dial.getDataString());

        AppHarness.click(main, R.id.ll_completed);
        assertEquals(2, list.getAdapter().getCount());
        AppHarness.click(main, R.id.ll_pending);
        assertEquals(4, list.getAdapter().getCount());
    }
}
