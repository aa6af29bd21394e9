package com.evrozo.meet.nurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.user.OrderDetailActivity;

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
        System.setProperty("meet.location", "121.4737,31.2304");
        Activity main = AppHarness.login("13911110011", true);
        String first = Steps.book("13822220011");
        AppHarness.click(main, R.id.iv_new_order);
        NewOrderActivity list = (NewOrderActivity) AppHarness.follow();
        ListView orders = (ListView) list.findViewById(R.id.lv_order);
        AppHarness.waitFor("the new orders", () -> Steps.shown(list, R.id.lv_order));
        View row = Steps.row(orders, 0);
        assertEquals(first, list.orders.get(0).getId());
        assertEquals("48", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("上海市黄浦区南京东路1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("距离1.2km", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());

        // refresh brings an order booked since
        String second = Steps.book("13822220011");
        AppHarness.click(list, R.id.tv_freshen_order);
        AppHarness.waitFor("the refreshed list", () -> second.equals(list.orders.get(0).getId()));

        // open the second one: its detail; another nurse takes it first, so back to the list
        Steps.tapRow(orders, 0);
        Activity take = AppHarness.follow();
        assertEquals(OrderTakeActivity.class, take.getClass());
        AppHarness.waitFor("the order detail", () -> Steps.shown(take, R.id.sc));
        assertEquals("王芳", AppHarness.text(take, R.id.tv_patient_name));
        assertEquals("生命体征监测", AppHarness.text(take, R.id.tv_service));
        assertEquals("48", AppHarness.text(take, R.id.tv_price));
        assertEquals("感谢费5元", AppHarness.text(take, R.id.tv_tip));
        Steps.call("/nurse/order-take.do", "{\"user_id\":\"" + Steps.login("13911110012", "1")
                + "\",\"order_id\":\"" + second + "\"}");
        AppHarness.click(take, R.id.btn_cancel_order);
        Intent back = confirm("抢单失败");
        assertEquals(NewOrderActivity.class.getName(), back.getComponent().getClassName());

        // take the first one: it is hers, and the main screen opens on her orders
        NewOrderActivity list2 = (NewOrderActivity) AppHarness.start(back);
        ListView orders2 = (ListView) list2.findViewById(R.id.lv_order);
        AppHarness.waitFor("the list again", () -> list2.orders.size() > 0);
        int position = -1;
        for (int i = 0; i < list2.orders.size(); i++) {
            if (first.equals(list2.orders.get(i).getId())) {
                position = i;
            }
        }
        Steps.tapRow(orders2, position);
        Activity take2 = AppHarness.follow();
        AppHarness.waitFor("the order detail", () -> Steps.shown(take2, R.id.sc));
        AppHarness.click(take2, R.id.btn_cancel_order);
        Intent home = confirm("抢单成功");
        assertEquals(NurseMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("skip", false));
        assertEquals("1", AppHarness.server().order(first).get("order_status").getAsString());
        assertEquals(AppHarness.server().accountId("13911110011", "1"),
                AppHarness.server().order(first).get("accepter").getAsString());
    }

    @Test
    public void myOrdersTabsCallThePatientAndOpenTheDetailInTheNurseView() throws Exception {
        String nurse = Steps.login("13911110013", "1");
        String order = Steps.book("13822220013");
        Steps.call("/nurse/order-take.do", "{\"user_id\":\"" + nurse + "\",\"order_id\":\"" + order + "\"}");
        Activity main = AppHarness.login("13911110013", true);
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(R.id.tabhost);
        // (Robolectric's TabHost keeps the indicators out of the TabWidget: switch as a tap does)
        tabs.setCurrentTab(1);
        AppHarness.idle();
        ListView list = (ListView) main.findViewById(R.id.lvw_order);
        AppHarness.waitFor("her orders", () -> Steps.shown(main, R.id.lvw_order));
        View row = Steps.row(list, 0);
        assertEquals(AppHarness.server().order(order).get("order_no").getAsString(),
                ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_pay)).getText().toString());
        row.findViewById(R.id.iv_phone).performClick();
        Intent dial = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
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
        Steps.call("/user/order-completed.do", "{\"id\":\"" + order + "\"}");
        AppHarness.click(main, R.id.tv_title_freshen);
        AppHarness.waitFor("the pending tab empty", () -> Steps.shown(main, R.id.ll_LlNoOrder));
        AppHarness.click(main, R.id.ll_completed);
        row = Steps.row(list, 0);
        assertEquals("待评价", ((TextView) row.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_phone).getVisibility());

        // its detail in the nurse's view: the patient, and her reward 48 + tip 5 (the patient paid 65)
        Steps.tapRow(list, 0);
        Activity detail = AppHarness.follow();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        AppHarness.waitFor("the detail", () -> Steps.shown(detail, R.id.sc_view));
        assertEquals("王芳", AppHarness.text(detail, R.id.tv_patient_name));
        assertEquals("13800138000", AppHarness.text(detail, R.id.tv_patient_phone));
        assertEquals("53", AppHarness.text(detail, R.id.tv_money));
        assertFalse(Steps.shown(detail, R.id.ll_order_action));
        assertFalse(Steps.shown(detail, R.id.iv_phone));
        assertTrue(Steps.shown(detail, R.id.ll_review));
    }

    /** Waits for the take's answer, checks the dialog's title, taps OK and returns what it opens. */
    static Intent confirm(String title) throws Exception {
        AppHarness.waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        return AppHarness.nextStarted();
    }
}
