/*
 * Draws the detail screen for the profile at app.MAIN_INSTANCE.selected_profile, reading that
 * index from parallel per-profile lists in app.STORE_JSON_RESULTS and drawing with sprites and
 * fonts shared through app. render() steps the fade counters, then draws all sprites and then all
 * text inside one begin/end of app.BatchStatic. update_layout() must run for the selected profile
 * before render(), because render_text() reads GlyphLayout fields and truncated strings that only
 * update_layout() fills. create_profile_pic() and the PROFILE_IMG_OWN_* flags decide whether a
 * loading spinner, a downloaded picture or a no-image placeholder is shown. reset_all() returns
 * the fades and picture state to their starting values.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class RenderSubmittedProfile {
    String temp_comment_line_1 = "";
    String temp_comment_line_2 = "";
    /**
     * Measured text sizes used to centre strings; all stay null until update_layout runs, so
     * calling render first would throw a NullPointerException in render_text.
     */
    private GlyphLayout comment_layout_line_1;
    private GlyphLayout comment_layout_line_2;
    private GlyphLayout keywords_layout;
    private GlyphLayout viewed_layout;
    private GlyphLayout likes_layout;
    private GlyphLayout profile_layout;
    /**
     * Profile name and keywords after truncation to 35 and 45 characters, as drawn by render_text.
     */
    String temp_profile_name = "";
    String temp_keywords = "";
    int temp_views = 0;
    CloseContactMain app;

    /**
     * Advanced once per frame by fade(): fade_out rises toward 0.5 and fade_in toward 1, and
     * reset_all puts both back to 0.
     */
    float fade_out;
    float fade_in;

    /**
     * Link buttons are 330 by 90 in two columns at x 60 and 560, with rows at y 620, 470, 320 and
     * 170; render_sprites_link_buttons uses each rectangle's x, y and width for the icon, label
     * and check mark.
     */
    Rectangle BUTTON_LINK_YOUTUBE;
    Rectangle BUTTON_LINK_INSTAGRAM;
    Rectangle BUTTON_LINK_FACEBOOK;
    Rectangle BUTTON_LINK_TWITTER;
    Rectangle BUTTON_LINK_TWITCH;
    Rectangle BUTTON_LINK_SNAPCHAT;
    Rectangle BUTTON_LINK_TIKTOK;
    /**
     * Shares the bottom row with the TikTok button, in the left column.
     */
    Rectangle BUTTON_RATE_APP;
    Rectangle BUTTON_BACK_RECTAGLE;
    Rectangle BUTTON_LIKE_RECTANGLE;
    Rectangle BUTTON_SHARE_RECTANGLE;
    Rectangle BUTTON_DESCRIPTION;
    Rectangle BUTTON_COMMENT;
    Rectangle BUTTON_REPORT;

    /**
     * Picks which like sprite is drawn; reset_all leaves it unchanged.
     */
    boolean PROFILE_ALLREADY_LIKED;
    boolean SELECT_PROFILE_PICTURE;
    boolean PROFILE_IMG_OWN_LOADED;
    boolean PROFILE_IMG_OWN_FAILED;
    boolean PROFILE_IMG_OWN_IS_LOADING;

    /**
     * Spinner angle in degrees, lowered by 2 each frame while loading and wrapped at -360, so one
     * full turn takes 180 frames.
     */
    float rotateLoadingAnimation;

    /**
     * Built by create_profile_pic and drawn only while PROFILE_IMG_OWN_LOADED is true.
     */
    Sprite profileSprite;

    /**
     * app.scrw and app.scrh are read once here, so the top-row and comment/report rectangles keep
     * the screen size from construction time.
     */
    RenderSubmittedProfile(final CloseContactMain app) {
        this.app = app;

        fade_out = 0;
        fade_in = 0;

        BUTTON_LINK_YOUTUBE = new Rectangle(60,620,330,90);
        BUTTON_LINK_INSTAGRAM = new Rectangle(560,620,330,90);
        BUTTON_LINK_FACEBOOK = new Rectangle(60,470,330,90);
        BUTTON_LINK_TWITTER = new Rectangle(560,470,330,90);
        BUTTON_LINK_TWITCH = new Rectangle(60,320,330,90);
        BUTTON_LINK_SNAPCHAT = new Rectangle(560,320,330,90);
        BUTTON_LINK_TIKTOK = new Rectangle(560,170,330,90);
        BUTTON_RATE_APP = new Rectangle(60,170,330,90);

        // In libGDX y grows upward, so the top-row buttons are placed relative to scrh.
        // Each sprite is drawn at its rectangle's x and y, so moving a rectangle also moves the
        // sprite drawn on it.
        BUTTON_BACK_RECTAGLE = new Rectangle(60, app.scrh-160,150,150);
        // Like sits 90 pixels below share; for example with scrh 1920 the like button is at y 1670
        // and share at y 1760.
        BUTTON_LIKE_RECTANGLE = new Rectangle(840, app.scrh-250,150,50);
        BUTTON_SHARE_RECTANGLE = new Rectangle(840, app.scrh-160,150,50);
        // Full-width strip from y 795 to 845, the band where render_text draws the two comment
        // lines at 850 and 805.
        BUTTON_DESCRIPTION = new Rectangle(0, 795, app.scrw,50);
        BUTTON_COMMENT = new Rectangle(app.scrw-120, app.scrh-510,50,50);
        BUTTON_REPORT = new Rectangle(app.scrw-120, app.scrh-545,50,50);

        PROFILE_ALLREADY_LIKED = false;
        SELECT_PROFILE_PICTURE = false;
        PROFILE_IMG_OWN_LOADED = false;
        PROFILE_IMG_OWN_FAILED = false;
        PROFILE_IMG_OWN_IS_LOADING = false;
        rotateLoadingAnimation = 0;
    }

    void render(){

        // start to draw
        fade();

        // Every draw call in render_sprites and render_text must fall between this begin and the
        // end below; drawing sprites first means the text lands on top of them.
        app.BatchStatic.begin();
        // Uses the static viewport's camera, so all coordinates in this class are in that
        // viewport's world units, not raw screen pixels.
        app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);

        render_sprites();

        render_text();


        app.BatchStatic.end();


    } // end of render

    void render_sprites(){

        // Drawn first so the buttons and icons below are layered over the picture.
        render_profile_image();


        // back button
        app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(BUTTON_BACK_RECTAGLE.x, BUTTON_BACK_RECTAGLE.y);
        app.ALL_SPRITES.back_button_submit_screen_sprite.draw(app.BatchStatic);

        // liked
        app.ALL_SPRITES.liked_sprite.setPosition((app.scrw/2)-152.5f,980);
        app.ALL_SPRITES.liked_sprite.draw(app.BatchStatic,1);
        // viewed
        app.ALL_SPRITES.viewed_sprite.setPosition((app.scrw/2)-(app.scrw/2)+567.5f,980);
        app.ALL_SPRITES.viewed_sprite.draw(app.BatchStatic,1);

        // share button
        app.ALL_SPRITES.share_sprite.setPosition(BUTTON_SHARE_RECTANGLE.x, BUTTON_SHARE_RECTANGLE.y);
        app.ALL_SPRITES.share_sprite.draw(app.BatchStatic);

        // report button
        app.ALL_SPRITES.report_sprite.setPosition(BUTTON_REPORT.x, BUTTON_REPORT.y);
        app.ALL_SPRITES.report_sprite.draw(app.BatchStatic);

        // like button
        if(!PROFILE_ALLREADY_LIKED) {
            app.ALL_SPRITES.like_button_on_sprite.setPosition(BUTTON_LIKE_RECTANGLE.x, BUTTON_LIKE_RECTANGLE.y);
            app.ALL_SPRITES.like_button_on_sprite.draw(app.BatchStatic,1);
        }else {
            app.ALL_SPRITES.like_button_off_sprite.setPosition(BUTTON_LIKE_RECTANGLE.x, BUTTON_LIKE_RECTANGLE.y);
            app.ALL_SPRITES.like_button_off_sprite.draw(app.BatchStatic,1);

            app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic, "+1", BUTTON_LIKE_RECTANGLE.x+67, BUTTON_LIKE_RECTANGLE.y-25);
        }

        // Link buttons come last, so they draw over everything above.
        render_sprites_link_buttons();



    } // end of render_sprites

    void render_profile_image(){

        // An empty own-picture entry means a built-in category picture is used, chosen by parsing
        // profile_pic_array as an index into categories_sprites_array.
        if (app.STORE_JSON_RESULTS.profile_pic_own_array.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {

            try {
                // A non-numeric id throws NumberFormatException, and any exception in this block
                // falls through to the generic profile picture.
                int profile_pic_id = Integer.parseInt(app.STORE_JSON_RESULTS.profile_pic_array.get(app.MAIN_INSTANCE.selected_profile));

                // The x expression cancels to the constant 284; setScale sets an absolute scale,
                // so calling it every frame does not compound.
                app.ALL_SPRITES.categories_sprites_array.get(profile_pic_id).setPosition((app.scrw / 2) - (app.scrw / 2) + 284, 1160);
                app.ALL_SPRITES.categories_sprites_array.get(profile_pic_id).setScale(0.9f);
                app.ALL_SPRITES.categories_sprites_array.get(profile_pic_id).draw(app.BatchStatic, 1);

            } catch (Exception e) {
                app.ALL_SPRITES.profile_pic_sprite.setPosition((app.scrw / 2) - (app.scrw / 2) + 440, 1320);
                app.ALL_SPRITES.profile_pic_sprite.setScale(1.9f);
                app.ALL_SPRITES.profile_pic_sprite.draw(app.BatchStatic, 1);
            }
        } else {

            // The spinner shows only while a load is in progress and neither outcome flag is set
            // yet.
            if (PROFILE_IMG_OWN_IS_LOADING && !PROFILE_IMG_OWN_LOADED && !PROFILE_IMG_OWN_FAILED) {
                rotateLoadingAnimation-=2;
                // Resetting at -360 keeps the angle bounded; the picture looks the same at -360
                // and 0.
                if(rotateLoadingAnimation <= -360){rotateLoadingAnimation = 0;}

                app.ALL_SPRITES.loading_profile_image.setPosition((app.scrw / 2) - (app.scrw / 2) + 418, 1310);
                app.ALL_SPRITES.loading_profile_image.setRotation(rotateLoadingAnimation);
                app.ALL_SPRITES.loading_profile_image.setScale(1.3f);
                // The last argument fades the spinner to 80 percent opacity.
                app.ALL_SPRITES.loading_profile_image.draw(app.BatchStatic, 0.8f);

            }

            // Loaded and failed are separate checks; create_profile_pic clears the failed flag
            // when it sets loaded, so only one of these normally draws.
            if (PROFILE_IMG_OWN_LOADED) {
                // Stretches the downloaded picture to 490 by 490 at x 295, y 1180 whatever its
                // source size, then the border, scaled 1.15 from x 239, y 1125, is drawn over it.
                app.BatchStatic.draw(profileSprite, (app.scrw / 2) - (app.scrw / 2) + 295,1180, 490, 490);

                app.ALL_SPRITES.profile_border_big_sprite.setPosition((app.scrw / 2) - (app.scrw / 2) + 239,1125);
                app.ALL_SPRITES.profile_border_big_sprite.setScale(1.15f);
                app.ALL_SPRITES.profile_border_big_sprite.draw(app.BatchStatic);
            }
            if (PROFILE_IMG_OWN_FAILED) {
                app.ALL_SPRITES.no_image_sprite.setPosition((app.scrw / 2) - (app.scrw / 2) + 433, 1320);
                app.ALL_SPRITES.no_image_sprite.setScale(2.3f);
                app.ALL_SPRITES.no_image_sprite.draw(app.BatchStatic, 0.4f);
            }

        }

    }

    /**
     * For each network, an empty link draws the icon at 0.2 opacity with a "not available" label;
     * otherwise the icon is drawn at full opacity with a "view on" label and a check mark 50
     * pixels right of the button, e.g. YouTube's check mark at x 60+330+50 = 440, y 640.
     */
    void render_sprites_link_buttons(){

        /////////// YOUTUBE//////////////////
        if(app.STORE_JSON_RESULTS.link_array_youtube.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.youtube_big_sprite.setPosition(BUTTON_LINK_YOUTUBE.x, BUTTON_LINK_YOUTUBE.y);
            app.ALL_SPRITES.youtube_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "youtube not available", BUTTON_LINK_YOUTUBE.x + 40, BUTTON_LINK_YOUTUBE.y + 62);
        }else{
            app.ALL_SPRITES.youtube_big_sprite.setPosition(BUTTON_LINK_YOUTUBE.x, BUTTON_LINK_YOUTUBE.y);
            app.ALL_SPRITES.youtube_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on youtube", BUTTON_LINK_YOUTUBE.x + 40, BUTTON_LINK_YOUTUBE.y + 62);

            // check_submitted_sprite is one shared sprite, moved and drawn again for each
            // available link, so each draw uses the position set just before it.
            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_YOUTUBE.x+ BUTTON_LINK_YOUTUBE.width + 50, BUTTON_LINK_YOUTUBE.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// INSTAGRAM//////////////////
        if(app.STORE_JSON_RESULTS.link_array_instagram.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.instagram_big_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x, BUTTON_LINK_INSTAGRAM.y);
            app.ALL_SPRITES.instagram_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "instagram not available", BUTTON_LINK_INSTAGRAM.x + 40, BUTTON_LINK_INSTAGRAM.y + 62);
        }else{
            app.ALL_SPRITES.instagram_big_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x, BUTTON_LINK_INSTAGRAM.y);
            app.ALL_SPRITES.instagram_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on instagram", BUTTON_LINK_INSTAGRAM.x + 40, BUTTON_LINK_INSTAGRAM.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_INSTAGRAM.x+ BUTTON_LINK_INSTAGRAM.width + 50, BUTTON_LINK_INSTAGRAM.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// FACEBOOK//////////////////
        if(app.STORE_JSON_RESULTS.link_array_facebook.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.facebook_big_sprite.setPosition(BUTTON_LINK_FACEBOOK.x, BUTTON_LINK_FACEBOOK.y);
            app.ALL_SPRITES.facebook_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "facebook not available", BUTTON_LINK_FACEBOOK.x + 40, BUTTON_LINK_FACEBOOK.y + 62);
        }else {
            app.ALL_SPRITES.facebook_big_sprite.setPosition(BUTTON_LINK_FACEBOOK.x, BUTTON_LINK_FACEBOOK.y);
            app.ALL_SPRITES.facebook_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on facebook", BUTTON_LINK_FACEBOOK.x + 40, BUTTON_LINK_FACEBOOK.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_FACEBOOK.x+ BUTTON_LINK_FACEBOOK.width + 50, BUTTON_LINK_FACEBOOK.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// TWITTER//////////////////
        if(app.STORE_JSON_RESULTS.link_array_twitter.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.twitter_big_sprite.setPosition(BUTTON_LINK_TWITTER.x, BUTTON_LINK_TWITTER.y);
            app.ALL_SPRITES.twitter_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "twitter not available", BUTTON_LINK_TWITTER.x + 40, BUTTON_LINK_TWITTER.y + 62);
        }else {
            app.ALL_SPRITES.twitter_big_sprite.setPosition(BUTTON_LINK_TWITTER.x, BUTTON_LINK_TWITTER.y);
            app.ALL_SPRITES.twitter_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on twitter", BUTTON_LINK_TWITTER.x + 40, BUTTON_LINK_TWITTER.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITTER.x+ BUTTON_LINK_TWITTER.width + 50, BUTTON_LINK_TWITTER.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// TWITCH//////////////////
        if(app.STORE_JSON_RESULTS.link_array_twitch.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.twitch_big_sprite.setPosition(BUTTON_LINK_TWITCH.x, BUTTON_LINK_TWITCH.y);
            app.ALL_SPRITES.twitch_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "twitch not available", BUTTON_LINK_TWITCH.x + 40, BUTTON_LINK_TWITCH.y + 62);
        }else {
            app.ALL_SPRITES.twitch_big_sprite.setPosition(BUTTON_LINK_TWITCH.x, BUTTON_LINK_TWITCH.y);
            app.ALL_SPRITES.twitch_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on twitch", BUTTON_LINK_TWITCH.x + 40, BUTTON_LINK_TWITCH.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TWITCH.x+ BUTTON_LINK_TWITCH.width + 50, BUTTON_LINK_TWITCH.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// SNAPCHAT//////////////////
        if(app.STORE_JSON_RESULTS.link_array_snapchat.get(app.MAIN_INSTANCE.selected_profile).length() <= 0) {
            app.ALL_SPRITES.snapchat_big_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x, BUTTON_LINK_SNAPCHAT.y);
            app.ALL_SPRITES.snapchat_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "snapchat not available", BUTTON_LINK_SNAPCHAT.x + 40, BUTTON_LINK_SNAPCHAT.y + 62);
        }else {
            app.ALL_SPRITES.snapchat_big_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x, BUTTON_LINK_SNAPCHAT.y);
            app.ALL_SPRITES.snapchat_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on snapchat", BUTTON_LINK_SNAPCHAT.x + 40, BUTTON_LINK_SNAPCHAT.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_SNAPCHAT.x+ BUTTON_LINK_SNAPCHAT.width + 50, BUTTON_LINK_SNAPCHAT.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// TIKTOK//////////////////
        if(app.STORE_JSON_RESULTS.link_array_tiktok.get(app.MAIN_INSTANCE.selected_profile).length() <= 5) {
            app.ALL_SPRITES.tiktok_big_sprite.setPosition(BUTTON_LINK_TIKTOK.x, BUTTON_LINK_TIKTOK.y);
            app.ALL_SPRITES.tiktok_big_sprite.draw(app.BatchStatic, 0.2f);
            app.ALL_Fonts.not_available_font.draw(app.BatchStatic, "tiktok not available", BUTTON_LINK_TIKTOK.x + 40, BUTTON_LINK_TIKTOK.y + 62);
        }else {
            app.ALL_SPRITES.tiktok_big_sprite.setPosition(BUTTON_LINK_TIKTOK.x, BUTTON_LINK_TIKTOK.y);
            app.ALL_SPRITES.tiktok_big_sprite.draw(app.BatchStatic);
            app.ALL_Fonts.comment_font.draw(app.BatchStatic, "view on tiktok", BUTTON_LINK_TIKTOK.x + 40, BUTTON_LINK_TIKTOK.y + 62);

            app.ALL_SPRITES.check_submitted_sprite.setPosition(BUTTON_LINK_TIKTOK.x+ BUTTON_LINK_TIKTOK.width + 50, BUTTON_LINK_TIKTOK.y+20);
            app.ALL_SPRITES.check_submitted_sprite.setScale(1);
            app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic);
        }

        /////////// RATE//////////////////
        app.ALL_SPRITES.rate_sprite.setPosition(BUTTON_RATE_APP.x, BUTTON_RATE_APP.y);
        app.ALL_SPRITES.rate_sprite.draw(app.BatchStatic,1);

    }

    void render_text(){

        // Centres text by subtracting half the measured layout width from the screen centre, so
        // the layout must match the string drawn.
        app.ALL_Fonts.display_name_font.draw(app.BatchStatic, "" + temp_profile_name, (app.scrw/2)-(profile_layout.width/2), 1120);

        // The likes count shifts 7 pixels further right once it reaches 4 characters: for a string
        // of width w the x is scrw/2 - w/2 - 68 versus scrw/2 - w/2 - 75 for shorter counts.
        if(app.STORE_JSON_RESULTS.likes_array.get(app.MAIN_INSTANCE.selected_profile).length() >= 4) {
            app.ALL_Fonts.liked_font_white.draw(app.BatchStatic, "" + app.STORE_JSON_RESULTS.likes_array.get(app.MAIN_INSTANCE.selected_profile), (app.scrw / 2) - (likes_layout.width / 2) + 12 - 80, 1020);
        }else{
            app.ALL_Fonts.liked_font_white.draw(app.BatchStatic, "" + app.STORE_JSON_RESULTS.likes_array.get(app.MAIN_INSTANCE.selected_profile), (app.scrw / 2) - (likes_layout.width / 2)+5- 80, 1020);
        }
        // Views are centred first and then shifted 116 to the right, under the viewed icon.
        app.ALL_Fonts.liked_font_white.draw(app.BatchStatic, "" + app.STORE_JSON_RESULTS.viewed_array.get(app.MAIN_INSTANCE.selected_profile), (app.scrw/2)-(viewed_layout.width/2)+116, 1020);

        app.ALL_Fonts.keywords_font_blue.draw(app.BatchStatic, "" + temp_keywords, (app.scrw/2)-(keywords_layout.width/2), 935);

        app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + temp_comment_line_1, (app.scrw/2)-(comment_layout_line_1.width/2), 850);
        app.ALL_Fonts.comment_font.draw(app.BatchStatic, "" + temp_comment_line_2, (app.scrw/2)-(comment_layout_line_2.width/2), 805);

        // The hint has a fixed left edge at 280 left of centre rather than a measured width.
        app.ALL_Fonts.comment_font.draw(app.BatchStatic, "click on a icon above to view profile", (app.scrw/2)-280,55);
    }

    /**
     * Wrapping the region in a new Sprite and setting loaded while clearing failed switches
     * render_profile_image from the spinner to the picture, since the spinner requires loaded to
     * be false; PROFILE_IMG_OWN_IS_LOADING is left as it was.
     */
    void create_profile_pic(TextureRegion region){

        PROFILE_IMG_OWN_LOADED = true;
        PROFILE_IMG_OWN_FAILED = false;
        profileSprite = new Sprite(region);

    }

    void fade(){

        // Both counters climb by a fixed step each call and are then clamped, so fade_out settles
        // at 0.5 and fade_in at 1 after about five calls.
        if(fade_out<0.5f){fade_out+=0.1f;}else{fade_out = 0.5f;}
        if(fade_in < 1){fade_in += 0.2f;}else{fade_in = 1;}


    } // end of fade

    /**
     * Call whenever selected_profile changes, since the strings and layouts for render_text are
     * computed only here.
     */
    void update_layout(){

        temp_profile_name = app.STORE_JSON_RESULTS.profilename_array.get(app.MAIN_INSTANCE.selected_profile);
        // A name longer than 35 characters keeps its first 35 and gains "...", so a 40-character
        // name becomes 38 characters.
        if(temp_profile_name.length() > 35) {
            temp_profile_name = temp_profile_name.substring(0, Math.min(temp_profile_name.length(), 35));
            temp_profile_name = temp_profile_name + "...";
        }

        temp_keywords = app.STORE_JSON_RESULTS.keywords_array.get(app.MAIN_INSTANCE.selected_profile);
        if(temp_keywords.length() > 45) {
            temp_keywords = temp_keywords.substring(0, Math.min(temp_keywords.length(), 45));
            temp_keywords = temp_keywords + "...";
        }

        // Each layout uses the same font and string that render_text draws with, so its width
        // centres that text correctly.
        profile_layout = new GlyphLayout(app.ALL_Fonts.display_name_font, "" + temp_profile_name);

        // Likes and views are measured from the raw array values without truncation, matching what
        // render_text prints.
        likes_layout = new GlyphLayout(app.ALL_Fonts.liked_font_white, "" + app.STORE_JSON_RESULTS.likes_array.get(app.MAIN_INSTANCE.selected_profile));
        viewed_layout = new GlyphLayout(app.ALL_Fonts.liked_font_white, "" + app.STORE_JSON_RESULTS.viewed_array.get(app.MAIN_INSTANCE.selected_profile));

        keywords_layout = new GlyphLayout(app.ALL_Fonts.keywords_font_blue, "" + temp_keywords);

        // Both lines are built by appending, so they must be cleared first or the previous
        // profile's comment would remain.
        temp_comment_line_1 = "";
        temp_comment_line_2 = "";

        // split the comment into two lines of 50 characters, the second one cut off with "..."
        char[] chars = app.STORE_JSON_RESULTS.comment_array.get(app.MAIN_INSTANCE.selected_profile).toCharArray();
        for (int i=0; i<chars.length; i++){

            if(i<50) {
                temp_comment_line_1 += chars[i];
                if(i==49){temp_comment_line_1 += "-";}
            }
            else {
                if(i<100) {
                    temp_comment_line_2 += chars[i];
                }else{
                    temp_comment_line_2 += "...";
                    break;
                }
            }

            // Logs every character appended under the tag "test"; index 100 is never logged
            // because the break comes first.
            Gdx.app.log("test",""+chars[i]+" Index: " + i);

        }

        // Measured after the loop so the widths include the added hyphen and "...".
        comment_layout_line_1 = new GlyphLayout(app.ALL_Fonts.comment_font, "" + temp_comment_line_1);
        comment_layout_line_2 = new GlyphLayout(app.ALL_Fonts.comment_font, "" + temp_comment_line_2);

    } // end of update_layout

    /**
     * Clears only the fades and the picture state; the like flag, profileSprite and the text
     * fields stay as they are until set again.
     */
    void reset_all(){
        fade_out = 0;
        fade_in = 0;

        SELECT_PROFILE_PICTURE = false;
        PROFILE_IMG_OWN_LOADED = false;
        PROFILE_IMG_OWN_FAILED = false;
        PROFILE_IMG_OWN_IS_LOADING = false;
        rotateLoadingAnimation = 0;
    }

}// end of class
