/*
 * Drives the submit screen with taps and typed dialog text, then checks what reached the profiles
 * server, what is drawn and what stays stored. openFilledForm and pickCategory hold the shared
 * taps; a filled form is sent only once a category or own picture is chosen, as the first test
 * shows by tapping submit before and after picking. Sending takes frames, so tests advance a fixed
 * count before reading the server's profile "1".
 */
package com.selrezo.closecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.selrezo.closecontact.host.Host;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Submitting a profile and what hangs on it. */
public class SubmitTest extends HostRun {

    /** Opens the submit screen past the picture notice and fills name, keywords, comment and one link. */
    void openFilledForm() {
        // (1000, 1820) opens submit and (540, 430) closes the picture notice that comes first.
        host.tap(1000, 1820);
        host.tap(540, 430);
        // Name, keywords and comment fields lie at (540, 1180), (540, 1000) and (540, 750).
        host.tap(540, 1180);
        host.type("Cat lover");
        host.tap(540, 1000);
        host.type("cats, kittens");
        host.tap(540, 750);
        host.type("I love cats");
        // (225, 475) is the YouTube link slot and (725, 245) the snapchat one.
        host.tap(225, 475);
        host.type("https://youtube.com/c/cats");
        host.tap(725, 245);
        host.type("https://snapchat.com/add/cats");
    }

    /** Opens the picker, scrolls it down by 600, picks the slot under (540, 1400), which is now 2, and selects it. */
    void pickCategory() {
        // (360, 1435) opens the category picker; (940, 1795) is also the submit button.
        host.tap(360, 1435);
        host.drag(540, 600, 900);
        host.tap(540, 1400);
        host.tap(940, 1795);
    }

    @Test
    public void submitWithPredefinedPictureReachesServerAndResetsForm() {
        launchAccepted();
        host.tap(1000, 1820);
        assertTrue(app.NOTIFY_PICTURE.notifyWindowActive);
        // The notice's button at (540, 655) opens a video page.
        host.tap(540, 655);
        assertEquals("https://www.youtube.com/watch?v=STfNpvXJtXc", opened());
        host.tap(540, 430);
        assertFalse(app.NOTIFY_PICTURE.notifyWindowActive);
        openFilledForm();
        assertEquals(" #cats #kittens", app.SUBMIT.keywords);
        // With no picture chosen the submit tap starts nothing.
        host.tap(940, 1795);
        assertFalse(app.EXCUTE_SUBMISSION.SUBMITTING);

        // (725, 125) is the tiktok link slot.
        host.tap(725, 125);
        host.type("https://www.tiktok.com/@cats");
        pickCategory();
        assertFalse(app.SUBMIT.SHOW_CATEGORIES);
        assertTrue(app.SUBMIT.CATEGORY_IMG_SELECTED);
        assertEquals(2, app.SUBMIT.selected_profile_pic);

        host.tap(940, 1795);
        assertTrue(shown().contains("Validating & submitting..."));
        // 120 frames let the send finish before the server is read.
        host.frames(120);
        Map<String, String> profile = Host.server.profile("1");
        assertEquals("Cat lover", profile.get("profilename"));
        assertEquals(" #cats #kittens", profile.get("keywords"));
        assertEquals("I love cats", profile.get("comment"));
        assertEquals("https://www.tiktok.com/@cats", profile.get("link_tiktok"));
        assertEquals("2", profile.get("selected_profile_pic"));
        assertTrue(shown().contains("OK! Refresh the list to view your entry."));
        // A successful submit logs an interstitial ad and stores the name in the "profile_name"
        // preferences, which also starts the cooldown.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertEquals("Cat lover", RuntimeEnvironment.getApplication().getSharedPreferences("profile_name", 0).getString("profile_name", ""));
        assertTrue(app.SUBMIT.SUBMIT_DELAY_ACTIVE);

        // 180 more frames close the submit screen and reset the form; a refresh then lists the new
        // profile.
        host.frames(180);
        assertFalse(app.MAIN_INSTANCE.SUBMIT_ACTIVE);
        assertEquals("", app.SUBMIT.profile_name);
        refresh();
        assertEquals("[1]", app.STORE_JSON_RESULTS.id_array.toString());
    }

    @Test
    public void ownPictureDownloadsPreviewAndCanBeRemoved() throws Exception {
        String link = pictureLink();
        launchAccepted();
        openFilledForm();
        host.tap(360, 1435);
        host.tap(540, 1400);
        // (260, 1820) leaves the picker, so the tapped slot is not selected.
        host.tap(260, 1820);
        assertFalse(app.SUBMIT.CATEGORY_IMG_SELECTED);
        // (720, 1435) takes an own picture link; the download runs off the frame loop.
        host.tap(720, 1435);
        host.type(link);
        assertTrue(host.until(() -> app.SUBMIT.PROFILE_IMG_SUCCESS && !app.SUBMIT.PROFILE_IMG_LOADING));
        // Once the preview is built its source pixmap is already disposed.
        assertTrue(((PixmapTextureData) app.SUBMIT.profileSpritePreView.getTexture().getTextureData()).consumePixmap().isDisposed());
        // (322, 1382) removes the own picture again.
        host.tap(322, 1382);
        assertFalse(app.SUBMIT.OWN_PIC_SELECTED);

        host.tap(720, 1435);
        host.type(link);
        assertTrue(host.until(() -> app.SUBMIT.PROFILE_IMG_SUCCESS && !app.SUBMIT.PROFILE_IMG_LOADING));
        host.tap(940, 1795);
        host.frames(121);
        // With an own picture the server gets its link and an empty selected_profile_pic.
        assertEquals(link, Host.server.profile("1").get("own_profile_pic"));
        assertEquals("", Host.server.profile("1").get("selected_profile_pic"));
    }

