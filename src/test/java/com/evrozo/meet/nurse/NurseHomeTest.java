/*
 * Robolectric tests that drive the nurse's main screen through AppHarness against the harness's
 * server. One test checks the home tab's figures, its ad pager, and its error-and-retry path. The
 * other covers the order settings screen, where the range and the prompt switch are written to the
 * server and mirrored in the cached index kept in SharedPreferences. Fixtures come from
 * Steps.book, which books an order for a patient, and AppHarness.completed, which carries that
 * order to completion for the nurse. Each test uses its own mobile number, so their server
 * accounts are separate.
 */
package com.evrozo.meet.nurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.widget.NumberPicker;
import android.widget.ToggleButton;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.ui.WebViewActivity;
import com.evrozo.meet.util.CommonUtil;

import java.net.ServerSocket;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The nurse's home tab and her order settings. */
@RunWith(RobolectricTestRunner.class)
public class NurseHomeTest {

    @Test
    public void homeTabShowsTheNurseIndexAndRetriesAfterAnError() throws Exception {
        // The nurse's account is created with the flag true, while Steps.book creates its patient
        // with false.
        String nurse = AppHarness.account("13911110001", true);
        // A single completed order for her is the source of both 53 figures checked below.
        AppHarness.completed(nurse, Steps.book("13822220001"));

        Activity main = AppHarness.login("13911110001", true);
        assertEquals(NurseMainActivity.class, main.getClass());
        // The index arrives asynchronously, so the checks wait until the content view is shown;
        // reading the texts earlier would see the layout's defaults.
        AppHarness.waitFor("the home content", () -> Steps.shown(main, R.id.ll_view));
        // service 101 for a patient who is not self-caring: 60.00 at 80% = 48.00, plus the tip 5.00
        assertEquals("53", AppHarness.text(main, R.id.tv_balance));
        assertEquals("53", AppHarness.text(main, R.id.tv_point));
        // For a nurse not yet verified, only the verification prompt is shown, not the audit view
        // or the verified view.
        assertTrue(Steps.shown(main, R.id.ll_attestation));
        assertFalse(Steps.shown(main, R.id.ll_audit) || Steps.shown(main, R.id.ll_verified));
        // The pager has one page, but getChildAt(0) stays null until layout runs, so Steps.layout
        // idles the looper until a child exists.
        ViewPager ads = (ViewPager) main.findViewById(R.id.vp);
        assertEquals(1, ads.getAdapter().getCount());
        Steps.layout(ads);
        ads.getChildAt(0).findViewById(R.id.iv_ad).performClick();
        Intent ad = AppHarness.nextStarted();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://www.service.example/meet/pages/introduce.html", ad.getStringExtra("url"));

        // the server out of reach: coming back to the tab shows the error view; a tap retries
        String port = System.getProperty("http.proxyPort");
        // Port 0 gets a free port, and the socket is closed when the try block ends, so nothing
        // listens where the proxy now points. The previous port is kept in port so it can be
        // restored later.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // Leaving for tab 2 and returning to tab 0 makes the home tab request its index again, and
        // that request now fails.
        AppHarness.openTab(main, 2);
        AppHarness.openTab(main, 0);
        AppHarness.waitFor("the error view", () -> Steps.shown(main, R.id.rl_err_view));
        // The loading dialog must also be closed on the failure path.
        assertFalse(AppHarness.loading(main));
        // The proxy is restored before the retry tap so that the retry reaches the server;
        // restoring it afterwards would make the retry fail as well.
        System.setProperty("http.proxyPort", port);
        AppHarness.click(main, R.id.rl_err_view);
        AppHarness.waitFor("the home content again", () -> Steps.shown(main, R.id.ll_view));
        assertEquals("53", AppHarness.text(main, R.id.tv_balance));
    }

    @Test
    public void orderSettingsSaveTheSwitchAndTheRangeAndTheCachedIndexFollows() throws Exception {
        // Here login creates the account, and accountId then looks up its server id from the
        // mobile number and the value "1".
        Activity main = AppHarness.login("13911110002", true);
        String nurse = AppHarness.server().accountId("13911110002", "1");
        AppHarness.waitFor("the home content", () -> Steps.shown(main, R.id.ll_view));
        AppHarness.click(main, R.id.iv_order_set);
        Activity set = AppHarness.follow();
        assertEquals(OrderSetActivity.class, set.getClass());
        ToggleButton toggle = (ToggleButton) set.findViewById(R.id.tog_btn);
        // The defaults for a new nurse are the prompt switched on and a 5 km range.
        assertTrue(toggle.isChecked());
        assertEquals("5km", AppHarness.text(set, R.id.tv_distance));

        // the range picker: 3, then save
        AppHarness.click(set, R.id.tv_distance);
        // The picker sits in the latest dialog's window, so it is found by type from the decor
        // view; the shown range changes only after confirmPicker.
        AppHarness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null).setValue(3);
        AppHarness.confirmPicker();
        assertEquals("3km", AppHarness.text(set, R.id.tv_distance));
        AppHarness.click(set, R.id.tv_submit);
        // The test waits for the server's record, then for the toast, and only then checks the
        // cache, which is updated from the same reply.
        AppHarness.waitFor("the range saved", () -> "3".equals(Steps.account(nurse, "order_range")));
        AppHarness.waitFor("the success toast", () -> "设置成功".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(set));
        SharedPreferences config = AppHarness.prefs();
        // The index is stored packed under nurseIndexJson. Once unpacked, its order_range must be
        // the saved 3, so the cache follows the save without a reload.
        String cached = CommonUtil.unpackPayload(config.getString("nurseIndexJson", ""));
        assertEquals("3", new JSONObject(cached).getString("order_range"));

        // the switch is sent at once
        toggle.performClick();
        // Each tap sends the switch's new value at once, without the submit button: off gives "0",
        // and on again gives "1".
        AppHarness.waitFor("the prompt off", () -> "0".equals(Steps.account(nurse, "order_prompt")));
        toggle.performClick();
        AppHarness.waitFor("the prompt on", () -> "1".equals(Steps.account(nurse, "order_prompt")));
        // Polling goes through cachedPrompt, which returns an empty string instead of throwing
        // while the cache lacks usable JSON.
        AppHarness.waitFor("the cache", () -> cachedPrompt(config).equals("1"));

        // logged out: a prompt left on is turned off on the server, and the switch will not turn on
        ((BaseActivity) main).logout();
        // The screen is started directly, with extras claiming the prompt is on at 3 km.
        Activity loggedOut = AppHarness.start(new Intent(main, OrderSetActivity.class)
                .putExtra("order_prompt", "1").putExtra("order_range", "3"));
        ToggleButton off = (ToggleButton) loggedOut.findViewById(R.id.tog_btn);
        // Despite the extra, the switch starts off when logged out, and the screen turns the
        // prompt off on the server.
        assertFalse(off.isChecked());
        AppHarness.waitFor("the prompt off", () -> "0".equals(Steps.account(nurse, "order_prompt")));
        off.performClick();
        assertFalse(off.isChecked());
    }

    /**
     * Returns the cached index's order_prompt, or an empty string when the unpacked text is not
     * JSON holding that key, so that waitFor can keep polling.
     */
    static String cachedPrompt(SharedPreferences config) {
        try {
            return new JSONObject(CommonUtil.unpackPayload(config.getString("nurseIndexJson", ""))).getString("order_prompt");
        } catch (JSONException e) {
            return "";
        }
    }
}
