/*
 * Checks the app's rule code directly on a launched app, calling CHECKBADCHARS, FILTER_LINK,
 * FILTER, the text input classes and parseJson instead of tapping, plus a few tap-driven cases for
 * statistics and likes. row builds one profile record the way the server's JSON list carries it,
 * and prefs writes a SharedPreferences file whose single key has the same name as the file. Values
 * set through prefs before launchAccepted are what the app reads at start.
 */
package com.selrezo.closecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrezo.closecontact.host.Host;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules behind what a user does, through the app's own instances. */
public class RulesTest extends HostRun {

    /**
     * Only id, name, keywords, picture and snapchat vary; comment is "hi", likes 2, viewed 5 and
     * visited 3 in every row.
     */
    static String row(String id, String name, String keywords, String picture, String snapchat) {
        return "{\"id\":\"" + id + "\",\"profilename\":\"" + name + "\",\"keywords\":\"" + keywords
                + "\",\"link_youtube\":\"\",\"link_instagram\":\"\",\"link_facebook\":\"\",\"link_twitter\":\"\","
                + "\"link_twitch\":\"\",\"link_snapchat\":\"" + snapchat + "\",\"comment\":\"hi\",\"likes\":\"2\","
                + "\"selected_profile_pic\":\"" + picture + "\",\"own_profile_pic\":\"\",\"viewed\":\"5\",\"link_tiktok\":\"\","
                + "\"visited\":\"3\",\"featured_date\":\"\"}";
    }

    /**
     * commit writes synchronously, so a following launch or load reads the new value.
     */
    static void prefs(String name, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit().putString(name, value).commit();
    }

    @Test
    public void badCharsAcceptLatinAndGiveThePositionOfAnyOther() {
        launchAccepted();
        // é and ü (Latin-1) and Ł (U+0141, Latin Extended-A) are all inside the accepted ranges,
        // so nothing is flagged.
        assertFalse(app.CHECKBADCHARS.checkchars("Zo\u00eb \u0141ukasz-M\u00fcller, caf\u00e9 #1!"));
        assertFalse(app.CHECKBADCHARS.CONTAINS_BAD_CHARS);
        // In "ab中c€" the CJK character at index 2 is the first outside the ranges, so errorAtPos
        // is 2 + 1 = 3; the loop stops there and never reaches €.
        assertTrue(app.CHECKBADCHARS.checkchars("ab\u4e2dc\u20ac"));
        assertTrue(app.CHECKBADCHARS.CONTAINS_BAD_CHARS);
        assertEquals(3, app.CHECKBADCHARS.errorAtPos);
    }

    @Test
    public void linksNeedHttpsAndTheirOwnSite() {
        launchAccepted();
        BadLinkFilter filter = app.FILTER_LINK;
        // Each check returns true for a rejected link: the host name matches regardless of case,
        // youtu.be passes, and plain http is rejected.
        assertFalse(filter.check_link_youtube("https://www.YouTube.com/c/x"));
        assertFalse(filter.check_link_youtube("https://youtu.be/x"));
        assertTrue(filter.check_link_youtube("http://youtube.com/c/x"));
        assertFalse(filter.check_link_instagram("https://instagram.com/x"));
        // A check accepts only its own site, so a facebook address fails the instagram check.
        assertTrue(filter.check_link_instagram("https://facebook.com/x"));
        assertFalse(filter.check_link_facebook("https://facebook.com/x"));
        assertFalse(filter.check_link_twitter("https://twitter.com/x"));
        assertFalse(filter.check_link_twitch("https://twitch.tv/x"));
        assertFalse(filter.check_link_snapchat("https://snapchat.com/add/x"));
        assertFalse(filter.check_link_tiktok("https://vm.tiktok.com/x"));
        assertTrue(filter.check_link_tiktok("vm.tiktok.com/x"));
    }

    @Test
    public void badWordsIgnoreSpacesAndCaseAndClearTheirField() {
        launchAccepted();
        // Both flags are set first so the test can see a bad word clear its own field's flag.
        app.SUBMIT.KEYWORD_SUBMITTED = true;
        app.SUBMIT.COMMENT_SUBMITTED = true;
        assertFalse(app.FILTER.check_string_keywords("Sunshine, kittens"));
        assertTrue(app.SUBMIT.KEYWORD_SUBMITTED);
        // Spaces between the letters do not hide a bad word.
        assertTrue(app.FILTER.check_string_keywords("S H I T"));
        assertFalse(app.SUBMIT.KEYWORD_SUBMITTED);
        // Mixed case in a comment is caught too, and only COMMENT_SUBMITTED is cleared.
        assertTrue(app.FILTER.check_string_comment("what a BiTcH"));
        assertFalse(app.SUBMIT.COMMENT_SUBMITTED);
    }

    @Test
    public void keywordsBecomeHashtagsShownOnTwoLines() {
        launchAccepted();
        // Commas split the input, a missing # is added, and each tag gets a leading space, so the
        // result starts with a space.
        new TextinputKeywords(app).input("#cats,#dogs");
        assertEquals(" #cats #dogs", app.SUBMIT.keywords);
        new TextinputKeywords(app).input("cats, dogs, #fun");
        assertEquals(" #cats #dogs #fun", app.SUBMIT.keywords);
        new TextinputKeywords(app).input("travel, food, music, photography, nature, art");
        assertEquals(" #travel #food #music #photography #nature #art", app.SUBMIT.keywords);
        assertEquals(" #travel #food #music #photography #natu-", app.SUBMIT.temp_keywords_line_1);
        assertEquals("re #art", app.SUBMIT.temp_keywords_line_2);
    }

