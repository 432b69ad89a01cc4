/*
 * Draws the libGDX submit screen that lets a user fill in a profile form, and keeps that form's
 * state. render() runs once per frame. It first advances the heart pulse in stats_effects, then
 * picks exactly one view in this order: the submission-progress view of EXCUTE_SUBMISSION, the
 * error screen, the category picker, the form, or the statistics of the latest submit. The
 * instance-level text fields and boolean flags are the shared state that every view reads.
 * update_layout must run before the stats view shows fetched data, because that view reads
 * likes_layout. The create_profile_pic_* methods turn a loaded TextureRegion into a sprite and
 * flip the load flags. reset_all returns the form to its blank state.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Holds the submit form's values, button hit areas and view flags, and draws whichever view those
 * flags select. Every draw goes through app.BatchStatic, using the fonts and sprites held by app.
 */
public class SubmitInstance {
    /**
     * Shared root object that supplies the batch, viewport, fonts, sprites and the other screen
     * instances this class reads and writes.
     */
    CloseContactMain app;
    /**
     * Inside this class it is only ever zeroed, by reset_all.
     */
    float fade_in;

    /**
     * Display copies of entered text, drawn inside the field boxes once the matching *_SUBMITTED
     * flag is true. Keywords and comment each get two lines, drawn 45 px apart.
     */
    String temp_profile_name, temp_keywords_line_1, temp_keywords_line_2, temp_comment_line_1, temp_comment_line_2;

    // all SUBMIT screen buttons
    Rectangle BUTTON_BACK, BUTTON_BACK_ERROR, BUTTON_SUBMIT, BUTTON_SHOW_STATS, BUTTON_PROFILE_NAME, BUTTON_KEYWORDS, BUTTON_COMMENT, BUTTON_LINK_YOUTUBE, BUTTON_LINK_INSTAGRAM, BUTTON_LINK_FACEBOOK, BUTTON_LINK_TWITTER, BUTTON_LINK_TWITCH, BUTTON_LINK_SNAPCHAT, BUTTON_LINK_TIKTOK, BUTTON_RATE, BUTTON_REMOVE_IMAGE, BUTTON_SELECT_CATEGORY_PICTURE, BUTTON_SELECT_OWN_PICTURE;

    /**
     * If either DISPLAY_* flag (or PROFILE_IMG_FAILED) is true, render shows the error screen
     * instead of the form. FADE_HEART_REVERSE records whether the heart pulse is currently
     * shrinking (true) or growing (false).
     */
    boolean DISPLAY_CONTAINS_BAD_WORDS, DISPLAY_CONTAINS_BAD_LINK, FADE_HEART_REVERSE;
    /**
     * When true, the header shows the cooldown text instead of the title, and the submit button is
     * drawn dimmed because the enable condition fails.
     */
    public boolean SUBMIT_DELAY_ACTIVE;
    /**
     * Heart pulse value, clamped to 0..1 by stats_effects. It drives both the heart scale and the
     * overlay alpha.
     */
    private float fade_heart_amount;
    /**
     * Raw form values. All start as "" so that length checks and string concatenation never meet
     * null. reset_all clears every one of them except link_profile_picture.
     */
    String profile_name,keywords,link_youtube,link_instagram, link_facebook, link_twitter, link_twitch, link_snapchat, link_tiktok,comment,link_profile_picture;
    /**
     * Latest-submit profile name, cut to at most 20 characters plus "..." by update_layout, and
     * shown in the stats list.
     */
    private String profile_name_formatted;
    /**
     * selected_profile_pic indexes categories_sprites_array, so it must be a valid index whenever
     * CATEGORY_IMG_SELECTED is true. The other two are only zeroed here.
     */
    int selected_platform , selected_region, selected_profile_pic;
    /**
     * View and progress flags. Per-field submitted marks, the stats and category view switches,
     * the picture choice, and the load states of the preview image and of the stats image.
     */
    boolean PROFILE_NAME_SUBMITTED, KEYWORD_SUBMITTED, COMMENT_SUBMITTED, LINK_SUBMITTED_YOUTUBE, LINK_SUBMITTED_INSTAGRAM, LINK_SUBMITTED_FACEBOOK, LINK_SUBMITTED_TWITTER, LINK_SUBMITTED_TWITCH, LINK_SUBMITTED_SNAPCHAT, SHOW_STATS, SHOW_CATEGORIES, SCANNING_FROM_PROFILE_FAILED, CATEGORY_IMG_SELECTED, OWN_PIC_SELECTED, LINK_SUBMITTED_TIKTOK, FETCHED_LATEST_SUBMIT, SEARCH_FROM_PROFILE, PROFILE_IMG_SUCCESS, PROFILE_IMG_LOADING, PROFILE_IMG_FAILED, PROFILE_IMG_OWN_IS_LOADING_STATS, PROFILE_IMG_OWN_LOADED_STATS, PROFILE_IMG_OWN_FAILED_STATS;
    /**
     * Spinner angle for the stats image load. It drops 2 degrees per frame and wraps at -360, so
     * one full turn takes 180 frames.
     */
    float rotateLoadingAnimation;

    /**
     * Measured size of the likes number, used to centre it. It stays null until update_layout
     * runs.
     */
    private GlyphLayout likes_layout;
    /**
     * Sprites built from downloaded images: one for the stats view and one for the preview in the
     * form.
     */
    Sprite profileSpriteStats, profileSpritePreView;
    TextureRegion profilePicPreview;

    /**
     * Spinner angle while the own profile image is being checked. It follows the same 2-degree
     * step and -360 wrap as rotateLoadingAnimation.
     */
    private float rotation_loading = 0;

