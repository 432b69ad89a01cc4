/*
 * Covers launch and the terms gate. The first test drives Host itself to see the splash at frame
 * 60 and the built app after 61 more, the 121 frames HostRun.launch waits; the others tap the
 * accept, read and decline buttons at their world positions. Accepting is stored, so a relaunch
 * goes straight to the main screen.
 */
package com.selrezo.closecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selrezo.closecontact.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start and the terms gate. */
public class StartAndTermsTest extends HostRun {

    @Test
    public void startShowsSplashThenBuildsAllAndShowsHowItWorks() {
        host = Host.launch();
        host.frames(60);
        app = (CloseContactMain) host.activity.getApplicationListener();
        assertTrue(app.SPLASH.SHOW_SPLASH);
        // MAIN_INSTANCE stays null until the splash ends.
        assertEquals(null, app.MAIN_INSTANCE);

        host.frames(61);
        assertFalse(app.SPLASH.SHOW_SPLASH);
        assertNotNull(app.CATEGORIES);
        assertNotNull(app.SAVE_LOAD);
        assertEquals(5, app.SAVE_LOAD.bad_words_array.size);
        assertEquals("How it works", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("select_content"));
    }

    @Test
    public void termsReadOpensPolicyAndDeclineExits() {
        launch();
        assertTrue(shown().contains("To use our services you must first accept our terms"));
        // (540, 1160) opens the policy page.
        host.tap(540, 1160);
        assertEquals("https://www.profiles.example/policy.html", opened());

        // Declining at (790, 897) finishes the activity.
        host.tap(790, 897);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void acceptedTermsShowMainScreenAlsoOnNextStart() {
        launch();
        host.tap(390, 897);
        assertTrue(shown().contains("Touch to refresh"));

        launch();
        assertTrue(app.SAVE_LOAD.TERMS_ACCEPTED);
        assertTrue(shown().contains("Search for interests..."));
    }
}
