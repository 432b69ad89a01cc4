/*
 * Records the YouTube link from its text dialog in SUBMIT and logs it. Nonempty text is marked
 * submitted unless check_link_youtube returns true, which instead wipes the link and sets
 * DISPLAY_CONTAINS_BAD_LINK. Empty text or cancel leaves link_youtube empty and
 * LINK_SUBMITTED_YOUTUBE false. MAIN_INSTANCE.JUST_TOUCHED is cleared in every branch.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class TextinputLinkYoutube implements Input.TextInputListener {
    CloseContactMain app;

    TextinputLinkYoutube(CloseContactMain main) {
        this.app = main;
    }

    @Override
    public void input(String inputText) {
        // Called when the entry was completed by the user.
        app.SUBMIT.link_youtube = inputText;
        Gdx.app.log("submitted string", app.SUBMIT.link_youtube);

        if (app.SUBMIT.link_youtube.length() > 0) {
            if (app.FILTER_LINK.check_link_youtube(inputText)){
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.LINK_SUBMITTED_YOUTUBE = false;
                app.SUBMIT.link_youtube = "";
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            } else {
                app.SUBMIT.LINK_SUBMITTED_YOUTUBE = true;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }

        }else{
            app.SUBMIT.LINK_SUBMITTED_YOUTUBE = false;
            // Reset to the empty string rather than kept as entered.
            app.SUBMIT.link_youtube = "";
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }

    @Override
    public void canceled() {
        // Called if the entry was cancelled by the user.

        app.SUBMIT.LINK_SUBMITTED_YOUTUBE = false;
        app.SUBMIT.link_youtube = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;

    }
}