    /**
     * Builds every button rectangle in the coordinates of the static viewport (x, y is the
     * bottom-left corner, y grows upward) and starts all text fields as empty strings.
     */
    SubmitInstance (CloseContactMain APP) {
        app = APP;

        // Empty strings here mean the field boxes draw nothing visible if a submitted flag were
        // read before any text was stored.
        temp_keywords_line_1 = "";
        temp_keywords_line_2 = "";
        temp_comment_line_1 = "";

        // Back sits top-left at y 1760. Submit sits top-right at x 840. The error-screen back
        // button sits lower, at 340,660, where the error panels leave room.
        BUTTON_BACK = new Rectangle(60, 1760, 400, 120);
        BUTTON_BACK_ERROR = new Rectangle(340, 660, 400, 120);
        BUTTON_SUBMIT = new Rectangle(840, 1760, 200, 70);

        BUTTON_SHOW_STATS = new Rectangle(60, 1580, 903, 80);

        // Name, keywords and comment boxes share x 60 and width 960. Their heights (100, 180, 240)
        // give room for one, two and two text lines.
        BUTTON_PROFILE_NAME = new Rectangle(60, 1130, 960, 100);

        BUTTON_KEYWORDS = new Rectangle(60, 910, 960, 180);

        BUTTON_COMMENT = new Rectangle(60, 630, 960, 240);

        // Link buttons form two columns at x 60 and x 560, with rows at y 430, 315, 198 and 80.
        // The bottom row holds rate on the left and the last link on the right.
        BUTTON_LINK_YOUTUBE = new Rectangle(60, 430, 330, 90);
        BUTTON_LINK_INSTAGRAM = new Rectangle(560, 430, 330, 90);

        BUTTON_LINK_FACEBOOK = new Rectangle(60, 315, 330, 90);
        BUTTON_LINK_TWITTER = new Rectangle(560, 315, 330, 90);

        BUTTON_LINK_TWITCH = new Rectangle(60, 198, 330, 90);
        BUTTON_LINK_SNAPCHAT = new Rectangle(560, 198, 330, 90);

        BUTTON_LINK_TIKTOK = new Rectangle(560, 80, 330, 90);
        BUTTON_RATE = new Rectangle(60, 80, 330, 90);

        // Small button overlapping the picture area. It reuses the back-button sprite so a chosen
        // picture can be removed.
        BUTTON_REMOVE_IMAGE = new Rectangle(290, 1350, 65, 65);

        // The two picture-choice tiles are 200x200, 360 px apart, and share y 1335.
        BUTTON_SELECT_CATEGORY_PICTURE = new Rectangle(260, 1335, 200, 200);
        BUTTON_SELECT_OWN_PICTURE = new Rectangle(620, 1335, 200, 200);

        // Every value starts as "" so that the later .length() calls and "" + concatenations have
        // a string to work on.
        profile_name = "";
        keywords = "";
        link_youtube = "";
        link_instagram = "";
        link_facebook = "";
        link_twitter = "";
        link_twitch = "";
        link_snapchat = "";
        link_tiktok = "";
        comment = "";
        profile_name_formatted = "";
        link_profile_picture = "";

    }

    /**
     * Called once per frame. The heart pulse advances first, whatever view is active, so its phase
     * keeps moving even while the stats view is hidden.
     */
    void render () {

        stats_effects();

        // While a submission is running, its own view replaces this screen entirely, including the
        // error screen.
        if (!app.EXCUTE_SUBMISSION.SUBMITTING) {
            // The form stays hidden as long as any of these three flags remains true. This method
            // never clears them.
            if (DISPLAY_CONTAINS_BAD_WORDS || DISPLAY_CONTAINS_BAD_LINK || PROFILE_IMG_FAILED) {
                // invalid input or profile image failed to load
                render_error_message();

            }
             else {
                // Reached only with no submission running and no error flag set.
                render_controller();
            }
        } else {app.EXCUTE_SUBMISSION.render();}

    }

    /**
     * Priority is the category picker first, then the form when SHOW_STATS is false, then the
     * stats view. So SHOW_CATEGORIES wins even if SHOW_STATS is also true.
     */
    void render_controller() {
        // decided by selected action
            if (SHOW_CATEGORIES) {
                // The picker draws on its own. No batch is begun here for it.
                app.CATEGORIES.render_categories();

            } else if (!SHOW_STATS) {
                render_sprites();
            } else {

                render_sprites_stats();
            }


    }

    /**
     * Draws the whole form inside one begin/end pair. Later draws land on top, which is why the
     * notify overlay comes last.
     */
    void render_sprites () {


        // Local alias for the shared static batch. The same batch is later used through
        // app.BatchStatic by render_sprites_link_buttons.
        SpriteBatch BatchStatic = app.BatchStatic;

        // The projection is set before begin() so the fixed button coordinates map onto the static
        // viewport's camera.
        BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);
        BatchStatic.begin();

        // header
        // submit profile
        if (SUBMIT_DELAY_ACTIVE) {
            // The text is anchored 22 px below the submit button, at y 1738, close to where the
            // title would otherwise sit.
            app.ALL_Fonts.likes_font_mainframe.draw(BatchStatic, "submit on cooldown < 1 hour", 335, BUTTON_SUBMIT.y - 22);

        } else {
            app.ALL_Fonts.keywords_font_blue.draw(BatchStatic, "- submit new profile -", 340, 1740);
        }

            // The picture area has three cases: an own image chosen (spinner while loading,
            // preview once it has loaded), no choice yet (two choice tiles), or a category image
            // chosen. With an own image chosen but neither loading nor loaded, nothing is drawn
            // here.
            if (OWN_PIC_SELECTED) {
                if (PROFILE_IMG_LOADING) {

                    // Two degrees per frame; resetting at -360 keeps the angle inside one turn.
                    rotation_loading -= 2;
                    if (rotation_loading <= -360) {
                        rotation_loading = 0;
                    }

                    app.ALL_Fonts.comment_font.draw(BatchStatic, "checking profile image...", 358, BUTTON_SHOW_STATS.y - 40);

                    // The spinner borrows the main screen's refresh-button position, shifted 100
                    // px up.
                    app.ALL_SPRITES.loading_progress_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y + 100);
                    app.ALL_SPRITES.loading_progress_sprite.setRotation(rotation_loading);
                    app.ALL_SPRITES.loading_progress_sprite.setScale(0.8f);
                    app.ALL_SPRITES.loading_progress_sprite.draw(BatchStatic, 0.7f);
                }
                else if (PROFILE_IMG_SUCCESS) {//draw_profile_img_loaded

                    // The preview is stretched to 290x300 at 387,1255, and the frame sprite is
                    // drawn over it at 330,1200.
                    BatchStatic.draw(profileSpritePreView, 400 - 13, 1200 + 55, 290, 300);

                    app.ALL_SPRITES.own_profile_pic_frame_sprite.setPosition(400 - 70, 1200);
                    app.ALL_SPRITES.own_profile_pic_frame_sprite.setScale(0.95f);
                    app.ALL_SPRITES.own_profile_pic_frame_sprite.draw(BatchStatic);

                    // The check mark lands at 730,1362, to the right of the picture area. Its
                    // scale of 2 stays on this shared sprite until something resets it.
                    app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_SELECT_CATEGORY_PICTURE.x + 470, BUTTON_SELECT_CATEGORY_PICTURE.y + 27);
                    app.ALL_SPRITES.check_submitted_sprite.setScale(2);
                    app.ALL_SPRITES.check_submitted_sprite.draw(BatchStatic, 1f);

