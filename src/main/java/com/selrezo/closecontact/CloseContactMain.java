/*
 * Acts as the libGDX application entry point. It holds the 1080 by 1920 virtual screen size, the
 * platform Controller and one shared instance of every screen, renderer and helper; each helper
 * receives this object and reaches the others through its fields. create only starts the splash,
 * and constructor_delayed later builds the batches, cameras, viewports and helpers. render shows
 * the splash until it finishes, then clears the screen, draws the main screen and mode switch, and
 * refreshes the cameras and viewports. Every frame also advances a counter that periodically
 * rechecks whether the post-submit waiting period is still active.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.selrezo.closecontact.Assets.AllFonts;
import com.selrezo.closecontact.Assets.Particles;
import com.selrezo.closecontact.Assets.Sounds;
import com.selrezo.closecontact.Assets.Sprites;
import com.selrezo.closecontact.save_internal.SaveLoad;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CloseContactMain extends ApplicationAdapter
{

    /**
     * Virtual world size shared by every camera and viewport. The layout classes place their
     * rectangles relative to it.
     */
    final float scrw;
    final float scrh;

    Controller EXTERNAL_FUNCTIONS;

    /////////////Instances
    MainInstance MAIN_INSTANCE;
    SplashInstance SPLASH;
    public SubmitInstance SUBMIT;
    SaveLoad SAVE_LOAD;
    MessageNotify POP_UP_MESSAGES;
    TermsAndConditions TERMS;
    SwipeController SWIPE;
    BadWordFilter FILTER;
    BadLinkFilter FILTER_LINK;
    CheckBadChars CHECKBADCHARS;
    NotifyProfilePicture NOTIFY_PICTURE;
    ExecuteSubmission EXCUTE_SUBMISSION;
    CreateCategoriesAndRender CATEGORIES;


    ////////Classes

    StoreJsonResults STORE_JSON_RESULTS;
    RenderResultsSearch RESULTS_RENDERER;
    RenderSubmittedProfile SUBMITTED_RENDERER;
    RenderMain MAIN_RENDERER;
    AddContactsGuiBt CONTACTS_TO_GUI_BT;
    AddContactsGuiMysql CONTACTS_TO_GUI_MYSQL;
    DropDownListsFilters DROP_DOWN_FILTERS;
    SearchAnimation SEARCH_ROTATION;
    CreateFiltersSort ALL_FILTERS;
    SwitchModes SWITCH_MODE;



    boolean MODE_NEARBY; // false nearby , true all



    /**
     * Frame counter for check_last_timestamp_timer. When it reaches 300 it triggers
     * compare_timestamp and restarts at zero.
     */
    float last_submit_timer_update;

    ///////////////// Sprite Batches
    SpriteBatch BatchGlobal;
    SpriteBatch BatchStatic;
    SpriteBatch BatchDynamic;
    SpriteBatch BatchDynamic_Cat; /// another batch for dymanic categorie scrolling

    ///////////////// Neccessary Cameras
    OrthographicCamera CameraGlobal;
    OrthographicCamera CameraStatic;
    OrthographicCamera CameraDynamic;
    OrthographicCamera CameraDynamic_Cat; //// for categories panel

    ///////////////// Neccessary viewports
    ExtendViewport viewport_statiic;
    ExtendViewport viewport_dynamic;
    ExtendViewport viewport_dynamic_Cat;



    ///////////////A and S //////////////////////////////////////
    AllFonts ALL_Fonts;
    Sprites ALL_SPRITES;
    Particles ALL_PARTICLE_EFFEcTS;
    Sounds ALL_SOUNDS;


    /**
     * Only the sizes and the controller are set here. Graphics objects must wait for create and
     * constructor_delayed, because libGDX has no GL context until create is called.
     */
    public CloseContactMain(Controller Calling_Controller)
        {
            super();



            scrw = 1080; ////// Real resolution narrowed to a 16 by 9 aspect ratio
            scrh = 1920;

            EXTERNAL_FUNCTIONS = Calling_Controller;

        }

    public void create()
        {
            SPLASH = new SplashInstance(this);
        }


    /**
     * Every helper constructor receives this object, and some read its fields at once.
     * CreateCategoriesAndRender uses scrh and CreateFiltersSort uses scrw and scrh, so both sizes
     * must already be set, which the constructor ensures.
     */
    void constructor_delayed() ///////////// constructor delayed until splash was being shown
    {

        MODE_NEARBY = false;  // false nearby , true all
        ////////create instances and other stuff
        BatchGlobal = new SpriteBatch();
        BatchStatic = new SpriteBatch();
        BatchDynamic = new SpriteBatch();
        BatchDynamic_Cat = new SpriteBatch();

        CameraGlobal = new OrthographicCamera();
        CameraStatic = new OrthographicCamera();
        CameraDynamic = new OrthographicCamera();
        CameraDynamic_Cat = new OrthographicCamera();

        // setToOrtho(false, ...) puts the origin at the bottom left with y increasing upward, and
        // centres the camera at 540, 960.
        CameraGlobal.setToOrtho(false, scrw, scrh);
        CameraGlobal.viewportWidth = scrw;
        CameraGlobal.viewportHeight = scrh;

        // ExtendViewport keeps the 1080 by 1920 minimum world visible and extends one axis when
        // the device aspect ratio differs, so no content is cropped.
        viewport_statiic = new ExtendViewport(scrw, scrh, CameraStatic);
        CameraStatic.setToOrtho(false, scrw, scrh);

        viewport_dynamic = new ExtendViewport(scrw, scrh, CameraDynamic);
        CameraDynamic.setToOrtho(false, scrw, scrh);


        viewport_dynamic_Cat = new ExtendViewport(scrw, scrh, CameraDynamic_Cat);
        CameraDynamic_Cat.setToOrtho(false, scrw, scrh);


        ///////initating sub classes
        MAIN_INSTANCE = new MainInstance(this);
        ALL_SPRITES = new Sprites();
        ALL_Fonts = new AllFonts();
        ALL_SOUNDS = new Sounds();
        CONTACTS_TO_GUI_BT = new AddContactsGuiBt(this);
        CONTACTS_TO_GUI_MYSQL = new AddContactsGuiMysql(this);
        SEARCH_ROTATION = new SearchAnimation();
        ALL_FILTERS = new CreateFiltersSort(this);
        SWITCH_MODE = new SwitchModes(this);
        DROP_DOWN_FILTERS = new DropDownListsFilters(this);
        SUBMIT = new SubmitInstance(this);
        ALL_PARTICLE_EFFEcTS = new Particles();
        STORE_JSON_RESULTS = new StoreJsonResults(this);
        RESULTS_RENDERER = new RenderResultsSearch(this);
        SUBMITTED_RENDERER = new RenderSubmittedProfile(this);
        MAIN_RENDERER = new RenderMain(this);
        POP_UP_MESSAGES = new MessageNotify(this);
        TERMS = new TermsAndConditions(this);
        SWIPE = new SwipeController(this);
        FILTER = new BadWordFilter(this);
        FILTER_LINK = new BadLinkFilter(this);
        CHECKBADCHARS = new CheckBadChars(this);
        NOTIFY_PICTURE = new NotifyProfilePicture(this);
        EXCUTE_SUBMISSION = new ExecuteSubmission(this);
        CATEGORIES = new CreateCategoriesAndRender(this);

        last_submit_timer_update = 0;
        ///////////////////////////////
        EXTERNAL_FUNCTIONS.setupReferance(this); ///////////Setup android "this" reference

        ///////////////////////////////Start action code
        SAVE_LOAD = new SaveLoad(this); ///////////Setup save load

        // compare_timestamp reads stamps from SAVE_LOAD and writes SUBMIT.SUBMIT_DELAY_ACTIVE, so
        // it must come after both are created. setupReferance runs just before it, once every
        // helper already exists.
        compare_timestamp();

        EXTERNAL_FUNCTIONS.analyticsJustStarted();
        EXTERNAL_FUNCTIONS.displayInfo();
    }

    @Override
    public void render()
        {
            if(SPLASH.SHOW_SPLASH)
                SPLASH.render();
            else
            {
                Gdx.gl.glClearColor(255, 255, 255, 50);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); /////////////// setup background color per gl methods

                MAIN_INSTANCE.render();
                SWITCH_MODE.render();

                CameraGlobal.update();
                CameraStatic.update();
                CameraDynamic.update();

                CameraStatic.update();
                // Each viewport gets the current window size every frame, so a resize is picked up
                // here.
                viewport_statiic.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                CameraDynamic.update();
                viewport_dynamic.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                CameraDynamic_Cat.update();
                viewport_dynamic_Cat.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

                // The flag is cleared after the frame is drawn, so a true value lasts only until
                // the end of the next drawn frame.
                MAIN_INSTANCE.JUST_VISITED_PROFILE = false;
            }

            // Runs on every call, including frames where the splash is drawn.
            check_last_timestamp_timer();

        }

    @Override
    public void dispose ()
        {
            // the batches exist only once constructor_delayed has run
            if (BatchGlobal != null)
            {
                // All four batches are created together, so testing one of them is enough.
                BatchGlobal.dispose();
                BatchStatic.dispose();
                BatchDynamic.dispose();
                BatchDynamic_Cat.dispose();
            }
        }

        void check_last_timestamp_timer()
        {
            last_submit_timer_update++;

            // At 60 frames per second, 300 frames is about five seconds.
            if(last_submit_timer_update >= 300)
            {
                last_submit_timer_update = 0f;

                compare_timestamp();
            }
        }

        public void compare_timestamp() ///////// FOR SUBMIT WAITING OPTION (AFTER SUBMIT WAIT), THIS CHECKS THE APP STORED OBSOLETE TIMESTAMP WITH THE DEVICE CURRENT TIME STAMP
        {
            // An empty stored stamp means no waiting period is recorded, so the delay is switched
            // off.
            if(SAVE_LOAD.old_time_stamp.length() > 0)
            {
                /////// (1) get timestamp and convert
                Date dateNow = new Date();

                // The pattern produces zero-padded fields separated by dots: year, month, day,
                // 24-hour hour, minute and second.
                SimpleDateFormat dateformatYYYYMMDD = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");

                String now_time_stamp = dateformatYYYYMMDD.format(dateNow);

                /////// (2) Chop timestamp into pieces
                String fresh_stamp_month = "";
                String fresh_stamp_day = "";
                String fresh_stamp_hour = "";
                String fresh_stamp_minute = "";
                int _count$ = 0;

                char timestamp_in_chars[] = now_time_stamp.toCharArray();

                // The number of dots seen so far tells which field a digit belongs to: 0 is year,
                // 1 month, 2 day, 3 hour and 4 minute. For a stamp with day 07 and hour 14, the
                // loop collects "07" and "14" before stopping at the fifth dot.
                for(int r = 0; r < timestamp_in_chars.length; r++)
                {
                    if(timestamp_in_chars[r] == '.')
                    {
                        _count$ += 1;
                    }
                    else
                    {
                        if(_count$ == 1) { fresh_stamp_month += timestamp_in_chars[r]; }
                        if(_count$ == 2) { fresh_stamp_day += timestamp_in_chars[r]; }
                        if(_count$ == 3) { fresh_stamp_hour += timestamp_in_chars[r]; }
                        if(_count$ == 4) { fresh_stamp_minute += timestamp_in_chars[r]; }
                    }

                    if(_count$ >= 5) // minute already parsed, the seconds are not needed
                    {
                        break;
                    }
                }

                ///////////////////////////// compare chopped pieces

                if(SAVE_LOAD.day_stamp.equals(fresh_stamp_day) && SAVE_LOAD.hour_stamp.equals(fresh_stamp_hour)) // must be only hours and days and not minutes
                {
                    // This branch is reached only when both the day and hour strings equal the
                    // stored ones. The test is exact string equality, so a stored "7" never
                    // matches a fresh "07". With a stored day "07" and hour "14", the delay stays
                    // active until the clock leaves hour 14.
                    SUBMIT.SUBMIT_DELAY_ACTIVE = true;

                    Gdx.app.log("Compare Stamps", " Old Stamp And Fresh Stamp Are Equal -> Delay ACTIVE");
                }
                else
                    SUBMIT.SUBMIT_DELAY_ACTIVE = false;

                Gdx.app.log("parsed timestamp old", SAVE_LOAD.day_stamp + " " + SAVE_LOAD.hour_stamp + " " + SAVE_LOAD.minute_stamp);
                Gdx.app.log("parsed timestamp fresh", fresh_stamp_day + " " + fresh_stamp_hour + " " + fresh_stamp_minute);
            }
            else
                SUBMIT.SUBMIT_DELAY_ACTIVE = false;

        }


}
