/*
 * Checks the start path of the app under Robolectric. The welcome screen hands over either to the
 * main screen of the logged-in role or, when a stored ad flag is set, to AdActivity, and
 * AdActivity in turn hands over to the login screen by its countdown, by skip, or by a tap on the
 * ad and back. Every hand-over is read as the next started Intent, so each start has to be taken
 * in the order the app made it before the next one is checked. Two more tests cover screens left
 * early and back on the first tab of a main screen.
 */
package com.evrozo.meet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentTabHost;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (WelcomeActivity, AdActivity) and leaving the app from a main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** What WelcomeActivity starts after its 3 s. */
    private static Intent welcomeHandsOver() throws Exception {
        // Asserts that the launched screen is WelcomeActivity before taking its started intent, so
        // a launch into another screen fails here and not at the caller's class-name check.
        assertEquals(WelcomeActivity.class, AppHarness.launch().getClass());
        return AppHarness.nextStarted();
    }

    private static String next() throws Exception {
        return AppHarness.nextStarted().getComponent().getClassName();
    }

    /** Logs in, then drops the stored ad as an ad reply without an image would ("isHaveAd" false). */
    private static void loginWithoutAd(String mobile, boolean nurse) throws Exception {
        AppHarness.login(mobile, nurse);
        // Waits for the login to store an ad flag set to true and then clears it, so the next
        // welcome hands over to the role's main screen instead of AdActivity.
        AppHarness.waitFor("the ad config", () -> AppHarness.prefs().getBoolean("isHaveAd", false));
        AppHarness.prefs().edit().putBoolean("isHaveAd", false).commit();
    }

    @Test
    public void startOpensTheMainScreenOfTheLoggedInRole() throws Exception {
        loginWithoutAd("13970070101", false);
        assertEquals(MainActivity.class.getName(), welcomeHandsOver().getComponent().getClassName());
        // The nurse login goes through the same steps, and its welcome must then lead to
        // NurseMainActivity.
        loginWithoutAd("13970070102", true);
        assertEquals(NurseMainActivity.class.getName(), welcomeHandsOver().getComponent().getClassName());
    }

    @Test
    public void adFetchedByTheLoginScreenShowsOnTheNextStart() throws Exception {
        AppHarness.startLogin();
        // Here the flag stays set, so the welcome hands over to AdActivity.
        AppHarness.waitFor("the ad config", () -> AppHarness.prefs().getBoolean("isHaveAd", false));
        Intent adIntent = welcomeHandsOver();
        assertEquals(AdActivity.class.getName(), adIntent.getComponent().getClassName());

        // The image from the server (a 120x120 PNG), the 3-2-1 label and the ring, then the login screen.
        final AdActivity ad = (AdActivity) AppHarness.start(adIntent);
        AppHarness.waitFor("the ad image", () -> ad.ivAd.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ad.ivAd.getDrawable()).getBitmap().getWidth() == 120);
        // Polls until the ad finishes and keeps each distinct non-empty label once, because the
        // same label is read on many polls; the list then holds one entry per countdown step.
        final List<String> labels = new ArrayList<String>();
        AppHarness.waitFor("the countdown", () -> {
            String label = AppHarness.text(ad, R.id.tv);
            if (!label.isEmpty() && !labels.contains(label)) {
                labels.add(label);
            }
            return ad.isFinishing();
        });
        // Three entries, 3 then 2 then 1, show the countdown neither skipped nor repeated a
        // second.
        assertEquals("[跳转\n3秒, 跳转\n2秒, 跳转\n1秒]", labels.toString());
        // The ring's progress counter must have reached 99 or more before the hand-over.
        assertTrue("the ring ran round", ad.finished >= 99);
        assertEquals(LoginActivity.class.getName(), next());

        // Skip goes on at once.
        AdActivity skipped = (AdActivity) AppHarness.start(adIntent);
        AppHarness.click(skipped, R.id.button);
        assertTrue(skipped.isFinishing());
        assertEquals(LoginActivity.class.getName(), next());

        // A tap opens the ad's page; back from it goes on.
        AdActivity tapped = (AdActivity) AppHarness.start(adIntent);
        AppHarness.click(tapped, R.id.iv_ad);
        Intent page = AppHarness.nextStarted();
        assertEquals(WebViewTermActivity.class.getName(), page.getComponent().getClassName());
        WebViewTermActivity web = (WebViewTermActivity) AppHarness.start(page);
        // The web screen loads the page named by the ad config.
        assertEquals("http://www.service.example/meet/pages/introduce.html", shadowOf(web.my_web).getLastLoadedUrl());
        web.onBackPressed();
        assertEquals(LoginActivity.class.getName(), next());
    }

    /** The user leaves the welcome or the ad screen within its 3 s: nothing opens after it. */
    @Test
    public void leavingTheStartScreensOpensNothingLater() throws Exception {
        AppHarness.startLogin();
        AppHarness.waitFor("the ad config", () -> AppHarness.prefs().getBoolean("isHaveAd", false));
        // Both start screens go through their whole lifecycle to destroy at once, well inside
        // their 3 s delay.
        Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(AdActivity.class).setup().pause().stop().destroy();
        // Sleeping past the delay and then idling lets any pending hand-over run, and none of them
        // may have started an activity.
        Thread.sleep(3500);
        AppHarness.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backOnTheFirstTabClosesTheApp() throws Exception {
        Activity main = AppHarness.login("13970070111", false);
        // another screen of the app that is still open is closed with it
        Activity other = AppHarness.start(new Intent(main, SetUpActivity.class));
        FragmentTabHost tabs = main.findViewById(R.id.tabhost);
        // From tab 2 the first back only returns to tab 0 and keeps the screen open; the second
        // back, on tab 0, finishes it.
        AppHarness.openTab(main, 2);
        main.onBackPressed();
        assertEquals(0, tabs.getCurrentTab());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }
}