                    // The remove control is drawn at BUTTON_REMOVE_IMAGE (290,1350), so its touch
                    // area and image line up.
                    app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(BUTTON_REMOVE_IMAGE.x, BUTTON_REMOVE_IMAGE.y);
                    app.ALL_SPRITES.back_button_submit_screen_sprite.draw(BatchStatic, 1f);
                }
            } else if (!CATEGORY_IMG_SELECTED) {




                // One sprite is drawn twice. setScale(1) restores the default before the first
                // tile because the second draw changes the scale.
                app.ALL_SPRITES.profile_pic_sprite.setPosition(BUTTON_SELECT_CATEGORY_PICTURE.x, BUTTON_SELECT_CATEGORY_PICTURE.y);
                app.ALL_SPRITES.profile_pic_sprite.setScale(1);
                app.ALL_SPRITES.profile_pic_sprite.draw(BatchStatic);

                app.ALL_SPRITES.profile_pic_sprite.setPosition(BUTTON_SELECT_OWN_PICTURE.x, BUTTON_SELECT_OWN_PICTURE.y);
                // The own-picture tile grows by NOTIFY_PICTURE.zoomAmount. For example, 0.1 draws
                // it at 110 percent.
                app.ALL_SPRITES.profile_pic_sprite.setScale(1 + app.NOTIFY_PICTURE.zoomAmount);
                app.ALL_SPRITES.profile_pic_sprite.draw(BatchStatic);



                // "OR" is placed at 514,1435, between the two tiles.
                app.ALL_Fonts.keywords_font_blue.draw(BatchStatic, "OR", BUTTON_SELECT_CATEGORY_PICTURE.x + 254, BUTTON_SELECT_CATEGORY_PICTURE.y + 100);

                app.ALL_Fonts.comment_font.draw(BatchStatic, "predefined", BUTTON_SELECT_CATEGORY_PICTURE.x + 15, BUTTON_SELECT_CATEGORY_PICTURE.y - 25);
                app.ALL_Fonts.comment_font.draw(BatchStatic, "my own", BUTTON_SELECT_CATEGORY_PICTURE.x + 405, BUTTON_SELECT_CATEGORY_PICTURE.y - 25);

            } else {
                // selected_profile_pic picks the category sprite. It is drawn at half size, 22 px
                // right of and 190 px below the tile.
                app.ALL_SPRITES.categories_sprites_array.get(selected_profile_pic).setPosition(BUTTON_SELECT_CATEGORY_PICTURE.x + 22, BUTTON_SELECT_CATEGORY_PICTURE.y - 190);
                app.ALL_SPRITES.categories_sprites_array.get(selected_profile_pic).setScale(0.5f);
                app.ALL_SPRITES.categories_sprites_array.get(selected_profile_pic).draw(BatchStatic);

                // Same check mark and remove button as the own-image branch, with the check 5 px
                // further right, at 735.
                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_SELECT_CATEGORY_PICTURE.x + 475, BUTTON_SELECT_CATEGORY_PICTURE.y + 27);
                app.ALL_SPRITES.check_submitted_sprite.setScale(2);
                app.ALL_SPRITES.check_submitted_sprite.draw(BatchStatic, 1f);

                app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(BUTTON_REMOVE_IMAGE.x, BUTTON_REMOVE_IMAGE.y);
                app.ALL_SPRITES.back_button_submit_screen_sprite.draw(BatchStatic, 1f);
            }


            // The submit button is drawn at full alpha only when there is no cooldown, name,
            // keywords and comment are set, a picture is ready (a category, or an own image that
            // is not still loading, read through app.SUBMIT) and at least one of the seven links
            // is set. For example, all fields plus one link but a category not yet picked gives
            // the 0.3-alpha version.
            if (!SUBMIT_DELAY_ACTIVE && PROFILE_NAME_SUBMITTED && KEYWORD_SUBMITTED && (CATEGORY_IMG_SELECTED || (OWN_PIC_SELECTED && !app.SUBMIT.PROFILE_IMG_LOADING)) && COMMENT_SUBMITTED && (LINK_SUBMITTED_YOUTUBE || LINK_SUBMITTED_INSTAGRAM || LINK_SUBMITTED_FACEBOOK || LINK_SUBMITTED_TWITTER || LINK_SUBMITTED_TWITCH || LINK_SUBMITTED_SNAPCHAT || LINK_SUBMITTED_TIKTOK)) {
                app.ALL_SPRITES.submit_button_submit_screen_sprite.setPosition(BUTTON_SUBMIT.x, BUTTON_SUBMIT.y);
                app.ALL_SPRITES.submit_button_submit_screen_sprite.draw(BatchStatic);
            } else {
                app.ALL_SPRITES.submit_button_submit_screen_sprite.setPosition(BUTTON_SUBMIT.x, BUTTON_SUBMIT.y);
                app.ALL_SPRITES.submit_button_submit_screen_sprite.draw(BatchStatic, 0.3f);
            }

            // profile
            app.ALL_SPRITES.submit_profile_sprite.setPosition(BUTTON_PROFILE_NAME.x, BUTTON_PROFILE_NAME.y);
            // Alpha falls as the notify window fades in. fadeWindow 0 gives 1, 0.4 gives 0.34, and
            // about 0.606 or more gives 0 or below.
            app.ALL_SPRITES.submit_profile_sprite.draw(BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

            // placeholder until a profile name is added
            if (!app.NOTIFY_PICTURE.notifyWindowActive) {
                if (!PROFILE_NAME_SUBMITTED) {
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "Profile name", BUTTON_PROFILE_NAME.x + 55, BUTTON_PROFILE_NAME.y + 62);
                    app.ALL_Fonts.comment_font.draw(BatchStatic, "(required)", BUTTON_PROFILE_NAME.x + 277, BUTTON_PROFILE_NAME.y + 63);
                } else {
                    // Once a name is entered, temp_profile_name replaces the placeholder, 3 px
                    // higher than the placeholder baseline.
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "" + temp_profile_name, BUTTON_PROFILE_NAME.x + 55, BUTTON_PROFILE_NAME.y + 65);
                }
            }

            // keywords
            app.ALL_SPRITES.submit_keywords_sprite.setPosition(BUTTON_KEYWORDS.x, BUTTON_KEYWORDS.y);
            app.ALL_SPRITES.submit_keywords_sprite.draw(BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

            // placeholder until keywords are added
            if (!app.NOTIFY_PICTURE.notifyWindowActive) {
                // Placeholder until a keyword is set, otherwise the two stored lines at y 1037 and
                // 992.
                if (!KEYWORD_SUBMITTED) {
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "Add keywords", BUTTON_KEYWORDS.x + 55, BUTTON_KEYWORDS.y + 143);
                    app.ALL_Fonts.comment_font.draw(BatchStatic, "(required)", BUTTON_KEYWORDS.x + 305, BUTTON_KEYWORDS.y + 144);
                } else {
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "" + temp_keywords_line_1, BUTTON_KEYWORDS.x + 55, BUTTON_KEYWORDS.y + 127);
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "" + temp_keywords_line_2, BUTTON_KEYWORDS.x + 55, BUTTON_KEYWORDS.y + 82);
                }
            }

            // comment
            app.ALL_SPRITES.submit_comment_sprite.setPosition(BUTTON_COMMENT.x, BUTTON_COMMENT.y);
            app.ALL_SPRITES.submit_comment_sprite.draw(BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

            // placeholder until a comment is added
            if (!app.NOTIFY_PICTURE.notifyWindowActive) {
                // Placeholder until a comment is set, otherwise the two stored lines at y 790 and
                // 745.
                if (!COMMENT_SUBMITTED) {
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "Add comment", BUTTON_COMMENT.x + 55, BUTTON_COMMENT.y + 203);
                    app.ALL_Fonts.comment_font.draw(BatchStatic, "(required)", BUTTON_KEYWORDS.x + 305, BUTTON_COMMENT.y + 204);
                } else {
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "" + temp_comment_line_1, BUTTON_COMMENT.x + 55, BUTTON_COMMENT.y + 160);
                    app.ALL_Fonts.filter_description_font.draw(BatchStatic, "" + temp_comment_line_2, BUTTON_COMMENT.x + 55, BUTTON_COMMENT.y + 115);
                }
            }

            // links
            // intro draw link submission
            app.ALL_Fonts.comment_font.draw(BatchStatic, "click on a platform below to provide an address", BUTTON_LINK_YOUTUBE.x + 30, BUTTON_LINK_YOUTUBE.y + 160);


            // stats button off
            app.ALL_SPRITES.stats_button_off_sprite.setPosition(BUTTON_SHOW_STATS.x, BUTTON_SHOW_STATS.y);
            // The "off" version of the stats toggle marks the form as the active view. The stats
            // view draws the "on" version.
            app.ALL_SPRITES.stats_button_off_sprite.draw(BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

            // back button
            app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(BUTTON_BACK.x, BUTTON_BACK.y);
            // Sprites keep their scale between draws, so the scale is reset to 1 before the shared
            // back-button sprite is drawn.
            app.ALL_SPRITES.back_button_submit_screen_sprite.setScale(1);
            app.ALL_SPRITES.back_button_submit_screen_sprite.draw(BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

            // Must run while the batch is still begun, because that method draws without calling
            // begin or end itself.
            render_sprites_link_buttons();

            // Drawn last, before end(), so the notify window covers the faded form beneath it.
            if (app.NOTIFY_PICTURE.notifyWindowActive) {
                app.NOTIFY_PICTURE.render();

        }


        BatchStatic.end();
    }

    /**
     * Draws the six link buttons and the rate button in the form view, each with the same
     * notify-fade alpha. It assumes app.BatchStatic is already begun.
     */
    void render_sprites_link_buttons () {

        //youtube
        app.ALL_SPRITES.youtube_big_sprite.setPosition(BUTTON_LINK_YOUTUBE.x, BUTTON_LINK_YOUTUBE.y);
        app.ALL_SPRITES.youtube_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // A set link gets a check mark at x + width + 50. For the first button that is 60 + 330 +
        // 50 = 440, at y 450. The check scale is reset to 1 because the picture area may have left
        // it at 2.
        if (LINK_SUBMITTED_YOUTUBE) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_YOUTUBE.x + BUTTON_LINK_YOUTUBE.width + 50, BUTTON_LINK_YOUTUBE.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "youtube link", BUTTON_LINK_YOUTUBE.x + 55, BUTTON_LINK_YOUTUBE.y + 62);

        } else {
            // Unset links show the prompt text instead of the short label, both at x + 55, y + 62.
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add youtube link", BUTTON_LINK_YOUTUBE.x + 55, BUTTON_LINK_YOUTUBE.y + 62);
        }


        //instagram
        app.ALL_SPRITES.instagram_big_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x, BUTTON_LINK_INSTAGRAM.y);
        app.ALL_SPRITES.instagram_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the button at 560,430: the check lands at 940,450.
        if (LINK_SUBMITTED_INSTAGRAM) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x + BUTTON_LINK_INSTAGRAM.width + 50, BUTTON_LINK_INSTAGRAM.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "instagram link", BUTTON_LINK_INSTAGRAM.x + 55, BUTTON_LINK_INSTAGRAM.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add instagram link...", BUTTON_LINK_INSTAGRAM.x + 55, BUTTON_LINK_INSTAGRAM.y + 62);
        }

        //facebook
        app.ALL_SPRITES.facebook_big_sprite.setPosition(BUTTON_LINK_FACEBOOK.x, BUTTON_LINK_FACEBOOK.y);
        app.ALL_SPRITES.facebook_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the button at 60,315.
        if (LINK_SUBMITTED_FACEBOOK) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_FACEBOOK.x + BUTTON_LINK_FACEBOOK.width + 50, BUTTON_LINK_FACEBOOK.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "facebook link", BUTTON_LINK_FACEBOOK.x + 55, BUTTON_LINK_FACEBOOK.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add facebook link...", BUTTON_LINK_FACEBOOK.x + 55, BUTTON_LINK_FACEBOOK.y + 62);
        }

        //twitter
        app.ALL_SPRITES.twitter_big_sprite.setPosition(BUTTON_LINK_TWITTER.x, BUTTON_LINK_TWITTER.y);
        app.ALL_SPRITES.twitter_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the button at 560,315.
        if (LINK_SUBMITTED_TWITTER) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITTER.x + BUTTON_LINK_TWITTER.width + 50, BUTTON_LINK_TWITTER.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "twitter link", BUTTON_LINK_TWITTER.x + 55, BUTTON_LINK_TWITTER.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add twitter link...", BUTTON_LINK_TWITTER.x + 55, BUTTON_LINK_TWITTER.y + 62);
        }

        //twitch
        app.ALL_SPRITES.twitch_big_sprite.setPosition(BUTTON_LINK_TWITCH.x, BUTTON_LINK_TWITCH.y);
        app.ALL_SPRITES.twitch_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the button at 60,198.
        if (LINK_SUBMITTED_TWITCH) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITCH.x + BUTTON_LINK_TWITCH.width + 50, BUTTON_LINK_TWITCH.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "twitch link", BUTTON_LINK_TWITCH.x + 55, BUTTON_LINK_TWITCH.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add twitch link...", BUTTON_LINK_TWITCH.x + 55, BUTTON_LINK_TWITCH.y + 62);
        }

        //snapchat
        app.ALL_SPRITES.snapchat_big_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x, BUTTON_LINK_SNAPCHAT.y);
        app.ALL_SPRITES.snapchat_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the button at 560,198.
        if (LINK_SUBMITTED_SNAPCHAT) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x + BUTTON_LINK_SNAPCHAT.width + 50, BUTTON_LINK_SNAPCHAT.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "snapchat link", BUTTON_LINK_SNAPCHAT.x + 55, BUTTON_LINK_SNAPCHAT.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add snapchat link...", BUTTON_LINK_SNAPCHAT.x + 55, BUTTON_LINK_SNAPCHAT.y + 62);
        }

        //rate
        app.ALL_SPRITES.rate_sprite.setPosition(BUTTON_RATE.x, BUTTON_RATE.y);
        app.ALL_SPRITES.rate_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        //tiktok
        app.ALL_SPRITES.tiktok_big_sprite.setPosition(BUTTON_LINK_TIKTOK.x, BUTTON_LINK_TIKTOK.y);
        app.ALL_SPRITES.tiktok_big_sprite.draw(app.BatchStatic, 1 - (app.NOTIFY_PICTURE.fadeWindow * 1.65f));

        // Same pattern for the bottom-right button at 560,80: the check lands at 940,100.
        if (LINK_SUBMITTED_TIKTOK) {
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TIKTOK.x + BUTTON_LINK_TIKTOK.width + 50, BUTTON_LINK_TIKTOK.y + 20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "tiktok link", BUTTON_LINK_TIKTOK.x + 55, BUTTON_LINK_TIKTOK.y + 62);

        } else {
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "add tiktok link...", BUTTON_LINK_TIKTOK.x + 55, BUTTON_LINK_TIKTOK.y + 62);
        }

    }

    /**
     * Draws one error panel in its own begin/end pair. An image-load failure is checked first and
     * wins over every other error.
     */
    void render_error_message () {

        app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);
        app.BatchStatic.begin();

        if (!PROFILE_IMG_FAILED) {
            // The bad-character result read from CHECKBADCHARS also opens this branch, even
            // without DISPLAY_CONTAINS_BAD_WORDS.
            if (DISPLAY_CONTAINS_BAD_WORDS || app.CHECKBADCHARS.CONTAINS_BAD_CHARS) {
                // The word panel is drawn only when bad characters are absent. With both set, only
                // the character panel and its position text appear.
                if (DISPLAY_CONTAINS_BAD_WORDS && !app.CHECKBADCHARS.CONTAINS_BAD_CHARS) {
                    app.ALL_SPRITES.error_word_sprite.setPosition(0, 420);
                    app.ALL_SPRITES.error_word_sprite.draw(app.BatchStatic);
                }
                if (app.CHECKBADCHARS.CONTAINS_BAD_CHARS) {
                    app.ALL_SPRITES.error_char_sprite.setPosition(0, 420);
                    app.ALL_SPRITES.error_char_sprite.draw(app.BatchStatic);

                    // errorAtPos is inserted as it stands into the bracketed position text at
                    // 210,1090.
                    app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "Unsupported character found at position: [" + app.CHECKBADCHARS.errorAtPos + "]", 210, 1090);
                    app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "OnePoint only supports english or european characters", 140, 1040);
                }

            } else {
                // Reached when neither the bad-word flag nor the bad-character result is set,
                // which within render means the bad-link flag caused the error screen.
                app.ALL_SPRITES.error_link_sprite.setPosition(0, 420);
                app.ALL_SPRITES.error_link_sprite.draw(app.BatchStatic);


                app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "(OBS! Link must include https://)", 305, 975);
            }
            // Both branches end with the same back button at BUTTON_BACK_ERROR. The image-failure
            // branch repeats it below.
            app.ALL_SPRITES.error_back_button_sprite.setPosition(BUTTON_BACK_ERROR.x, BUTTON_BACK_ERROR.y);
            app.ALL_SPRITES.error_back_button_sprite.draw(app.BatchStatic);

        } else {
            // profile image failed to load
            app.ALL_SPRITES.error_load_image_sprite.setPosition(0, 420);
            app.ALL_SPRITES.error_load_image_sprite.draw(app.BatchStatic);

            // The two hint lines at y 975 and 915 follow the image-failure panel.
            app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "(OBS! Link must point directly to a JPG or PNG image file)", 120, 975);

            app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "(OBS! Link must include https:// or http://)", 235, 915);

            app.ALL_SPRITES.error_back_button_sprite.setPosition(BUTTON_BACK_ERROR.x, BUTTON_BACK_ERROR.y);
            app.ALL_SPRITES.error_back_button_sprite.draw(app.BatchStatic);

        }
        app.BatchStatic.end();
    }

    /**
     * Draws the latest-submit statistics from SAVE_LOAD. When FETCHED_LATEST_SUBMIT is true it
     * reads likes_layout, so update_layout must have run first.
     */
    void render_sprites_stats () {

        app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);
        app.BatchStatic.begin();

        // draw_stats_menu
        app.ALL_Fonts.keywords_font_blue.draw(app.BatchStatic, "- statistics from latest submit -", 253, 1740);

        // submit button stays dimmed on the stats screen
        if (!(PROFILE_NAME_SUBMITTED && KEYWORD_SUBMITTED && (LINK_SUBMITTED_YOUTUBE || LINK_SUBMITTED_INSTAGRAM || LINK_SUBMITTED_FACEBOOK || LINK_SUBMITTED_TWITTER || LINK_SUBMITTED_TWITCH || LINK_SUBMITTED_SNAPCHAT || LINK_SUBMITTED_TIKTOK))) {
            // Both outcomes draw at 0.3 alpha.
            app.ALL_SPRITES.submit_button_submit_screen_sprite.setPosition(BUTTON_SUBMIT.x, BUTTON_SUBMIT.y);
            app.ALL_SPRITES.submit_button_submit_screen_sprite.draw(app.BatchStatic, 0.3f);
        } else {
            app.ALL_SPRITES.submit_button_submit_screen_sprite.setPosition(BUTTON_SUBMIT.x, BUTTON_SUBMIT.y);
            app.ALL_SPRITES.submit_button_submit_screen_sprite.draw(app.BatchStatic, 0.3f);
        }

        // back button
        app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(BUTTON_BACK.x, BUTTON_BACK.y);
        // No alpha is passed here, unlike in the form, so the back button stays fully opaque in
        // this view.
        app.ALL_SPRITES.back_button_submit_screen_sprite.draw(app.BatchStatic);

        // stats button on
        app.ALL_SPRITES.stats_button_on_sprite.setPosition(BUTTON_SHOW_STATS.x, BUTTON_SHOW_STATS.y);
        app.ALL_SPRITES.stats_button_on_sprite.draw(app.BatchStatic);

        // Everything in this block reads SAVE_LOAD's latest_* values, not the form fields.
        if (FETCHED_LATEST_SUBMIT) {
            // predefined profile pic when no own picture was submitted
            if (app.SAVE_LOAD.latest_profile_pic_own.length() <= 0) {
                // An empty latest_profile_pic_own means a category image was used.
                // latest_profile_pic must index categories_sprites_array, drawn at 80 percent at
                // 284,960.
                app.ALL_SPRITES.categories_sprites_array.get(app.SAVE_LOAD.latest_profile_pic).setPosition(284, 960);
                app.ALL_SPRITES.categories_sprites_array.get(app.SAVE_LOAD.latest_profile_pic).setScale(0.8f);
                app.ALL_SPRITES.categories_sprites_array.get(app.SAVE_LOAD.latest_profile_pic).draw(app.BatchStatic);
            }
            else {

                // The spinner shows only while loading is on and neither result flag is set.
                // create_profile_pic_stats clears loading when an image arrives.
                if (PROFILE_IMG_OWN_IS_LOADING_STATS && !PROFILE_IMG_OWN_LOADED_STATS && !PROFILE_IMG_OWN_FAILED_STATS) {

                    // Same 2-degree step and -360 wrap as the form spinner, using its own angle
                    // field.
                    rotateLoadingAnimation -= 2;
                    if (rotateLoadingAnimation <= -360) {
                        rotateLoadingAnimation = 0;
                    }

                    app.ALL_SPRITES.loading_profile_image.setPosition(418, 1100);
                    app.ALL_SPRITES.loading_profile_image.setRotation(rotateLoadingAnimation);
                    app.ALL_SPRITES.loading_profile_image.setScale(1.3f);
                    app.ALL_SPRITES.loading_profile_image.draw(app.BatchStatic, 0.8f);


                }

                // Loaded and failed are checked separately, not as else-branches. Each draws only
                // its own state.
                if (PROFILE_IMG_OWN_LOADED_STATS) {
                    // The image is stretched to 490x490 at 295,970. The 1.15-scaled border is then
                    // drawn over it from 239,915.
                    app.BatchStatic.draw(profileSpriteStats, 295 , 970 , 490, 490);
                    app.ALL_SPRITES.profile_border_big_sprite.setPosition(239 , 915);
                    app.ALL_SPRITES.profile_border_big_sprite.setScale(1.15f);
                    app.ALL_SPRITES.profile_border_big_sprite.draw(app.BatchStatic);
                }
                if (PROFILE_IMG_OWN_FAILED_STATS) {
                    app.ALL_SPRITES.no_image_sprite.setPosition(438 , 1120);
                    app.ALL_SPRITES.no_image_sprite.setScale(2.3f);
                    app.ALL_SPRITES.no_image_sprite.draw(app.BatchStatic, 0.4f);
                }
            }
            // pulsing heart behind the likes count
            app.ALL_SPRITES.heart_bg_liked_sprite.setPosition(740, 685);

            // Scale runs from 0.38 at fade 0 to 0.48 at fade 1. For example, fade 0.5 gives 0.43.
            app.ALL_SPRITES.heart_bg_liked_sprite.setScale((fade_heart_amount * 0.1f) + 0.38f);
            app.ALL_SPRITES.heart_bg_liked_sprite.draw(app.BatchStatic);


            // heart overlay flashing
            app.ALL_SPRITES.heart_bg_liked_overlay_sprite.setPosition(725, 675);
            app.ALL_SPRITES.heart_bg_liked_overlay_sprite.setScale((fade_heart_amount * 0.1f) + 0.38f);
            // The overlay uses the same scale but takes its alpha straight from fade_heart_amount,
            // so it flashes fully in at the top of the pulse.
            app.ALL_SPRITES.heart_bg_liked_overlay_sprite.draw(app.BatchStatic, fade_heart_amount);


            // number of likes
            app.ALL_Fonts.likes_statistics.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_likes, (540f - likes_layout.width / 2) + 324f + 51.5f, 871);

            // profile meta
            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "ID:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 150 - 500 + 15);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_id, BUTTON_SHOW_STATS.x + 90, BUTTON_SHOW_STATS.y - 152 - 497 + 15);

            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "Profile name:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 200 - 500 + 15);
            // Shows the truncated name from update_layout, not the full latest_profile_name.
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + profile_name_formatted, BUTTON_SHOW_STATS.x + 270, BUTTON_SHOW_STATS.y - 202 - 497 + 15);

            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "Likes:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 250 - 500 + 15);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_likes, BUTTON_SHOW_STATS.x + 140, BUTTON_SHOW_STATS.y - 252 - 498 + 15);

            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "Views:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 300 - 500 + 15);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_views, BUTTON_SHOW_STATS.x + 151, BUTTON_SHOW_STATS.y - 302 - 497 + 15);

            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "Users that has visited your links:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 350 - 500 + 15);
            // The visits value sits at x 657, past the long label text.
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_visits, BUTTON_SHOW_STATS.x + 597, BUTTON_SHOW_STATS.y - 350 - 500 + 15);

            app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "Current rank:", BUTTON_SHOW_STATS.x + 30, BUTTON_SHOW_STATS.y - 400 - 500 + 15);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + app.SAVE_LOAD.latest_rank, BUTTON_SHOW_STATS.x + 270, BUTTON_SHOW_STATS.y - 400 - 500 + 15);

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Shared links(not clickable)", 329, BUTTON_LINK_YOUTUBE.y + 170);


            // links
            if (app.SAVE_LOAD.latest_youtube.length() > 0) {
                app.ALL_SPRITES.youtube_big_sprite.setPosition(BUTTON_LINK_YOUTUBE.x, BUTTON_LINK_YOUTUBE.y);
                app.ALL_SPRITES.youtube_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "youtube link shared", BUTTON_LINK_YOUTUBE.x + 40, BUTTON_LINK_YOUTUBE.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_YOUTUBE.x + BUTTON_LINK_YOUTUBE.width + 50, BUTTON_LINK_YOUTUBE.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.youtube_big_sprite.setPosition(BUTTON_LINK_YOUTUBE.x, BUTTON_LINK_YOUTUBE.y);
                app.ALL_SPRITES.youtube_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "youtube not available", BUTTON_LINK_YOUTUBE.x + 40, BUTTON_LINK_YOUTUBE.y + 62);
            }

            if (app.SAVE_LOAD.latest_insta.length() > 0) {
                app.ALL_SPRITES.instagram_big_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x, BUTTON_LINK_INSTAGRAM.y);
                app.ALL_SPRITES.instagram_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "instagram link shared", BUTTON_LINK_INSTAGRAM.x + 40, BUTTON_LINK_INSTAGRAM.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x + BUTTON_LINK_INSTAGRAM.width + 50, BUTTON_LINK_INSTAGRAM.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.instagram_big_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x, BUTTON_LINK_INSTAGRAM.y);
                app.ALL_SPRITES.instagram_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "instagram not available", BUTTON_LINK_INSTAGRAM.x + 40, BUTTON_LINK_INSTAGRAM.y + 62);
            }

            if (app.SAVE_LOAD.latest_fb.length() > 0) {
                app.ALL_SPRITES.facebook_big_sprite.setPosition(BUTTON_LINK_FACEBOOK.x, BUTTON_LINK_FACEBOOK.y);
                app.ALL_SPRITES.facebook_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "facebook link shared", BUTTON_LINK_FACEBOOK.x + 40, BUTTON_LINK_FACEBOOK.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_FACEBOOK.x + BUTTON_LINK_FACEBOOK.width + 50, BUTTON_LINK_FACEBOOK.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.facebook_big_sprite.setPosition(BUTTON_LINK_FACEBOOK.x, BUTTON_LINK_FACEBOOK.y);
                app.ALL_SPRITES.facebook_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "facebook not available", BUTTON_LINK_FACEBOOK.x + 40, BUTTON_LINK_FACEBOOK.y + 62);
            }

            if (app.SAVE_LOAD.latest_twitter.length() > 0) {
                app.ALL_SPRITES.twitter_big_sprite.setPosition(BUTTON_LINK_TWITTER.x, BUTTON_LINK_TWITTER.y);
                app.ALL_SPRITES.twitter_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "twitter link shared", BUTTON_LINK_TWITTER.x + 40, BUTTON_LINK_TWITTER.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITTER.x + BUTTON_LINK_TWITTER.width + 50, BUTTON_LINK_TWITTER.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.twitter_big_sprite.setPosition(BUTTON_LINK_TWITTER.x, BUTTON_LINK_TWITTER.y);
                app.ALL_SPRITES.twitter_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "twitter not available", BUTTON_LINK_TWITTER.x + 40, BUTTON_LINK_TWITTER.y + 62);
            }

            if (app.SAVE_LOAD.latest_twitch.length() > 0) {
                app.ALL_SPRITES.twitch_big_sprite.setPosition(BUTTON_LINK_TWITCH.x, BUTTON_LINK_TWITCH.y);
                app.ALL_SPRITES.twitch_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "twitch link shared", BUTTON_LINK_TWITCH.x + 40, BUTTON_LINK_TWITCH.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITCH.x + BUTTON_LINK_TWITCH.width + 50, BUTTON_LINK_TWITCH.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.twitch_big_sprite.setPosition(BUTTON_LINK_TWITCH.x, BUTTON_LINK_TWITCH.y);
                app.ALL_SPRITES.twitch_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "twitch not available", BUTTON_LINK_TWITCH.x + 40, BUTTON_LINK_TWITCH.y + 62);
            }

            if (app.SAVE_LOAD.latest_snap.length() > 0) {
                app.ALL_SPRITES.snapchat_big_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x, BUTTON_LINK_SNAPCHAT.y);
                app.ALL_SPRITES.snapchat_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "snapchat link shared", BUTTON_LINK_SNAPCHAT.x + 40, BUTTON_LINK_SNAPCHAT.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x + BUTTON_LINK_SNAPCHAT.width + 50, BUTTON_LINK_SNAPCHAT.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.snapchat_big_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x, BUTTON_LINK_SNAPCHAT.y);
                app.ALL_SPRITES.snapchat_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "snapchat not available", BUTTON_LINK_SNAPCHAT.x + 40, BUTTON_LINK_SNAPCHAT.y + 62);
            }

            if (app.SAVE_LOAD.latest_tiktok.length() > 0) {
                app.ALL_SPRITES.tiktok_big_sprite.setPosition(BUTTON_LINK_TIKTOK.x, BUTTON_LINK_TIKTOK.y);
                app.ALL_SPRITES.tiktok_big_sprite.draw(app.BatchStatic);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "tiktok link shared", BUTTON_LINK_TIKTOK.x + 40, BUTTON_LINK_TIKTOK.y + 62);

                app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TIKTOK.x + BUTTON_LINK_TIKTOK.width + 50, BUTTON_LINK_TIKTOK.y + 20);
                app.ALL_SPRITES.check_submitted_sprite.setScale(1);
                app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
            } else {
                app.ALL_SPRITES.tiktok_big_sprite.setPosition(BUTTON_LINK_TIKTOK.x, BUTTON_LINK_TIKTOK.y);
                app.ALL_SPRITES.tiktok_big_sprite.draw(app.BatchStatic, 0.2f);

                app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "tiktok not available", BUTTON_LINK_TIKTOK.x + 40, BUTTON_LINK_TIKTOK.y + 62);
            }

            // The hint line is drawn here for fetched data, and the same line is drawn again in
            // the not-fetched branch below, so it appears in both states.
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Below we will try to list the statistics for your latest submit", BUTTON_SHOW_STATS.x + 4, BUTTON_SHOW_STATS.y - 40);

        }

        // latest submit not fetched yet
        if (!FETCHED_LATEST_SUBMIT) {
            // Not-fetched state: hint line, spinner, status text and server notes.
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Below we will try to list the statistics for your latest submit", BUTTON_SHOW_STATS.x + 4, BUTTON_SHOW_STATS.y - 40);


            app.ALL_SPRITES.loading_view_profile_image.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x,app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
            // The angle is the difference of two MAIN_RENDERER rotations. This branch lowers
            // rotation_refresh_button by 2 per frame, so the spinner keeps turning while data is
            // missing.
            app.ALL_SPRITES.loading_view_profile_image.setRotation(app.MAIN_RENDERER.rotation_refresh_button - app.MAIN_RENDERER.rotation_submit_button);
            app.ALL_SPRITES.loading_view_profile_image.setScale(1);
            app.ALL_SPRITES.loading_view_profile_image.draw(app.BatchStatic, 0.3f);

            // The failure text also appears when latest_profile_name is non-empty but
            // FETCHED_LATEST_SUBMIT is still false. Otherwise "Loading..." and two explanation
            // lines are shown.
            if (SCANNING_FROM_PROFILE_FAILED || app.SAVE_LOAD.latest_profile_name.length() > 0) {
                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "no match or connection error", 312, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y - 70);
            } else {
                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Loading...", 472, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y - 70);

                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Status will stay at loading if you-", 282, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y - 160);
                app.ALL_Fonts.comment_font.draw(app.BatchStatic, "haven't made a submit yet", 327, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y - 205);

            }

            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Database server is updated nightly european time", 130, 160);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "This can result in connection errors", 253, 100);

            // The decrement comes after the draw, so the new angle shows on the next frame.
            app.MAIN_RENDERER.rotation_refresh_button -= 2;

        }



        app.BatchStatic.end();

    }

    /**
     * Runs every frame from render. The pulse rises 0.01 per frame for 100 frames and falls 0.05
     * per frame for 20 frames, a 120-frame cycle, clamping at 1 and 0 as it turns.
     */
    void stats_effects () {
        // heart effect
        if (!FADE_HEART_REVERSE) {
            fade_heart_amount += (0.01f);
            if (fade_heart_amount >= 1) {
                fade_heart_amount = 1;
                FADE_HEART_REVERSE = true;
            }
        } else {
            fade_heart_amount -= (0.05f);
            if (fade_heart_amount <= 0) {
                fade_heart_amount = 0;
                FADE_HEART_REVERSE = false;
            }
        }
    }

    /**
     * Rebuilds the display data derived from SAVE_LOAD. It needs to be called after latest_likes
     * or latest_profile_name change, since the stats view only reads these cached results.
     */
    void update_layout () {
        // likes layout
        likes_layout = new GlyphLayout(app.ALL_Fonts.likes_statistics, "" + app.SAVE_LOAD.latest_likes);

        // shorten long profile names for display
        profile_name_formatted = app.SAVE_LOAD.latest_profile_name;
        // Names over 20 characters keep their first 20 and gain "...". A 25-character name becomes
        // 23 characters, and exactly 20 is left unchanged.
        if (profile_name_formatted.length() > 20) {
            profile_name_formatted = profile_name_formatted.substring(0, 20) + "...";
        }
    }

    /**
     * Turns a loaded region into the form preview. Loading is cleared on both paths, and a failure
     * here only clears PROFILE_IMG_SUCCESS without setting PROFILE_IMG_FAILED.
     */
    void create_profile_pic_preview (TextureRegion img) {
        try {
            // The flags are set before the sprite is built. If the Sprite constructor throws, the
            // catch puts PROFILE_IMG_SUCCESS back to false.
            PROFILE_IMG_SUCCESS = true;
            PROFILE_IMG_LOADING = false;
            profileSpritePreView = new Sprite(img);
        } catch (Exception e) {
            PROFILE_IMG_SUCCESS = false;
            PROFILE_IMG_LOADING = false;
        }
    }

    /**
     * Marks the stats image as loaded and clears loading and failed, so render_sprites_stats stops
     * the spinner and draws profileSpriteStats. This path has no try/catch.
     */
    void create_profile_pic_stats (TextureRegion img) {
        PROFILE_IMG_OWN_IS_LOADING_STATS = false;
        PROFILE_IMG_OWN_LOADED_STATS = true;
        PROFILE_IMG_OWN_FAILED_STATS = false;

        profileSpriteStats = new Sprite(img);

    }

    /**
     * Puts the form back to its blank state and clears the main instance's SUBMIT_ACTIVE and
     * JUST_TOUCHED flags. The temp_* display strings, link_profile_picture, the DISPLAY_* flags
     * and SUBMIT_DELAY_ACTIVE keep their values. The temp_* strings stay hidden because the
     * submitted flags they depend on are cleared.
     */
    void reset_all () {

        fade_in = 0;

        app.MAIN_INSTANCE.SUBMIT_ACTIVE = false;
        app.MAIN_INSTANCE.JUST_TOUCHED = false;

        // Zeroing selected_profile_pic keeps it a valid index as long as categories_sprites_array
        // has at least one entry.
        selected_platform = 0;
        selected_region = 0;
        selected_profile_pic = 0;

        profile_name = "";
        keywords = "";
        link_youtube = "";
        link_instagram = "";
        link_facebook = "";
        link_twitter = "";
        link_twitch = "";
        link_snapchat = "";
        link_tiktok = "";
        comment = "";

        // With these false, the field boxes fall back to their placeholders and the submit
        // button's enable condition fails.
        PROFILE_NAME_SUBMITTED = false;
        KEYWORD_SUBMITTED = false;
        COMMENT_SUBMITTED = false;

        LINK_SUBMITTED_YOUTUBE = false;
        LINK_SUBMITTED_INSTAGRAM = false;
        LINK_SUBMITTED_FACEBOOK = false;
        LINK_SUBMITTED_TWITTER = false;
        LINK_SUBMITTED_TWITCH = false;
        LINK_SUBMITTED_SNAPCHAT = false;
        LINK_SUBMITTED_TIKTOK=false;

        // Clearing both view switches sends render_controller back to the form view, and clearing
        // FETCHED_LATEST_SUBMIT puts the stats view back into its loading state.
        SHOW_STATS = false;
        SHOW_CATEGORIES = false;
        FETCHED_LATEST_SUBMIT = false;
        SEARCH_FROM_PROFILE = false;
        SCANNING_FROM_PROFILE_FAILED = false;

        CATEGORY_IMG_SELECTED = false;
        OWN_PIC_SELECTED = false;

        // Clearing all three preview flags also leaves the error screen that PROFILE_IMG_FAILED
        // would otherwise keep showing.
        PROFILE_IMG_SUCCESS = false;
        PROFILE_IMG_LOADING = false;
        PROFILE_IMG_FAILED = false;

        // The stats image flags go back to the state where neither spinner nor result is drawn.
        PROFILE_IMG_OWN_IS_LOADING_STATS = false;
        PROFILE_IMG_OWN_LOADED_STATS = false;
        PROFILE_IMG_OWN_FAILED_STATS = false;


    }
}
