/*
 * Runs the pages both roles open from the third tab of a main screen against AppHarness's server:
 * settings and logout, feedback, the QR code page, points, and the wallet with its withdrawal. It
 * also checks how pages behave when a request gets a failing reply. completeOrder runs an order
 * from creation to completion so that points and the wallet have something to show. open forces
 * the reply to a page's request and waits for its loading dialog to close, and withdraw fills the
 * wallet's withdrawal dialog.
 */
package com.evrozo.meet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.Map;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The pages both roles reach from their "me" tab: settings, feedback, my code, points, wallet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPagesTest {

    /** Opens the "me" tab of a main screen, then the entry with this id, and brings up the page. */
    private static Activity openFromMe(Activity main, int id) throws Exception {
        // Index 2 is the tab this helper treats as "me" in both roles' main screens.
        AppHarness.openTab(main, 2);
        AppHarness.click(main, id);
        return AppHarness.follow();
    }

    private static String row(ListView list, int position, int id) throws InterruptedException {
        // Reads the text view with this id in the list row at this position.
        return AppHarness.text(AppHarness.row(list, position), id);
    }

    /**
     * The patient orders "生命体征监测" (60.00) with a tip of 10.00 for a new patient file, the nurse
     * takes it, it is paid and completed: the patient gains 70 points, the nurse 58.00 (80 % of
     * the price plus the tip) and 58 points.
     */
    private static String completeOrder(String userId, String nurseId) throws Exception {
        String patient = AppHarness.patient(userId, "lastname", "王", "firstname", "芳", "idcard", "310101195001011234",
                "phone", "13800000000", "area", "上海市黄浦区", "address", "南京东路1号");
        // completed takes the order through the nurse to completion and returns its id, which
        // pointsShowTotalRecordsAndRule compares with the order number.
        return AppHarness.completed(nurseId, AppHarness.order(userId, patient, "101", "10"));
    }

    @Test
    public void settingsOpenAboutAndLogOut() throws Exception {
        Activity setup = openFromMe(AppHarness.login("13970070601", false), R.id.tv_set_up);
        AppHarness.click(setup, R.id.btn_about);
        WebViewActivity about = (WebViewActivity) AppHarness.follow();
        assertEquals("关于我们", AppHarness.text(about, R.id.tv_title));
        assertEquals("http://www.service.example/meet/pages/introduce.html", shadowOf(about.my_web).getLastLoadedUrl());

        AppHarness.click(setup, R.id.btn_logout);
        // Logging out finishes the settings page, starts the login screen with the mobile filled
        // in, and clears islogin.
        assertTrue(setup.isFinishing());
        Activity login = AppHarness.follow();
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(AppHarness.prefs().getBoolean("islogin", true));
        assertEquals("13970070601", AppHarness.text(login, R.id.et_phone));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() throws Exception {
        MeetServer server = AppHarness.server();
        Activity feedback = openFromMe(AppHarness.login("13970070701", false), R.id.tv_feedback);
        String userId = server.accountId("13970070701", "0");
        AppHarness.click(feedback, R.id.tv_submit);
        // Nothing is expected to arrive, so the test can only wait a fixed 300 ms and drain the
        // main looper before checking that no toast appeared.
        Thread.sleep(300);
        AppHarness.idle();
        assertNull("nothing is sent, so no reply", AppHarness.toast());
        assertFalse(feedback.isFinishing());

        AppHarness.type(feedback, R.id.et_feedback, "护士很准时");
        AppHarness.click(feedback, R.id.tv_submit);
        AppHarness.waitFor("the page to close", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", AppHarness.toast());
        // Only this account's entries are counted because the server's feedback list is shared;
        // exactly one must have been stored, with the typed text.
        int sent = 0;
        for (Map<String, String> entry : server.feedback()) {
            if (entry.get("user_id").equals(userId)) {
                assertEquals("护士很准时", entry.get("content"));
                sent++;
            }
        }
        assertEquals(1, sent);
    }

    @Test
    public void myCodeShowsTheMobileAndWhoRegisteredWithIt() throws Exception {
        // Registers a second account with this one as inviter, so the page's count of
        // registrations should reach one.
        UiSteps.loginInvited("13970070802", "13970070801");
        MyCodeActivity page = (MyCodeActivity) openFromMe(AppHarness.login("13970070801", false), R.id.tv_referral);

        Bitmap qr = ((BitmapDrawable) page.ivCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The bitmap's pixels are decoded back with ZXing; PURE_BARCODE treats the image as a bare
        // code with no surroundings, and the text must be the logged-in mobile.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals("13970070801", text);

        AppHarness.waitFor("the count", () -> page.tvRecommendNum.getText().toString().equals("1人"));
        assertEquals(1, page.mRecyclerView.getAdapter().getItemCount());

        // no mobile saved: an empty image
        AppHarness.prefs().edit().remove("mobile").commit();
        MyCodeActivity empty = (MyCodeActivity) AppHarness.start(new Intent(page, MyCodeActivity.class));
        // Without a saved mobile, a fresh page shows a drawable whose bitmap is null.
        assertNull(((BitmapDrawable) empty.ivCode.getDrawable()).getBitmap());

        // The share button on the first page wraps an ACTION_SEND intent in a chooser.
        AppHarness.click(page, R.id.tv_confirm);
        Intent share = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void pointsShowTotalRecordsAndRule() throws Exception {
        MeetServer server = AppHarness.server();
        // The nurse logs in first so that both accounts exist; the patient logs in last, which
        // leaves the patient's session current.
        AppHarness.login("13970070902", true);
        Activity main = AppHarness.login("13970070901", false);
        String orderId = completeOrder(server.accountId("13970070901", "0"), server.accountId("13970070902", "1"));

        MyPointsActivity points = (MyPointsActivity) openFromMe(main, R.id.tv_points);
        // 70 equals the 60.00 price plus the 10.00 tip given in completeOrder's note.
        AppHarness.waitFor("the points", () -> AppHarness.text(points, R.id.tv_integral).equals("70"));
        assertEquals(1, points.lvPoint.getAdapter().getCount());
        assertEquals("+70", row(points.lvPoint, 0, R.id.tv_point));
        // The single record is labelled with the order number the server assigned.
        assertEquals(server.order(orderId).get("order_no").getAsString(), row(points.lvPoint, 0, R.id.tv_order_num));

        AppHarness.click(points, R.id.iv_rule);
        WebViewActivity rule = (WebViewActivity) AppHarness.follow();
        assertEquals("http://www.service.example/meet/pages/point_rule.html", shadowOf(rule.my_web).getLastLoadedUrl());
    }

    /** Opens the page as the nurse while the server answers its request with the body; once its loading dialog has closed. */
    private static <T extends BaseActivity> T open(Activity main, Class<T> page, String path, String body) throws Exception {
        // Callers give paths without the /meet prefix that the server routes under; it is added
        // here.
        AppHarness.server.answerNext("/meet" + path, body);
        // The page opens as the nurse account logged in by failedRepliesCloseTheLoadingDialog, so
        // open depends on that login having run.
        T shown = page.cast(AppHarness.start(new Intent(main, page).putExtra("isNurse", true)
                .putExtra("nurse_id", AppHarness.server.accountId("13970071301", "1"))));
        // open returns only once waitDialog is hidden, which is the check each call in the test
        // relies on.
        AppHarness.waitFor(page.getSimpleName() + " to close its dialog", () -> !shown.waitDialog.isShowing());
        return shown;
    }

    @Test
    public void failedRepliesCloseTheLoadingDialog() throws Exception {
        Activity main = AppHarness.login("13970071301", true);
        // A reply in the server's packed form that carries only a message; the empty body below is
        // the unreadable case.
        String failed = MeetServer.pack("{\"message\":\"失败\"}");
        open(main, MyWalletActivity.class, "/user/account.do", failed);
        open(main, MyWalletActivity.class, "/user/account.do", "");
        // After the failed reply, the payments page also shows its error view.
        assertEquals(View.VISIBLE, open(main, BalancePaymentsActivity.class, "/user/account-record.do", failed)
                .rlErrView.getVisibility());
        open(main, MyPointsActivity.class, "/user/point.do", failed);
        open(main, NurseHomeActivity.class, "/nurse/homepage.do", failed);
        // before any load has succeeded, the skills button shows the skills dialog
        AppHarness.click(open(main, NurseHomeActivity.class, "/nurse/homepage.do", ""), R.id.tv_good_file);
        // Even with no successful load, the skills button opens an alert dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Fills the withdrawal dialog (amount, Alipay name, account) and presses confirm. */
    private static void withdraw(Activity wallet, String name, String account) {
        AppHarness.click(wallet, R.id.tv_submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the form; children 1 and 2 take the name and the account,
        // and child 0 is left as it was.
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText(name);
        ((EditText) form.getChildAt(2)).setText(account);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the check or request started by confirm act before the
        // caller looks at toasts.
        AppHarness.idle();
    }

    @Test
    public void walletWithdrawsTheBalanceAndListsThePayments() throws Exception {
        MeetServer server = AppHarness.server();
        AppHarness.login("13970071002", false);
        // The nurse logs in last, so the wallet belongs to the nurse session.
        Activity main = AppHarness.login("13970071001", true);
        String nurseId = server.accountId("13970071001", "1");
        completeOrder(server.accountId("13970071002", "0"), nurseId);

        MyWalletActivity wallet = (MyWalletActivity) openFromMe(main, R.id.iv_wallet);
        // 58 is 80 % of the 60.00 price plus the 10.00 tip, per completeOrder's note.
        AppHarness.waitFor("the balance", () -> AppHarness.text(wallet, R.id.tv_money).equals("58"));
        assertTrue(wallet.tvSubmit.isClickable());
        assertEquals(View.GONE, wallet.llResult.getVisibility());

        // The name is checked before the account: with both empty, only the name message shows.
        withdraw(wallet, "", "");
        assertEquals("请输入支付宝姓名", AppHarness.toast());
        withdraw(wallet, "王芳", "");
        assertEquals("请输入支付宝账号", AppHarness.toast());
        withdraw(wallet, "王芳", "wangfang@example.com");
        AppHarness.waitFor("the waiting state", () -> AppHarness.text(wallet, R.id.tv_result).equals("提现处理中"));
        // After the request, the submit button stops being clickable, and the server records
        // withdraw status 1 with the Alipay account.
        assertFalse(wallet.tvSubmit.isClickable());
        assertEquals("1", server.account(nurseId).get("withdraw_status").getAsString());
        assertEquals("wangfang@example.com", server.account(nurseId).get("alipay").getAsString());

        AppHarness.click(wallet, R.id.tv_paymentDetails);
        BalancePaymentsActivity payments = (BalancePaymentsActivity) AppHarness.follow();
        AppHarness.waitFor("the payments", () -> payments.lv.getAdapter() != null);
        // There are two records, with the withdrawal of 58 at position 0 above the earning of 58
        // at position 1, so the later record comes first.
        assertEquals(2, payments.lv.getAdapter().getCount());
        assertEquals("-58", row(payments.lv, 0, R.id.tv_point));
        assertEquals("+58", row(payments.lv, 1, R.id.tv_point));
    }
}
