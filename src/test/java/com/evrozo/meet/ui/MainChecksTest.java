/*
 * Covers two checks a main screen makes with the server after login. A newer published version
 * raises an update prompt whose confirm downloads the package and hands it to the installer. A
 * login to the same account from another device signs this one out when the main screen resumes.
 * The @After method replaces the shared server so the version published here does not reach other
 * tests.
 */
package com.evrozo.meet.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.evrozo.meet.AppHarness;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What a main screen checks with the server: a newer version of the app, and the login still being this phone's. */
@RunWith(RobolectricTestRunner.class)
public class MainChecksTest {

    /** The version published here is not offered to the other tests: they get a server of their own. */
    @After
    public void freshServer() {
        // Stopping the server and clearing the shared field makes the next AppHarness.server()
        // call build a new one.
        AppHarness.server.stop();
        AppHarness.server = null;
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Published before login, so the check run by the main screen finds version 2.
        AppHarness.server().publishVersion(2, "新增上门体检报告查看");
        AppHarness.login("13970070501", false);
        AppHarness.waitFor("the update prompt", () -> prompt() != null);
        AlertDialog prompt = prompt();
        assertEquals("发现新版本", shadowOf(prompt).getTitle().toString());
        assertEquals("新增上门体检报告查看", shadowOf(prompt).getMessage().toString());
        assertEquals("立即更新", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent names the downloaded file with the package-archive MIME type; the
        // file's bytes must equal what the server serves.
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = new URL("http://www.service.example/meet/files/meet-2.apk").openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    /** The alert showing, other than a loading dialog. */
    private static AlertDialog prompt() {
        // Progress dialogs are filtered out because ProgressDialog is itself an AlertDialog; the
        // result is null until the prompt shows.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && !(dialog instanceof ProgressDialog) && dialog.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void loginOnAnotherPhoneSignsThisOneOutAtTheNextCheck() throws Exception {
        String mobile = "13970070502";
        Activity main = AppHarness.login(mobile, false);
        AppHarness.post("/user/sms.do", AppHarness.json("mobile", mobile));
        // A second login with another device token, sent straight to the server, takes over the
        // account.
        AppHarness.post("/user/login.do", AppHarness.json("mobile", mobile, "type", "0",
                "sms", AppHarness.server.smsCode(mobile), "device", "2", "token", "another-phone"));

        // Resuming the old main screen runs the check that finds the other login; it shows the
        // message, opens the login screen and clears islogin.
        AppHarness.resume(main);
        AppHarness.waitFor("the message", () -> "您的账号已在其他手机登录，请重新登录".equals(AppHarness.toast()));
        Intent next = AppHarness.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppHarness.prefs().getBoolean("islogin", true));
    }
}