    @Test
    public void pictureLinkMustEndInJpgOrPng() {
        launchAccepted();
        // An upper-case .JPG ending is accepted.
        new TextinputLinkImage(app).input(Host.server.base() + "/PIC.JPG");
        assertTrue(app.SUBMIT.OWN_PIC_SELECTED);
        // A .jpeg ending is rejected, which clears the stored link and sets PROFILE_IMG_FAILED.
        new TextinputLinkImage(app).input("https://example.com/pic.jpeg");
        assertFalse(app.SUBMIT.OWN_PIC_SELECTED);
        assertTrue(app.SUBMIT.PROFILE_IMG_FAILED);
        assertEquals("", app.SUBMIT.link_profile_picture);
    }

    @Test
    public void cooldownHoldsOnlyWhileDayAndHourMatchTheStamp() {
        // In "yyyy.MM.dd.HH.mm.ss" the hour sits at indices 11 to 12, which is why substring(11,
        // 13) gives hour_stamp.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
        // A stamp of now shares day and hour with the clock, so launch starts with the cooldown
        // active.
        prefs("current_time_stamp", format.format(new Date()));
        launchAccepted();
        assertTrue(app.SUBMIT.SUBMIT_DELAY_ACTIVE);

        // An hour earlier the hour differs; the stamp must be reloaded and compared by hand
        // because launch already read the old one.
        prefs("current_time_stamp", format.format(new Date(System.currentTimeMillis() - 3600000)));
        app.SAVE_LOAD.load_time_stamp();
        app.compare_timestamp();
        assertFalse(app.SUBMIT.SUBMIT_DELAY_ACTIVE);
        assertEquals(format.format(new Date(System.currentTimeMillis() - 3600000)).substring(11, 13), app.SAVE_LOAD.hour_stamp);
    }

    @Test
    public void likedIdsAreCommaTerminatedAndFilterTheList() {
        // Only ids followed by a comma are kept, so "4,5" yields just 4.
        prefs("like_stored_id", "4,5");
        launchAccepted();
        assertEquals("[4]", app.SAVE_LOAD.allready_liked_id_array.toString());

        // With the liked sort and a search for "CAT", only row 4 remains; row 5 is not in the
        // liked ids and row 6 is neither.
        app.MAIN_INSTANCE.SORT_BY_LIKES = true;
        app.MAIN_INSTANCE.SORT_BY_SEARCH = true;
        app.MAIN_INSTANCE.search_data = "CAT";
        host.activity.parseJson("[" + row("4", "cat lover", "#pets", "1", "") + "," + row("5", "Cat two", "#pets", "1", "") + ","
                + row("6", "cat three", "#pets", "1", "") + "]");
        assertEquals("[4]", app.STORE_JSON_RESULTS.id_array.toString());
    }

    @Test
    public void listFindsTheLatestSubmitWithItsRankAndLinks() {
        // The stored name and keywords let parseJson pick out row 9 as the latest submit; it is
        // the second row, giving rank "2", and its snapchat link is kept.
        prefs("profile_name", "Mine");
        prefs("keywords", " #me");
        launchAccepted();
        host.activity.parseJson("[" + row("8", "Other", " #me", "1", "") + "," + row("9", "Mine", " #me", "1", "https://snapchat.com/add/me") + "]");
        assertTrue(app.SUBMIT.FETCHED_LATEST_SUBMIT);
        assertEquals("9", app.SAVE_LOAD.latest_id);
        assertEquals("2", app.SAVE_LOAD.latest_rank);
        assertEquals("https://snapchat.com/add/me", app.SAVE_LOAD.latest_snap);

        // Input that does not parse clears FETCHED_LATEST_SUBMIT and sets
        // SCANNING_FROM_PROFILE_FAILED.
        host.activity.parseJson("not json");
        assertFalse(app.SUBMIT.FETCHED_LATEST_SUBMIT);
        assertTrue(app.SUBMIT.SCANNING_FROM_PROFILE_FAILED);
    }

    @Test
    public void statisticsSayNoMatchWhenTheLatestSubmitIsNotListed() {
        // The stored name "Gone" matches no row, since the server holds no profiles.
        prefs("profile_name", "Gone");
        launchAccepted();
        // Opens submit, passes the picture notice, then taps the statistics button at (300, 1620).
        host.tap(1000, 1820);
        host.tap(540, 430);
        host.tap(300, 1620);
        assertTrue(host.until(() -> app.MAIN_INSTANCE.SCAN_RECIEVED_INFORMATION));
        assertFalse(app.SUBMIT.FETCHED_LATEST_SUBMIT);
        assertTrue(shown().contains("no match or connection error"));
    }

    @Test
    public void failedLikeKeepsNothing() throws Exception {
        submitted("Cat lover", "#cats", "3", "", "");
        openFirstProfile();
        // Emptying the server makes the like fail, so neither the liked flag nor the stored like
        // ids change.
        Host.server.profiles.clear();
        host.tap(915, 1695);
        assertFalse(app.SUBMITTED_RENDERER.PROFILE_ALLREADY_LIKED);
        assertEquals("", app.SAVE_LOAD.like_id_string);
    }

    @Test
    public void rowPictureThatFailsShowsNoImage() throws Exception {
        // One link serves nothing and the other serves bytes that are not an image; both rows end
        // up failed, none stay loading, and no toast appears.
        submitted("Cat lover", "#cats", "", Host.server.base() + "/missing.png", "");
        submitted("Dog walker", "#dogs", "", served("/bad.png", "not a picture".getBytes()), "");
        launchAccepted();
        refresh();
        assertTrue(host.until(() -> app.RESULTS_RENDERER.ProfilePicFailedWithID.contains("1", false)
                && app.RESULTS_RENDERER.ProfilePicFailedWithID.contains("2", false)));
        assertEquals(0, app.RESULTS_RENDERER.ProfilePicLoadingWithID.size);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
