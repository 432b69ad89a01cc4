/*
 * Drives a timed submission screen. Each render call draws a rotating loading spinner and a status
 * line, counts frames and triggers the external submit. Once SUBMIT_COMPLETED is true, it shows a
 * success or connection-error message, then resets itself and app.SUBMIT.
 */
package com.selrezo.closecontact;

public class ExecuteSubmission {
    ExecuteSubmission(CloseContactMain app){
        this.app = app;
        SUBMITTING = false;
        SUBMIT_FAILED = false;
        SUBMIT_COMPLETED = false;
        timer = 0;
        timer_submit_complete = 0;
    }
    CloseContactMain app;
    boolean SUBMITTING;
    boolean SUBMIT_FAILED;
    boolean SUBMIT_COMPLETED;
    int timer, timer_submit_complete;
    void initiate_submission(){
        // The call is handed to app.EXTERNAL_FUNCTIONS.mysqlSubmit().
        app.EXTERNAL_FUNCTIONS.mysqlSubmit();
    }

    void render(){
        app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);
        app.BatchStatic.begin();
        // Result text appears only after completion, and SUBMIT_FAILED picks between the success
        // and error messages. The spinner below keeps drawing in both cases.
        if (SUBMIT_COMPLETED){
            if (!SUBMIT_FAILED){
                app.ALL_Fonts.filter_description_font.draw(app.BatchStatic,"OK! Refresh the list to view your entry.", 223, 620);
            }else{
                app.ALL_Fonts.likes_font_mainframe.draw(app.BatchStatic,"ERROR. Could not connect to database", 258, 620);
            }
        }
        app.ALL_SPRITES.loading_progress_sprite.setPosition(418, 960);
        app.ALL_SPRITES.loading_progress_sprite.setScale(1.9f);
        app.ALL_SPRITES.loading_progress_sprite.setRotation(app.SEARCH_ROTATION.update_animation());
        // Spinner opacity is 1 minus ALL_FILTERS.fade_out, so a fade_out of 0.25 draws it at 0.75.
        app.ALL_SPRITES.loading_progress_sprite.draw(app.BatchStatic,1 - app.ALL_FILTERS.fade_out);
        app.ALL_Fonts.filter_description_font.draw(app.BatchStatic,"Validating & submitting...", 335, 700);
        app.BatchStatic.end();
        // submit after 120 frames, then show the result for 180 frames before resetting
        timer++;
        // Because timer keeps counting, this fires on every frame from frame 120 onward until
        // SUBMIT_COMPLETED becomes true.
        if (timer >= 120 && !SUBMIT_COMPLETED){
            initiate_submission();
        }
        if (SUBMIT_COMPLETED){
            timer_submit_complete++;
            if (timer_submit_complete >= 180){
                // This class's own state is cleared first and then app.SUBMIT.reset_all() runs, so
                // a later render starts the 120-frame wait from zero.
                reset();
                app.SUBMIT.reset_all();
            }
        }
    }
    void reset(){
        SUBMITTING = false;
        SUBMIT_FAILED = false;
        SUBMIT_COMPLETED = false;
        timer_submit_complete = 0;
        timer = 0;
    }
}
