package com.evrozo.meet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the manifest's launcher with the app's own MyApplication, against the server
 * replacement. Saves a PNG of each screen under target/screens and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsAtWelcomeAndHandsOverToLogin() throws Exception {
        AppHarness.server();
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        Activity welcome = AppHarness.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        AppHarness.screenshot(welcome, "1-welcome");
        Activity next = AppHarness.follow();
        AppHarness.screenshot(next, "2-" + next.getClass().getSimpleName());
        System.out.println("The app reached " + next.getClass().getName());
        assertEquals(LoginActivity.class, next.getClass());
    }
}
