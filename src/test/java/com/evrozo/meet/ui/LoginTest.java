/*
 * Runs the login screen against AppHarness's server: an SMS code requested with empty, short and
 * valid numbers, and a login as each role with checks of what the server and the saved preferences
 * record. It also covers a wrong code, an unreadable reply, a scanned inviter code and the
 * agreement page. Most tests start the screen with startLogin, get a code with enterCode, then
 * press login.
 */
package com.evrozo.meet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.net.URL;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.util.CommonUtil;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen: the SMS code, the login of each role, the inviter's code, the agreement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    @Test
    public void smsCodeChecksTheNumberCountsDownAndShowsTheInviterRow() throws Exception {
        Activity login = AppHarness.startLogin();
        MeetServer server = AppHarness.server;
        // An empty number and a ten-digit number are each refused with an alert, and the button
        // stays enabled.
        AppHarness.type(login, R.id.et_phone, "");
        AppHarness.click(login, R.id.tv_getverifycode);
        assertEquals("请输入手机号", AppHarness.alert());
        AppHarness.type(login, R.id.et_phone, "1397007030");
        AppHarness.click(login, R.id.tv_getverifycode);
        assertEquals("请输入正确的手机号", AppHarness.alert());
        assertTrue(login.findViewById(R.id.tv_getverifycode).isEnabled());

        AppHarness.type(login, R.id.et_phone, "13970070301");
        AppHarness.click(login, R.id.tv_getverifycode);
        // An eleven-digit number starts the countdown at 60 seconds and disables the button while
        // it runs.
        assertEquals("重新获取(60s)", AppHarness.text(login, R.id.tv_getverifycode));
        assertFalse(login.findViewById(R.id.tv_getverifycode).isEnabled());
        // The inviter row appears only after the server replies, so the test waits for it.
        AppHarness.waitFor("the inviter row", () -> login.findViewById(R.id.rl_invite).getVisibility() == View.VISIBLE);
        // The server generated a six-digit code for this number.
        assertEquals(6, server.smsCode("13970070301").length());
    }

    @Test
    public void logsInAsPatientOrNurseToTheMainScreenOfThatRole() throws Exception {
        MeetServer server = AppHarness.server();
        // The false flag logs in as a patient and true as a nurse; each lands on its role's main
        // screen, and the server stores type 0 or 1 for the account.
        assertEquals(MainActivity.class, AppHarness.login("13970070401", false).getClass());
        assertEquals("0", server.account(server.accountId("13970070401", "0")).get("type").getAsString());
        assertFalse(AppHarness.prefs().getBoolean("IsNurse", true));

        assertEquals(NurseMainActivity.class, AppHarness.login("13970070402", true).getClass());
        assertEquals("1", server.account(server.accountId("13970070402", "1")).get("type").getAsString());
        assertTrue(AppHarness.prefs().getBoolean("IsNurse", false));
        assertTrue(AppHarness.prefs().getBoolean("islogin", false));
        // The cached index replies are saved in packed form, so unpackPayload is needed before
        // searching them for a known field.
        assertTrue(CommonUtil.unpackPayload(AppHarness.prefs().getString("userIndexJson", "")).contains("service_categorys"));
        assertTrue(CommonUtil.unpackPayload(AppHarness.prefs().getString("nurseIndexJson", "")).contains("verify_status"));
    }

    /** The role of the last login is preselected; a login that leaves it goes as that role. */
    @Test
    public void savedNurseRoleLogsInAsNurse() throws Exception {
        AppHarness.server();
        // Committed before the screen starts so the login screen finds the nurse role when it
        // opens.
        AppHarness.prefs().edit().putBoolean("IsNurse", true).commit();
        Activity login = AppHarness.startLogin();
        AppHarness.enterCode(login, "13970071201");
        AppHarness.click(login, R.id.tv_login);
        assertEquals(NurseMainActivity.class, AppHarness.follow().getClass());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        Activity login = AppHarness.startLogin();
        AppHarness.enterCode(login, "13970070411");
        String code = AppHarness.server.smsCode("13970070411");
        // Picks a code that surely differs from the real one: 000000, or 111111 if the server's
        // code is 000000.
        AppHarness.type(login, R.id.ed_verifycode, code.equals("000000") ? "111111" : "000000");
        AppHarness.click(login, R.id.tv_login);
        AppHarness.waitFor("the message", () -> "验证码错误".equals(AppHarness.toast()));
        assertFalse(login.isFinishing());
        // A refused login creates no patient account on the server.
        assertNull(AppHarness.server.accountId("13970070411", "0"));
        // an unreadable reply: a message, and the loading dialog closes
        AppHarness.server.answerNext("/meet/user/login.do", "");
        AppHarness.click(login, R.id.tv_login);
        AppHarness.waitFor("the message", () -> "手机号或验证码错误，请重试!".equals(AppHarness.toast()));
        // The loading dialog shown for the login is closed again after the unreadable reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The inviter's QR code (MyCodeActivity's: the mobile) is scanned into the field and goes out with the login. */
    @Test
    public void scannedInviterCodeGoesOutWithTheLogin() throws Exception {
        Activity login = AppHarness.startLogin();
        AppHarness.enterCode(login, "13970070421");
        // As in the SMS test, the row only appears once the code request has been answered, so the
        // scan waits for it.
        AppHarness.waitFor("the inviter row", () -> login.findViewById(R.id.rl_invite).getVisibility() == View.VISIBLE);
        UiSteps.scan(login, "13970070420");
        assertEquals("13970070420", AppHarness.text(login, R.id.ad_invite));
        AppHarness.click(login, R.id.tv_login);
        AppHarness.follow();
        MeetServer server = AppHarness.server;
        // The inviter's code is stored on the new patient account as its recommender.
        assertEquals("13970070420",
                server.account(server.accountId("13970070421", "0")).get("recommender").getAsString());
    }

    @Test
    public void agreementOpensItsPage() throws Exception {
        Activity login = AppHarness.startLogin();
        AppHarness.click(login, R.id.fl_agreement);
        WebViewTermActivity page = (WebViewTermActivity) AppHarness.follow();
        assertEquals("护家终端使用协议", AppHarness.text(page, R.id.tv_title));
        String url = shadowOf(page.my_web).getLastLoadedUrl();
        assertEquals("http://www.vendor.example/meet/service/android/agreement.html", url);
        // The page body is fetched through the URL itself, so the address must be served during
        // the test.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("<h3>护家终端使用协议</h3>"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Back finishes the page without starting another screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
