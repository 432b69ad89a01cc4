/*
 * Drives the browse list end to end through HostRun: each test submits profiles straight to the
 * per-test profiles server, launches and accepts the terms, then taps world positions and reads
 * back id_array, drawn texts, toasts, dialogs and the server's counters. Loads, sorts and searches
 * finish after the tap, so tests wait with host.until for IS_SCANNING to go false before
 * asserting. Server ids follow submit order from 1, which is why profile("1") is always the first
 * submitted profile here.
 */
package com.selrezo.closecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selrezo.closecontact.host.Host;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The list and what a user does with a profile in it. */
public class BrowseTest extends HostRun {

    @Test
    public void refreshLoadsRowsWithPicturesAndScrolls() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "");
        submitted("Dog walker", "#dogs", "", pictureLink(), "");
        launchAccepted();
        // Forcing IS_SCANNING makes the refresh sprite spin with no load running, so two frames
        // must give different rotations; it is cleared again before the real refresh.
        app.MAIN_INSTANCE.IS_SCANNING = true;
        host.frame();
        float angle = app.ALL_SPRITES.refresh_list_sprite.getRotation();
        host.frame();
        assertNotEquals(angle, app.ALL_SPRITES.refresh_list_sprite.getRotation(), 0f);
        app.MAIN_INSTANCE.IS_SCANNING = false;
        refresh();

        // Both submitted rows arrive, here as id 2 before id 1, and each gets one rect in the
        // contact list.
        assertEquals("[2, 1]", app.STORE_JSON_RESULTS.id_array.toString());
        assertEquals(2, app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size);
        // Row pictures load off the frame loop, so frames are drawn until id 2, the row whose own
        // picture is served by pictureLink, shows up as created.
        assertTrue(host.until(() -> app.RESULTS_RENDERER.ProfilePicCreatedWithID.contains("2", false)));
        List<String> texts = shown();
        assertTrue(texts.contains("Cat lover"));
        assertTrue(texts.contains("Dog walker"));
        // Before scrolling, the end-of-list text must not be drawn.
        assertFalse(texts.contains("No more entries. Swipe up or search for something else..."));

        // Dragging from world y 600 to 900 (y up) lowers the camera's y, which brings the
        // end-of-list text into the frame.
        float before = app.CameraDynamic.position.y;
        host.drag(540, 600, 900);
        assertTrue(app.CameraDynamic.position.y < before);
        assertTrue(shown().contains("No more entries. Swipe up or search for something else..."));
    }

    @Test
    public void failedLoadShowsConnectionToast() {
        launchAccepted();
        // With the server stopped the load fails, so a toast appears and no rows are built.
        Host.server.stop();
        refresh();
        assertEquals("Failed to connect. Make sure you have internet connection & try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size);
    }

    @Test
    public void sortByPopularAndByLiked() throws Exception {
        submitted("First", "#a", "1", "", "");
        submitted("Second", "#b", "2", "", "");
        submitted("Third", "#c", "3", "", "");
        // Nine likes put profile 1 first under the sort at (300, 1620), though profiles 2 and 3
        // keep 0 likes.
        Host.server.profile("1").put("likes", "9");
        // Stored liked ids end each with a comma; "3,1," marks profiles 3 and 1, and it is written
        // before launch so the app reads it at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("like_stored_id", 0).edit()
                .putString("like_stored_id", "3,1,").commit();
        launchAccepted();

        host.tap(300, 1620);
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals("[1, 3, 2]", app.STORE_JSON_RESULTS.id_array.toString());

        // The button at (800, 1620) keeps only the liked ids, so profile 2 drops out.
        host.tap(800, 1620);
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals("[1, 3]", app.STORE_JSON_RESULTS.id_array.toString());

        // A second tap on (300, 1620) still lists only the liked ids, now as [3, 1].
        host.tap(300, 1620);
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals("[3, 1]", app.STORE_JSON_RESULTS.id_array.toString());
    }

    @Test
    public void searchKeepsMatchingRowsAndClears() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "");
        submitted("Dog walker", "#dogs #CATS", "2", "", "");
        submitted("Bird watcher", "#birds", "1", "", "");
        launchAccepted();

        // (300, 1790) opens the search dialog; "cAt" matches both "#cats" and "#CATS", so matching
        // ignores case.
        host.tap(300, 1790);
        host.type("cAt");
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals("[2, 1]", app.STORE_JSON_RESULTS.id_array.toString());

        host.tap(300, 1790);
        host.type("zebra");
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertTrue(shown().contains("No results found..."));

        // (572, 1788) clears the search: all three rows return and the search prompt is drawn
        // again.
        host.tap(572, 1788);
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals(3, app.STORE_JSON_RESULTS.id_array.size);
        assertTrue(shown().contains("Search for interests..."));

        host.tap(300, 1790);
        host.type("bird");
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        host.tap(300, 1790);
        // Typing an empty search also brings back all three rows.
        host.type("");
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
        assertEquals(3, app.STORE_JSON_RESULTS.id_array.size);
    }

    @Test
    public void openProfileCountsViewShowsItAndGoesBack() throws Exception {
        submitted("Cat lover", "#cats", "", pictureLink(), "");
        launchAccepted();
        refresh();

        // (950, 1410) is the first row; opening it raises its viewed count on the server from 0 to
        // 1.
        host.tap(950, 1410);
        assertEquals("1", Host.server.profile("1").get("viewed"));
        assertTrue(app.MAIN_INSTANCE.VIEW_PROFILE);
        assertTrue(host.until(() -> app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_LOADED));
        List<String> texts = shown();
        assertTrue(texts.contains("Cat lover"));
        assertTrue(texts.contains("#cats"));
        assertTrue(texts.contains("hello there"));
        assertEquals("Hint: You can touch the comment to read the full text/description of the profile",
                ShadowToast.getTextOfLatestToast());

        // Tapping the comment at (540, 820) shows the full comment in a dialog.
        host.tap(540, 820);
        AlertDialog description = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Profile description", shadowOf(description).getTitle());
        assertEquals("hello there", shadowOf(description).getMessage());

        // (135, 1835) leaves the profile view and the list is drawn again.
        host.tap(135, 1835);
        assertFalse(app.MAIN_INSTANCE.VIEW_PROFILE);
        assertTrue(shown().contains("Cat lover"));
    }

    @Test
    public void likeCountsOnceAlsoAfterRestart() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "");
        openFirstProfile();

        // The like button at (915, 1695) raises likes to 1 and draws "+1"; the second tap leaves
        // the count at 1.
        host.tap(915, 1695);
        assertEquals("1", Host.server.profile("1").get("likes"));
        assertTrue(shown().contains("+1"));
        host.tap(915, 1695);
        assertEquals("1", Host.server.profile("1").get("likes"));

        // A relaunch keeps the stored liked ids, so liking again after reopening the profile still
        // leaves likes at 1.
        launch();
        refresh();
        host.tap(950, 1410);
        host.tap(915, 1695);
        assertEquals("1", Host.server.profile("1").get("likes"));
    }

    @Test
    public void linkOpensAndCountsVisitShareAndRateOpenTheirPages() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "https://youtube.com/c/cats");
        Host.server.profile("1").put("link_instagram", "cats");
        openFirstProfile();

        // The link at (225, 665) opens the profile's YouTube address and raises visited to 1.
        host.tap(225, 665);
        assertEquals("https://youtube.com/c/cats", opened());
        assertEquals("1", Host.server.profile("1").get("visited"));

        // The link at (725, 665) opens the stored instagram value as given, and visited stays at
        // 1.
        host.tap(725, 665);
        assertEquals("cats", opened());
        assertEquals("1", Host.server.profile("1").get("visited"));

        // The button at (915, 1785) opens the server's view page for this profile's id.
        host.tap(915, 1785);
        assertEquals(Host.server.base() + "/onepoint/view.php?idlink=1", opened());

        // The button at (225, 215) opens the store page of the app's own package.
        host.tap(225, 215);
        assertEquals("market://details?id=com.selrezo.closecontact", opened());
    }

    @Test
    public void reportAsksThenRecordsOrToastsFailure() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "");
        openFirstProfile();

        host.tap(985, 1400);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Report Profile", shadowOf(confirm).getTitle());
        // Cancelling the confirm dialog sends nothing; only the later confirmed report puts id 1
        // in the server's reports.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.tap(985, 1400);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.until(() -> "profile reported successfully".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("[1]", Host.server.reports.toString());

        // With the server stopped, a confirmed report ends in the failure toast, which arrives on
        // a later frame.
        Host.server.stop();
        host.tap(985, 1400);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.until(() -> "failed to report profile".equals(ShadowToast.getTextOfLatestToast())));
    }
}
