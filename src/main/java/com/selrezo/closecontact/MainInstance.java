/*
 * Runs the app's per-frame screen selection and touch handling on a 1080x1920 virtual screen.
 * render() draws the terms, the main list, the submission form or a viewed profile depending on
 * shared flags. On a fresh touch it calls get_input, which maps the touch into three camera spaces
 * as small probe rectangles and tests them, first against list rows, then against fixed buttons.
 * The handlers communicate only by flipping flags on this object and on the app's other parts, and
 * by calling EXTERNAL_FUNCTIONS. JUST_TOUCHED is a one-frame latch that stops later checks from
 * acting on the same tap.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class MainInstance {

    /**
     * Shared root object; every method reaches the renderers, cameras, stored results and platform
     * calls through it.
     */
    CloseContactMain app;

    //This class controls interactions like touch and input, it communicates those back to the individual classes
    //It simply tells the classes, "x" has collided, "x" has been tapped, etc.

    //BLUETOOTH CONTACT RELATED
    boolean IS_SCANNING;
    /**
     * Cleared by query_database together with setting IS_SCANNING; the refresh-button conditions
     * read it to decide whether a new query may start.
     */
    boolean SCAN_RECIEVED_INFORMATION;
    /**
     * When true, render draws SUBMITTED_RENDERER and the static pass routes taps to
     * collision_view_profile instead of the main buttons.
     */
    boolean VIEW_PROFILE;

    boolean JUST_TOUCHED_GENDER_BUTTON;

    /**
     * Read straight after likeIncrease in collision_view_profile; the like is recorded locally
     * only if it is true at that moment.
     */
    boolean LIKE_SUCCESS;

    //COLLISION
    Rectangle INPUT_RECTANGLE;
    /**
     * These 20x20 rectangles are touch probes whose corner is moved to the touch point. Because
     * the probe extends 20 units right and up, a tap just left of or below a button still hits it:
     * a touch at x=400 reaches 420 and overlaps a button starting at x=415.
     */
    Rectangle INPUT_RECTANGLE_DYNAMIC;
    Rectangle INPUT_RECTANGLE_DYNAMIC_SUBMIT;


    //MAIN BUTTONS
    Rectangle BUTTON_START_STOP_SCAN_RECT;
    /**
     * These rectangles are in static-camera coordinates, so they stay fixed on screen while the
     * lists scroll.
     */
    Rectangle BUTTON_MODE;
    Rectangle BUTTON_SEARCH_MAIN;
    Rectangle BUTTON_SORT_MAIN;
    Rectangle BUTTON_SUBMIT_MAIN;
    Rectangle REFRESH_LIST_BUTTON;
    Rectangle REMOVE_SEARCH_DETAILS_BUTTON;
    Rectangle BUTTON_WEB_MAIN;
    /**
     * Set by handlers that must keep the same tap from also reaching overlapping buttons checked
     * later, and reset at the end of every render call.
     */
    boolean JUST_TOUCHED;

    /**
     * Toggled independently by the left and right halves of the sort bar; both can be on at once.
     */
    boolean SORT_BY_POPULAR;
    boolean SORT_BY_LIKES;
    boolean SORT_BY_SEARCH;

    /**
     * Reused for every touch instead of being allocated per tap, one per camera because unproject
     * overwrites the vector in place.
     */
    Vector3 cords;
    Vector3 cords_dynamic;
    Vector3 cords_dynamic_submit;

    /**
     * Index of the tapped row, used to read the link, comment and id arrays in STORE_JSON_RESULTS;
     * selected_id is the id at that index.
     */
    int selected_profile;
    String selected_id;

    /**
     * A non-empty value makes the remove-search button active; that handler resets it to empty and
     * reruns the query.
     */
    String search_data="";
    String search_data_display="";

    /**
     * Either flag being true blocks taps on list rows in collision_buttons_dynamic_viewport.
     */
    boolean SHOW_FILTERS;
    boolean FILTER_SELECT_ACTIVE;

    /**
     * True while the submission form is open; render then draws SUBMIT instead of the main list.
     */
    boolean SUBMIT_ACTIVE;

    /**
     * Set in the same tap that opens a profile, so collision_view_profile ignores that tap while
     * it remains set.
     */
    boolean JUST_VISITED_PROFILE;

    /**
     * Makes commentHint run only on the first profile opened during this object's lifetime.
     */
    boolean hintShown;

    /**
     * Starts with every flag false, no profile selected and an empty search, so the first frame
     * shows the terms or the main list.
     */
    MainInstance(CloseContactMain app){
        this.app = app;


        //BLUETOOTH RELATED
        IS_SCANNING = false;
        SCAN_RECIEVED_INFORMATION = false;
        VIEW_PROFILE = false;

        JUST_TOUCHED_GENDER_BUTTON = false;

        LIKE_SUCCESS = false;


        //COLLISION
        INPUT_RECTANGLE = new Rectangle(0,0,20,20);
        // All three probes start at the origin; get_input moves them before any overlap test, so
        // the starting position never matters.
        INPUT_RECTANGLE_DYNAMIC = new Rectangle(0,0,20,20);
        INPUT_RECTANGLE_DYNAMIC_SUBMIT = new Rectangle(0,0,20,20);


        //MAIN BUTTONS (positions in the 1080x1920 virtual screen)
        BUTTON_START_STOP_SCAN_RECT = new Rectangle(415.0f, 1675.0f, 200.0f, 200.0f);
        // The search button spans x 60 to 650 and y 1740 to 1840, fully containing the
        // remove-search button below, so one tap can hit both.
        BUTTON_MODE = new Rectangle(575.0f, 1455.0f, 180.0f, 80.0f);
        BUTTON_SEARCH_MAIN = new Rectangle(60.0f, 1740.0f, 590.0f, 100.0f);
        BUTTON_SORT_MAIN = new Rectangle(60.0f, 1580.0f, 903.0f, 80.0f);
        BUTTON_SUBMIT_MAIN = new Rectangle(920.0f, 1742.0f, 164.0f, 157.0f);
        // The refresh button sits well below the scan button (y 1150 to 1430 against 1675 to
        // 1875), so the two never overlap.
        REFRESH_LIST_BUTTON = new Rectangle(418.0f, 1150.0f, 280.0f, 280.0f);
        // Lies inside BUTTON_SEARCH_MAIN; its handler sets JUST_TOUCHED so the same tap does not
        // also open the search dialog.
        REMOVE_SEARCH_DETAILS_BUTTON = new Rectangle(540.0f, 1756.0f, 65.0f, 65.0f);

        // Web button spans x 760 to 860, left of the submit button at 920 to 1084, so they cannot
        // be hit together.
        BUTTON_WEB_MAIN = new Rectangle(760.0f, 1742.0f, 100.0f, 100.0f);



        JUST_TOUCHED = false;
        SORT_BY_POPULAR = false;
        SORT_BY_LIKES = false;
        SORT_BY_SEARCH = false;

        cords = new Vector3();
        cords_dynamic = new Vector3();
        cords_dynamic_submit = new Vector3();


        selected_profile = 0;
        selected_id = "";

        SHOW_FILTERS = false;
        FILTER_SELECT_ACTIVE = false;

        SUBMIT_ACTIVE = false;

        JUST_VISITED_PROFILE = false;

        hintShown = false;
    }

    /**
     * Per-frame order: update the angle, draw the current screen, handle a new touch, clear the
     * latch, then let swipe handling run on every frame, touched or not.
     */
    public void render(){

        app.CONTACTS_TO_GUI_BT.set_angle();


////////////////////////////////////// EVENT CONTROLLER //////////////////////////////////
       //IF TERMS HAS BEEN ACCEPTED
        if(app.SAVE_LOAD.TERMS_ACCEPTED) {
            // If SUBMIT_ACTIVE and VIEW_PROFILE were both true, both screens would be drawn in
            // that order; only the main list is skipped.
            if (SUBMIT_ACTIVE || VIEW_PROFILE) {

                if (SUBMIT_ACTIVE) {
                    app.SUBMIT.render();
                }
                if (VIEW_PROFILE) {
                    app.SUBMITTED_RENDERER.render();
                }

            } else {
               app.MAIN_RENDERER.render();
            }
        }else{
            //TERMS ARE SHOWN UNTIL THEY ARE ACCEPTED
            app.TERMS.draw_terms();
        }

        // justTouched is true only on the frame a press begins, so holding a finger down does not
        // repeat actions; an active mode switch blocks all taps.
        if(Gdx.input.justTouched()) {
            if (!app.SWITCH_MODE.SWITCH_ACTIVE) {
                get_input();
            }
        }

        // Clearing here confines the latch to the tap just handled, so the next tap starts
        // unblocked.
        JUST_TOUCHED = false;

        // Runs after input so a tap already handled this frame is not interpreted a second time
        // before swiping is checked.
        app.SWIPE.swipe_controller();

    }


    /**
     * Converts the raw touch into each camera's world space, then dispatches to the terms buttons
     * or to the two collision passes.
     */
    void get_input(){

        //ALL VIEWPORTS ARE UPDATED AND INPUT RECTANGLES MOVED BY CAMERA MOVEMENT
        cords.x = Gdx.input.getX();
        cords.y = Gdx.input.getY();

        // Raw input is in screen pixels with y pointing down; each vector must hold these raw
        // values before its own camera converts it.
        cords_dynamic.x = Gdx.input.getX();
        cords_dynamic.y = Gdx.input.getY();

        cords_dynamic_submit.x = Gdx.input.getX();
        cords_dynamic_submit.y = Gdx.input.getY();

        // unproject rewrites the vector with world coordinates for that camera, y pointing up,
        // which the button rectangles use.
        app.CameraStatic.unproject(cords);
        INPUT_RECTANGLE.x = cords.x;
        INPUT_RECTANGLE.y = cords.y;

        app.CameraDynamic.unproject(cords_dynamic);
        INPUT_RECTANGLE_DYNAMIC.x = cords_dynamic.x;
        INPUT_RECTANGLE_DYNAMIC.y = cords_dynamic.y;

        // The category grid scrolls with its own camera, so its taps need this third conversion.
        app.CameraDynamic_Cat.unproject(cords_dynamic_submit);
        INPUT_RECTANGLE_DYNAMIC_SUBMIT.x = cords_dynamic_submit.x;
        INPUT_RECTANGLE_DYNAMIC_SUBMIT.y = cords_dynamic_submit.y;


        // Rows are tested before buttons; if a row opens a profile, the following static pass
        // finds VIEW_PROFILE set and JUST_VISITED_PROFILE blocking, so nothing else fires for that
        // tap.
        if(app.SAVE_LOAD.TERMS_ACCEPTED) {
            collision_buttons_dynamic_viewport();
            collision_buttons_static_viewport();

        }else{
            // The latch blocks a repeat read-terms call within the same tap.
            if(INPUT_RECTANGLE.overlaps(app.TERMS.READ_TERMS_BUTTON) && !JUST_TOUCHED){
                app.EXTERNAL_FUNCTIONS.readTerms();
                JUST_TOUCHED= true;
            }
            // Declining ends the application at once; there is no way into the app without
            // accepting.
            if(INPUT_RECTANGLE.overlaps(app.TERMS.DECLINE_BUTTTON)){
                Gdx.app.exit();
            }
            // Accepting is saved, so from the next frame render shows the main screen instead of
            // the terms.
            if(INPUT_RECTANGLE.overlaps(app.TERMS.ACCCEPT_BUTTON)){
                app.SAVE_LOAD.TERMS_ACCEPTED = true;
                app.SAVE_LOAD.save_accepted_terms();
            }
        }

    }



    /**
     * Handles the main screen, the submission form, its error and notice overlays, the category
     * picker and the profile view, chosen by the flags below.
     */
    void collision_buttons_static_viewport(){
        //COLLISIONS IN STATIC VIEWPORT


        //CHECK COLLISIONS
        // STATIC VIEWPORT BUTTONS
        if(!app.SUBMIT.SHOW_CATEGORIES) {
            // Main-screen buttons apply only when neither the form nor a profile is open.
            if (!SUBMIT_ACTIVE && !VIEW_PROFILE) {

                // In nearby mode a tap on the scan button is swallowed here and the refresh checks
                // are skipped for that tap.
                if (INPUT_RECTANGLE.overlaps(BUTTON_START_STOP_SCAN_RECT) && app.MODE_NEARBY) {
                    //NEARBY MODE: NOTHING IS DONE HERE
                } else if ((INPUT_RECTANGLE.overlaps(REFRESH_LIST_BUTTON) && !app.MODE_NEARBY && !SCAN_RECIEVED_INFORMATION)
                        || ((app.MAIN_RENDERER.fade_refresh_button >= 1.0f && INPUT_RECTANGLE.overlaps(REFRESH_LIST_BUTTON)))
                        || (INPUT_RECTANGLE.overlaps(REFRESH_LIST_BUTTON) && !app.MODE_NEARBY && SCAN_RECIEVED_INFORMATION && app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size <=0)) {
                    //START SCANNING IF DATABASE MODE
                    query_database();
                }
                // Only sets the flag; from the next frame render switches to the submission form.
                if (INPUT_RECTANGLE.overlaps(BUTTON_SUBMIT_MAIN)) {
                    SUBMIT_ACTIVE = true;
                }

                // The web profile opens only when a latest id has been saved and no earlier
                // handler latched this tap; otherwise a tap on the button reports an error.
                if ((app.SAVE_LOAD.latest_id.length() > 0 && !JUST_TOUCHED) &&
                        (INPUT_RECTANGLE.overlaps(BUTTON_WEB_MAIN))) {

                    app.EXTERNAL_FUNCTIONS.viewProfileWeb();
                    JUST_TOUCHED = true;

                }else{
                    if (INPUT_RECTANGLE.overlaps(BUTTON_WEB_MAIN)) {
                        app.EXTERNAL_FUNCTIONS.notifyProfileWebError();

                    }
                }

                // The bar is split at x=540, the middle of the 1080-wide screen: a tap at x=300
                // toggles popular, at x=800 toggles likes, and at exactly 540 toggles neither. The
                // flag changes even when query_database is blocked by a running scan.
                if(INPUT_RECTANGLE.overlaps(BUTTON_SORT_MAIN)){
                    if(INPUT_RECTANGLE.x < 540.0f) {
                        if (!app.MAIN_INSTANCE.SORT_BY_POPULAR) {
                            app.MAIN_INSTANCE.SORT_BY_POPULAR = true;
                        } else {
                            if(app.MAIN_INSTANCE.SORT_BY_POPULAR) {
                                app.MAIN_INSTANCE.SORT_BY_POPULAR = false;
                            }
                        }
                        query_database();
                    }
                    if(INPUT_RECTANGLE.x > 540.0f) {
                        if (!app.MAIN_INSTANCE.SORT_BY_LIKES) {
                            app.MAIN_INSTANCE.SORT_BY_LIKES = true;
                        } else {
                            if(app.MAIN_INSTANCE.SORT_BY_LIKES) {
                                app.MAIN_INSTANCE.SORT_BY_LIKES = false;
                            }
                        }
                        query_database();
                    }
                }
                // Only active with a search in place; the latch stops the enclosing search button
                // from opening a dialog on the same tap.
                if(INPUT_RECTANGLE.overlaps(REMOVE_SEARCH_DETAILS_BUTTON) && search_data.length()>0) {
                    //REMOVE SEARCH INPUT AND REFRESH LIST
                    search_data = "";
                    query_database();
                    JUST_TOUCHED = true;
                }
                // The dialog returns asynchronously; TextinputSearchMain receives whatever the
                // user enters later.
                if(!JUST_TOUCHED && INPUT_RECTANGLE.overlaps(BUTTON_SEARCH_MAIN)){
                    TextinputSearchMain textinputsearchmain = new TextinputSearchMain(app);
                    Gdx.input.getTextInput(textinputsearchmain, "Search", "", "Enter keywords");
                }


            }else{

                // Any of the three error flags shows an overlay. Its back button clears them all
                // and sets JUST_TOUCHED, so the form block below, which requires the latch to be
                // clear, ignores that tap.
                if (((!app.SUBMIT.SHOW_CATEGORIES && SUBMIT_ACTIVE && !app.EXCUTE_SUBMISSION.SUBMITTING && !VIEW_PROFILE) && app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS) ||
                        ((SUBMIT_ACTIVE && !app.EXCUTE_SUBMISSION.SUBMITTING && !VIEW_PROFILE) && app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK) ||
                        (SUBMIT_ACTIVE && !app.EXCUTE_SUBMISSION.SUBMITTING && !VIEW_PROFILE) && app.SUBMIT.PROFILE_IMG_FAILED) {
                    if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_BACK_ERROR)) {
                        app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS = false;
                        app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = false;
                        JUST_TOUCHED = true;
                        app.SUBMIT.PROFILE_IMG_FAILED = false;
                        app.CHECKBADCHARS.CONTAINS_BAD_CHARS = false;
                    }
                }
                // The form takes taps only with no submission running, no error overlay, no
                // category picker and no latch on this tap.
                if(SUBMIT_ACTIVE && !app.EXCUTE_SUBMISSION.SUBMITTING && !VIEW_PROFILE
                        && !app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS && !app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK && !JUST_TOUCHED && !app.SUBMIT.SHOW_CATEGORIES
                        && !app.SUBMIT.PROFILE_IMG_FAILED){

                    // While the picture notice is open it is modal: only its own two buttons
                    // respond.
                    if (!app.NOTIFY_PICTURE.notifyWindowActive) {
                        // Going back resets the form state held by SUBMIT.
                        if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_BACK)) {
                            app.SUBMIT.reset_all();
                        }


                        // The stats view hides the input fields, so they respond only while it is
                        // closed.
                        if (!app.SUBMIT.SHOW_STATS) {

                            // Each field opens a platform text dialog; the listener object stores
                            // the entered text in the form when the user confirms.
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_PROFILE_NAME)) {
                                TextinputProfieName textinputprofiename = new TextinputProfieName(app);
                                Gdx.input.getTextInput(textinputprofiename, "Enter Profile Name", "", "profile name");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_KEYWORDS)) {
                                TextinputKeywords textinputkeywords = new TextinputKeywords(app);
                                Gdx.input.getTextInput(textinputkeywords, "Enter Keywords", "", "separated by comma");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_COMMENT)) {
                                TextinputComment textinputcomment = new TextinputComment(app);
                                Gdx.input.getTextInput(textinputcomment, "Enter Comment", "", "comment");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_YOUTUBE)) {
                                TextinputLinkYoutube textinputyoutubelink = new TextinputLinkYoutube(app);
                                Gdx.input.getTextInput(textinputyoutubelink, "Youtube URL", "", "https://youtube...");

                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_INSTAGRAM)) {
                                TextinputLinkInstagram textinputinstagramlink = new TextinputLinkInstagram(app);
                                Gdx.input.getTextInput(textinputinstagramlink, "Instagram URL", "", "https://instagram...");

                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_FACEBOOK)) {
                                TextinputLinkFacebook textinputfacebooklink = new TextinputLinkFacebook(app);
                                Gdx.input.getTextInput(textinputfacebooklink, "Facebook URL", "", "https://facebook...");

                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_TWITTER)) {
                                TextinputLinkTwitter textinputtwitterlink = new TextinputLinkTwitter(app);
                                Gdx.input.getTextInput(textinputtwitterlink, "Twitter URL", "", "https://twitter...");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_TWITCH)) {
                                TextinputLinkTwitch textinputtwitchlink = new TextinputLinkTwitch(app);
                                Gdx.input.getTextInput(textinputtwitchlink, "Twitch URL", "", "https://twitch...");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_SNAPCHAT)) {
                                TextinputLinkSnapchat textinputsnapchatlink = new TextinputLinkSnapchat(app);
                                Gdx.input.getTextInput(textinputsnapchatlink, "Snapchat URL", "", "https://snapchat...");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_LINK_TIKTOK)) {
                                TextinputLinkTiktok textinputtiktoklink = new TextinputLinkTiktok(app);
                                Gdx.input.getTextInput(textinputtiktoklink, "TikTok URL", "", "https://vm.tiktok...");
                            }
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_RATE)) {
                                app.EXTERNAL_FUNCTIONS.rateApp();
                            }


                            // Only one picture source can be chosen; once a category or own image
                            // is selected, the remove button replaces both choosers.
                            if (!app.SUBMIT.OWN_PIC_SELECTED && !app.SUBMIT.CATEGORY_IMG_SELECTED) {
                                if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SELECT_CATEGORY_PICTURE)) {
                                    app.SUBMIT.SHOW_CATEGORIES = true;
                                }
                                if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SELECT_OWN_PICTURE)) {
                                    TextinputLinkImage textinputlinkimage = new TextinputLinkImage(app);
                                    Gdx.input.getTextInput(textinputlinkimage, "Profile image URL (JPG or PNG).", "", "example: https://website.com/pic.jpg");
                                    // Set when the dialog opens, so submitting with an own picture
                                    // stays blocked until the loading flag is cleared.
                                    app.SUBMIT.PROFILE_IMG_LOADING = true;
                                }
                            } else {
                                // Removing the picture also resets the category camera and picker,
                                // so reopening the picker starts from its first position.
                                if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_REMOVE_IMAGE)) {
                                    app.SUBMIT.SHOW_CATEGORIES = false;
                                    app.SUBMIT.CATEGORY_IMG_SELECTED = false;
                                    app.SUBMIT.selected_profile_pic = 0;
                                    app.CameraDynamic_Cat.setToOrtho(false, app.scrw, app.scrh);
                                    app.CATEGORIES.reset();
                                    app.SUBMIT.OWN_PIC_SELECTED = false;
                                    app.SUBMIT.link_profile_picture = "";
                                }
                            }

                            // Submit needs name, keywords and comment, no submit delay, and either
                            // a category image or an own image that has finished loading, plus at
                            // least one of the seven social links. For example, name, keywords,
                            // comment and a category image with only a TikTok link passes; the
                            // same without any link does not.
                            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SUBMIT) && (!app.SUBMIT.SUBMIT_DELAY_ACTIVE && app.SUBMIT.PROFILE_NAME_SUBMITTED && app.SUBMIT.KEYWORD_SUBMITTED && app.SUBMIT.CATEGORY_IMG_SELECTED && app.SUBMIT.COMMENT_SUBMITTED
                                    || (!app.SUBMIT.SUBMIT_DELAY_ACTIVE && app.SUBMIT.PROFILE_NAME_SUBMITTED && app.SUBMIT.KEYWORD_SUBMITTED && app.SUBMIT.OWN_PIC_SELECTED && app.SUBMIT.COMMENT_SUBMITTED && !app.SUBMIT.PROFILE_IMG_LOADING))
                                    && (app.SUBMIT.LINK_SUBMITTED_YOUTUBE || app.SUBMIT.LINK_SUBMITTED_INSTAGRAM || app.SUBMIT.LINK_SUBMITTED_FACEBOOK || app.SUBMIT.LINK_SUBMITTED_TWITTER || app.SUBMIT.LINK_SUBMITTED_TWITCH || app.SUBMIT.LINK_SUBMITTED_SNAPCHAT || app.SUBMIT.LINK_SUBMITTED_TIKTOK)) {
                                // Only the flag is set; while it is true this class ignores list
                                // taps and the form and error checks.
                                app.EXCUTE_SUBMISSION.SUBMITTING = true;

                            }
                        }
                        // The left half of the stats button opens stats and starts the profile
                        // query; returning skips the right-half check for this tap.
                        if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SHOW_STATS)) {
                            if (INPUT_RECTANGLE.x < 540.0f) {
                                app.SUBMIT.SHOW_STATS = true;
                                app.SUBMIT.SEARCH_FROM_PROFILE = true;
                                app.SUBMIT.SCANNING_FROM_PROFILE_FAILED = false;
                                app.SUBMIT.PROFILE_IMG_OWN_IS_LOADING_STATS = true;

                                query_database_from_profile();
                                return;
                            }
                        }

                        // The right half closes the stats view without any query.
                        if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SHOW_STATS)) {
                            if (INPUT_RECTANGLE.x > 540.0f) {
                                app.SUBMIT.SHOW_STATS = false;
                            }
                        }

                    }else{
                        // Inside the notice, one button opens instructions and the other closes
                        // it, resetting its fade so it fades in again if reopened.
                        if(INPUT_RECTANGLE.overlaps(app.NOTIFY_PICTURE.buttonViewInstruction)){
                            app.EXTERNAL_FUNCTIONS.instructionProfileImage();

                        }
                        if(INPUT_RECTANGLE.overlaps(app.NOTIFY_PICTURE.button)){
                            app.NOTIFY_PICTURE.notifyWindowActive = false;
                            app.NOTIFY_PICTURE.fadeWindow = 0.0f;
                        }
                    }

                }else{
                    // Reached when a profile is open or a submission is running;
                    // collision_view_profile itself only acts when VIEW_PROFILE is true.
                    collision_view_profile();
                }

            }
        }else{
            // Back in the picker drops any chosen tile and resets its camera; confirming closes
            // the picker but keeps the selection.
            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_BACK)) {
                app.SUBMIT.SHOW_CATEGORIES = false;
                app.SUBMIT.CATEGORY_IMG_SELECTED = false;
                app.SUBMIT.selected_profile_pic = 0;
                app.CameraDynamic_Cat.setToOrtho(false, app.scrw, app.scrh);
                app.CATEGORIES.reset();
            }

            if (INPUT_RECTANGLE.overlaps(app.SUBMIT.BUTTON_SUBMIT)) {
                app.SUBMIT.SHOW_CATEGORIES = false;
                app.CATEGORIES.reset();
            }

            // Tiles are tested with the category-camera probe. The loop does not stop on a match,
            // so if the probe touches two tiles the higher index wins.
            for (int i = 0; i < app.CATEGORIES.select_category_list_array.size; i++) {
                if (INPUT_RECTANGLE_DYNAMIC_SUBMIT.overlaps(app.CATEGORIES.select_category_list_array.get(i))) {
                    app.SUBMIT.selected_profile_pic = i;
                    app.SUBMIT.CATEGORY_IMG_SELECTED = true;
                    Gdx.app.log("Logged_Profile_pic", "" + i);
                }
            }
        }

    }

    void collision_view_profile() {
            // The profile's buttons respond only from the tap after the one that opened it.
            if (VIEW_PROFILE && !JUST_VISITED_PROFILE) {

                if (INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_BACK_RECTAGLE)) {
                    VIEW_PROFILE = false;
                    app.SUBMITTED_RENDERER.reset_all();

                    //ONE IN SIX CHANCE
                    Random r = new Random();
                    // nextInt(6) returns 0 to 5, so matching exactly 1 shows an interstitial on
                    // about one back press in six.
                    if(r.nextInt(6)==1){
                        app.EXTERNAL_FUNCTIONS.showInterstitial();
                    }
                }

                // The link is opened whatever its contents, but a visit is counted only if it is
                // longer than 5 characters; an empty link adds no visit.
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_FACEBOOK)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_facebook.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_facebook.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }
                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_INSTAGRAM)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_instagram.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_instagram.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_TWITTER)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_twitter.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_twitter.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_SNAPCHAT)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_snapchat.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_snapchat.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }

                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_YOUTUBE)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_youtube.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_youtube.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_TWITCH)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_twitch.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_twitch.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LINK_TIKTOK)){
                    app.EXTERNAL_FUNCTIONS.goToProfile(app.STORE_JSON_RESULTS.link_array_tiktok.get(selected_profile));
                    if(app.STORE_JSON_RESULTS.link_array_tiktok.get(selected_profile).length()>5){
                        app.EXTERNAL_FUNCTIONS.visits(selected_id);
                    }

                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_RATE_APP)){
                    app.EXTERNAL_FUNCTIONS.rateApp();
                }
                if(INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_DESCRIPTION)){
                    // Shows the full comment of the selected profile from the stored results.
                    app.EXTERNAL_FUNCTIONS.viewComment(app.STORE_JSON_RESULTS.comment_array.get(selected_profile));
                }

                // The like button is ignored once this profile is marked as liked.
                if (INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_LIKE_RECTANGLE) && !app.SUBMITTED_RENDERER.PROFILE_ALLREADY_LIKED) {

                    app.EXTERNAL_FUNCTIONS.likeIncrease(selected_id);

                    if(LIKE_SUCCESS){
                        app.SUBMITTED_RENDERER.PROFILE_ALLREADY_LIKED = true;
                        // The id is appended with a trailing comma, then the list is saved and
                        // reloaded from storage.
                        app.SAVE_LOAD.like_id_string += selected_id+",";
                        Gdx.app.log("SELECTED ID: ", selected_id);
                        app.SAVE_LOAD.save_earlier_likes();
                        app.SAVE_LOAD.load_earlier_likes();

                        //SUCCESSFULLY LIKED
                        app.ALL_SOUNDS.like.play(app.ALL_SOUNDS.volume);
                    }else
                    {
                        // A failed like plays the error sound and leaves the profile unliked, so
                        // it can be tried again.
                        app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);
                    }

                }

                if (INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_SHARE_RECTANGLE)) {

                    app.EXTERNAL_FUNCTIONS.share(selected_id);

                }
                if (INPUT_RECTANGLE.overlaps(app.SUBMITTED_RENDERER.BUTTON_REPORT)) {

                    app.EXTERNAL_FUNCTIONS.reportProfile(selected_id);

                }
            }



    }


    /**
     * Opens a profile when a row's right-hand area is tapped, only while no submission, form,
     * filter or profile is active.
     */
    void collision_buttons_dynamic_viewport(){

        //COLLISIONS IN DYNAMIC VIEWPORT


        if(! app.EXCUTE_SUBMISSION.SUBMITTING && !SUBMIT_ACTIVE && !FILTER_SELECT_ACTIVE && !SHOW_FILTERS && !VIEW_PROFILE) {
            // Rows are in CameraDynamic coordinates. A tap counts only right of x=895 and below
            // camera y plus 570; with the camera at y=960, taps above 1530 are ignored.
            for (int i = 0; i < app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size; i++) {
                if (INPUT_RECTANGLE_DYNAMIC.overlaps(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i))
                        && INPUT_RECTANGLE_DYNAMIC.x > 895.0f
                        && INPUT_RECTANGLE_DYNAMIC.y < app.CameraDynamic.position.y + 570.0f){

                    // The row index is used directly as an index into the result arrays, so rows
                    // and results must stay in the same order.
                    selected_profile = i;
                    selected_id = app.STORE_JSON_RESULTS.id_array.get(i);

                    // Counts a view, starts loading the profile picture and lays out the profile
                    // before switching the screen on.
                    app.EXTERNAL_FUNCTIONS.viewIncrease(app.STORE_JSON_RESULTS.id_array.get(i));
                    app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_IS_LOADING = true;
                    app.EXTERNAL_FUNCTIONS.getIMGViewProfile(app.STORE_JSON_RESULTS.profile_pic_own_array.get(i));
                    app.SUBMITTED_RENDERER.update_layout();
                    VIEW_PROFILE = true;
                    JUST_VISITED_PROFILE = true;


                    //Checks if user already liked profile, if that is the case then the "like" button
                    //will be disabled, preventing users voting more than once on a profile.
                    app.SUBMITTED_RENDERER.PROFILE_ALLREADY_LIKED = false;
                    // The liked flag is cleared first so a previous profile's state is not carried
                    // over; a match on the saved ids sets it again.
                    for (int c = 0; c < app.SAVE_LOAD.allready_liked_id_array.size; c++) {
                        Gdx.app.log("ID CHECKED: ", ""+ app.SAVE_LOAD.allready_liked_id_array.get(c));
                        if (app.SAVE_LOAD.allready_liked_id_array.get(c).equals(selected_id)) {
                            app.SUBMITTED_RENDERER.PROFILE_ALLREADY_LIKED = true;
                            break;
                        }
                    }

                    if(!hintShown) {
                        app.EXTERNAL_FUNCTIONS.commentHint();

                    }
                    hintShown = true;
                    // Stops at the first matching row, so one tap opens at most one profile.
                    return;

                }
            }

        }

    }

    /**
     * Starts a fresh list query only when none is running: results and rows are cleared, the load
     * is requested and the list camera is reset to its default view, so repeated taps during a
     * scan do nothing.
     */
    void query_database(){
        if(!IS_SCANNING) {
            IS_SCANNING = true;
            SCAN_RECIEVED_INFORMATION = false;
            app.STORE_JSON_RESULTS.clear_all();
            app.CONTACTS_TO_GUI_MYSQL.reset_all();
            app.EXTERNAL_FUNCTIONS.databaseLoad();
            app.CameraDynamic.setToOrtho(false, app.scrw, app.scrh);
            app.CameraDynamic.translate(0, 0);
        }
    }
    /**
     * Unlike query_database, this has no scanning guard and clears nothing; it requests a load and
     * the images for the saved own profile picture.
     */
    void query_database_from_profile(){
        app.EXTERNAL_FUNCTIONS.databaseLoad();
        app.EXTERNAL_FUNCTIONS.GetIMGViewStats(app.SAVE_LOAD.latest_profile_pic_own);

    }
}