    @Test
    public void submitToUnreachableServerShowsError() {
        launchAccepted();
        openFilledForm();
        pickCategory();
        // With the server stopped the error text is drawn and no cooldown starts.
        Host.server.stop();
        host.tap(940, 1795);
        host.frames(120);
        assertTrue(shown().contains("ERROR. Could not connect to database"));
        assertFalse(app.SUBMIT.SUBMIT_DELAY_ACTIVE);
    }

    @Test
    public void badInputShowsItsErrorScreenUntilBack() throws Exception {
        launchAccepted();
        host.tap(1000, 1820);
        host.tap(540, 430);

        host.tap(540, 1180);
        // A spaced-out bad word in the name opens its error screen and the name is not kept; (540,
        // 720) closes each error screen.
        host.type("s h i t head");
        assertTrue(app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS);
        assertFalse(app.SUBMIT.PROFILE_NAME_SUBMITTED);
        host.tap(540, 720);
        assertFalse(app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS);

        host.tap(540, 750);
        // In "Café €" the € is at index 5, so the error names position 6.
        host.type("Caf\u00e9 \u20ac");
        assertTrue(shown().contains("Unsupported character found at position: [6]"));
        host.tap(540, 720);
        assertFalse(app.CHECKBADCHARS.CONTAINS_BAD_CHARS);

        host.tap(225, 475);
        host.type("http://youtube.com/c/cats");
        assertTrue(shown().contains("(OBS! Link must include https://)"));
        host.tap(540, 720);
        host.tap(725, 475);
        // A link to another site in the instagram slot is not kept.
        host.type("https://example.com/cats");
        assertFalse(app.SUBMIT.LINK_SUBMITTED_INSTAGRAM);
        host.tap(540, 720);

        host.tap(720, 1435);
        host.type("https://example.com/pic.gif");
        assertTrue(shown().contains("(OBS! Link must point directly to a JPG or PNG image file)"));
        host.tap(540, 720);
        host.tap(720, 1435);
        host.type(Host.server.base() + "/missing.png");
        assertTrue(host.until(() -> app.SUBMIT.PROFILE_IMG_FAILED));
        host.tap(540, 720);
        host.tap(720, 1435);
        // A 204801-byte zero-filled body also ends in PROFILE_IMG_FAILED.
        host.type(served("/big.png", new byte[204801]));
        assertTrue(host.until(() -> app.SUBMIT.PROFILE_IMG_FAILED));
        host.tap(540, 720);
        assertFalse(app.SUBMIT.PROFILE_IMG_FAILED);
        assertTrue(shown().contains("Profile name"));
    }

    @Test
    public void cooldownAfterSubmitAlsoAfterRestart() {
        launchAccepted();
        openFilledForm();
        pickCategory();
        host.tap(940, 1795);
        // 300 frames finish the submit; the relaunch keeps the stored stamp, so the screen shows
        // the cooldown and a second submit sends nothing.
        host.frames(300);

        launch();
        host.tap(1000, 1820);
        assertTrue(shown().contains("submit on cooldown < 1 hour"));
        openFilledForm();
        pickCategory();
        host.tap(940, 1795);
        assertFalse(app.EXCUTE_SUBMISSION.SUBMITTING);
        assertEquals(1, Host.server.profiles.size());
    }

    @Test
    public void statisticsShowLatestSubmitAndWebButtonOpensIt() throws Exception {
        String link = pictureLink();
        launchAccepted();
        // Before any submit, the web button at (810, 1790) only shows a dialog.
        host.tap(810, 1790);
        assertEquals("One step from visiting your web profile...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        openFilledForm();
        host.tap(720, 1435);
        host.type(link);
        host.until(() -> !app.SUBMIT.PROFILE_IMG_LOADING);
        host.tap(940, 1795);
        host.frames(300);
        // Likes are raised on the server after the submit, so the statistics must show the fetched
        // 7.
        Host.server.profile("1").put("likes", "7");

        host.tap(1000, 1820);
        // (300, 1620) fetches the statistics: rank 1, likes 7, a shared snapchat link and no
        // tiktok, as the form gave none.
        host.tap(300, 1620);
        assertTrue(host.until(() -> app.SUBMIT.FETCHED_LATEST_SUBMIT && app.SUBMIT.PROFILE_IMG_OWN_LOADED_STATS));
        List<String> texts = shown();
        assertTrue(texts.contains("Current rank:"));
        assertTrue(texts.contains("1"));
        assertTrue(texts.contains("7"));
        assertTrue(texts.contains("snapchat link shared"));
        assertTrue(texts.contains("tiktok not available"));
        // (800, 1620) closes the statistics.
        host.tap(800, 1620);
        assertFalse(app.SUBMIT.SHOW_STATS);

        host.tap(260, 1820);
        // After a submit the web button opens the view page of profile 1.
        host.tap(810, 1790);
        assertEquals(Host.server.base() + "/onepoint/view.php?idlink=1", opened());
    }
}
