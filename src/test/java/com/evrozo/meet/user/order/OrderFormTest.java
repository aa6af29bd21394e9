/*
 * Tests a patient's order path from the home tab through a category's service page to the
 * confirmation screen and the submit. Each test logs in through the package's Orders helpers,
 * opens a category by its index in the grid, fills the form with the patient, date and hospital
 * pickers, and hands picker results back into the service page. Checks read prices, running totals
 * and labels off the views and, after a submit, the order the server stored for the mobile number.
 * The service page refuses a confirm until item, patient, date and hospital are set, each refusal
 * naming the first one missing.
 */
package com.evrozo.meet.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.UserIndexBean;
import com.evrozo.meet.ui.WebViewActivity;
import com.evrozo.meet.user.ConfirmOrderActivity;
import com.evrozo.meet.user.ServiceActivity;
import com.evrozo.meet.user.WaitOrderActivity;
import com.evrozo.meet.user.WaitPayActivity;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab, the service page of a category and the order's confirmation and submit. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormTest {

    @Test
    public void homeShowsBannerAndCategoriesAndOpensThem() throws Exception {
        Activity main = AppHarness.login("13800000811", false);
        AdapterView<?> grid = main.findViewById(R.id.gv_category);
        // The grid fills from the home reply, so the test waits for all six categories before
        // reading a cell.
        AppHarness.waitFor("the categories", () -> grid.getAdapter().getCount() == 6);
        assertEquals("陪同就医", AppHarness.text(grid.getChildAt(4), R.id.tv_category_name));

        ViewPager banner = main.findViewById(R.id.vp);
        assertEquals(1, banner.getAdapter().getCount());
        // The single banner page opens its link in the web view screen, passed as the "url" extra.
        banner.findViewById(R.id.iv_top).performClick();
        Intent ad = AppHarness.nextStarted();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://www.service.example/meet/pages/introduce.html", ad.getStringExtra("url"));

        AppHarness.tapRow(grid, 4);
        Intent service = AppHarness.nextStarted();
        assertEquals(ServiceActivity.class.getName(), service.getComponent().getClassName());
        // The tapped category travels to the service page as a serialized bean under the
        // "Serializable" key.
        assertEquals("C09", ((UserIndexBean.ServiceCategorysBean) service.getSerializableExtra("Serializable")).getCategory_no());
    }

    @Test
    public void servicePagePricesPatientDateHospitalFeeAndInfoPages() throws Exception {
        // Index 4 is the fifth category, the same one the home test opened.
        Activity service = Orders.service(Orders.login("13800000812", "赵", "0"), 4);
        AdapterView<?> items = service.findViewById(R.id.lv_service_items);
        // Before a patient is chosen the self-care price shows; the first item starts chosen.
        assertEquals("150元", price(items, 0));
        assertEquals("150", AppHarness.text(service, R.id.tv_cost));

        Orders.pickPatient(service, 0);
        assertEquals("赵明", AppHarness.text(service, R.id.tv_sick_patient));
        assertEquals("200元", price(items, 0));
        assertEquals("200", AppHarness.text(service, R.id.tv_cost));
        // Tapping a second item adds its price to the total: 550 - 200 means the second item costs
        // 350 for this patient, so chosen items are summed.
        AppHarness.tapRow(items, 1);
        assertEquals("550", AppHarness.text(service, R.id.tv_cost));

        Orders.pickDate(service);
        // 86400000 ms is one day, so this is tomorrow's date in the default time zone and pattern.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        String date = AppHarness.text(service, R.id.tv_service_date);
        // Only the date and the 08:00 time are checked; the part in brackets is left open.
        assertTrue(date, date.startsWith(tomorrow + "(") && date.endsWith(") 08:00"));

        AppHarness.click(service, R.id.tv_select_hospital);
        Intent pick = AppHarness.nextStarted();
        Activity hospitals = AppHarness.start(pick);
        AdapterView<?> list = hospitals.findViewById(R.id.lv_hospital);
        // The hospital list loads from the server; all seven rows must be in before a row index
        // means anything.
        AppHarness.waitFor("the hospitals", () -> list.getAdapter().getCount() == 7);
        AppHarness.tapRow(list, 1);
        // Hands the hospital screen's result back to the service page, which shows the chosen
        // name.
        Orders.returnResult(service, pick, hospitals);
        assertEquals("徐汇区人民医院", AppHarness.text(service, R.id.tv_select_hospital));

        AppHarness.click(service, R.id.tv_add_thank_fee);
        // Accepting the fee picker as it opens gives 10, raising the total from 550 to 560.
        AppHarness.confirmPicker();
        assertEquals("10元", AppHarness.text(service, R.id.tv_thank_fee));
        assertEquals("560", AppHarness.text(service, R.id.tv_cost));

        AppHarness.click(service, R.id.iv_picc_question);
        assertEquals("http://www.service.example/meet/pages/insurance.html", AppHarness.nextStarted().getStringExtra("url"));
        // Each item row carries its own info icon, which opens a page titled with that item's
        // name.
        items.getChildAt(1).findViewById(R.id.iv_qustion).performClick();
        Intent summary = AppHarness.nextStarted();
        assertEquals("全天陪诊", summary.getStringExtra("title_bar"));
        assertEquals("http://www.service.example/meet/pages/service-902.html", summary.getStringExtra("url"));
    }

    @Test
    public void confirmRefusesMissingItemPatientDateAndHospital() throws Exception {
        Activity service = Orders.service(Orders.login("13800000813", "钱", "1"), 4);
        AdapterView<?> items = service.findViewById(R.id.lv_service_items);
        // The first item starts chosen, so this tap clears it and the confirm finds no item at
        // all.
        AppHarness.tapRow(items, 0);
        AppHarness.click(service, R.id.btn_confirm_order);
        assertEquals("请选择服务项目", Orders.alert());

        // The second tap chooses the item again, leaving the patient as the first missing field.
        AppHarness.tapRow(items, 0);
        AppHarness.click(service, R.id.btn_confirm_order);
        assertEquals("请选择患者", Orders.alert());

        Orders.pickPatient(service, 0);
        AppHarness.click(service, R.id.btn_confirm_order);
        assertEquals("请选择服务时间", Orders.alert());

        Orders.pickDate(service);
        AppHarness.click(service, R.id.btn_confirm_order);
        assertEquals("请选择医院", Orders.alert());
        // Every confirm above was refused, so nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void submitGoesToWaitingOrStraightToPaymentForAPhysicalCheck() throws Exception {
        String mobile = "13800000814";
        Activity main = Orders.login(mobile, "孙", "1");
        // C08 with 85 %: PICC维护 at 179.90 for a self-care patient costs 152.92.
        Activity service = Orders.service(main, 3);
        Orders.pickPatient(service, 0);
        Orders.pickDate(service);
        // With a patient and date picked this category confirms without a hospital, and the
        // confirmation screen opens.
        AppHarness.click(service, R.id.btn_confirm_order);
        Activity confirm = AppHarness.follow();
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        assertEquals("152.92", AppHarness.text(confirm, R.id.tv_price));
        // the file's idcard (…123x, odd) is a man's, "0" as the server and the other screens read it
        assertEquals("男", AppHarness.text(confirm, R.id.tv_sex));
        // Submitting from the confirmation screen stores the order and opens the waiting screen.
        AppHarness.click(confirm, R.id.bt_submit);
        Activity wait = AppHarness.follow();
        assertEquals(WaitOrderActivity.class, wait.getClass());
        JsonObject order = Orders.lastOrder(mobile);
        // A stored order that waits for a nurse starts at status "0".
        assertEquals("0", order.get("order_status").getAsString());
        assertEquals("152.92", order.get("payment").getAsString());
        assertEquals("[\"801\"]", order.get("services").toString());
        // The waiting screen loads the order's status from the server, so its cost appears only
        // after that reply.
        AppHarness.waitFor("the order status", () -> "152.92".equals(AppHarness.text(wait, R.id.tv_cost)));

        // C10 asks for no date and goes to payment at once, without a nurse.
        service = Orders.service(main, 5);
        Orders.pickPatient(service, 0);
        // No date is picked here, and the confirm still goes through for this category.
        Activity pay = Orders.confirmAndSubmit(service);
        assertEquals(WaitPayActivity.class, pay.getClass());
        AppHarness.waitFor("the order status", () -> "299".equals(AppHarness.text(pay, R.id.tv_money)));
        // With no nurse involved the payment screen hides the nurse section.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_nurse_about).getVisibility());
        order = Orders.lastOrder(mobile);
        // This order starts at status "1", one step past the waiting order above.
        assertEquals("1", order.get("order_status").getAsString());
        assertEquals("[\"1001\"]", order.get("services").toString());
    }

    @Test
    public void injectionFormShowsItsChoicesAndTheConfirmItsRemarkAndTimeInAnyLanguage() throws Exception {
        // Only this category shows the injection choices.
        Activity service = Orders.service(Orders.login("13800000815", "韩", "1"), 1);
        assertEquals(View.VISIBLE, service.findViewById(R.id.ll_injection).getVisibility());
        Orders.pickPatient(service, 0);
        Orders.pickDate(service);
        // Kept to compare with the confirmation's time later.
        String date = AppHarness.text(service, R.id.tv_service_date);
        AppHarness.click(service, R.id.rb_drug_is);
        AppHarness.click(service, R.id.rb_tool_no);
        AppHarness.click(service, R.id.btn_confirm_order);
        // The confirm intent carries the answers in its "remark" extra as JSON text; the keys are
        // checked as the code writes them.
        Intent opened = AppHarness.nextStarted();
        String remark = opened.getStringExtra("remark");
        assertTrue(remark, remark.contains("\"indection\":\"1\"") && remark.contains("\"medicines\":\"0\""));
        Activity confirm = AppHarness.start(opened);
        // The confirmation shows the remark exactly as it arrived in the intent.
        assertEquals(opened.getStringExtra("remark"), AppHarness.text(confirm, R.id.tv_remark));

        // the screen is made again from its intent in another language, as after a change of the device's language
        Locale before = Locale.getDefault();
        // Switches the default locale to whichever of US English or Chinese it is not, so the
        // screen is built under a language other than the one the date was picked in.
        Locale.setDefault(before.getLanguage().equals("zh") ? Locale.US : Locale.CHINA);
        try {
            Activity again = AppHarness.start(opened);
            // The time must equal the picked date with its bracketed part removed: "yyyy-MM-dd(…)
            // 08:00" becomes "yyyy-MM-dd 08:00", whatever the locale.
            assertEquals(date.replaceAll("\\(.*\\)", ""), AppHarness.text(again, R.id.tv_times));
        } finally {
            // Restored in finally so a failed check cannot leave the other tests on the switched
            // locale.
            Locale.setDefault(before);
        }
    }

    /**
     * Reads a row's price by child index, which matches the row only while every row is laid out.
     */
    private static String price(AdapterView<?> items, int row) {
        return AppHarness.text(items.getChildAt(row), R.id.tv_price);
    }
}
