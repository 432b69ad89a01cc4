/*
 * Handles the result of the Snapchat link text dialog by writing it into the shared SUBMIT state.
 * A nonempty link is kept and marked submitted unless check_link_snapchat returns true; in that
 * case the link is wiped and DISPLAY_CONTAINS_BAD_LINK is raised. Empty or cancelled entry clears
 * the link. Each path sets JUST_TOUCHED on MAIN_INSTANCE to false.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class TextinputLinkSnapchat implements Input.TextInputListener {
    CloseContactMain app;

    TextinputLinkSnapchat(CloseContactMain main) {
        this.app = main;
    }

    @Override
    public void input(String inputText) {
        // Called when the entry was completed by the user.
        app.SUBMIT.link_snapchat = inputText;
        // The raw text is stored and logged before any check, so a rejected link still shows up in
        // the log.
        Gdx.app.log("submitted string", app.SUBMIT.link_snapchat);

        if (app.SUBMIT.link_snapchat.length() > 0) {
            if (app.FILTER_LINK.check_link_snapchat(inputText)){
                // Only ever set to true here, never cleared.
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.LINK_SUBMITTED_SNAPCHAT = false;
                app.SUBMIT.link_snapchat = "";
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            } else {
                app.SUBMIT.LINK_SUBMITTED_SNAPCHAT = true;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }

        }else{
            app.SUBMIT.LINK_SUBMITTED_SNAPCHAT = false;
            app.SUBMIT.link_snapchat = "";
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }

    @Override
    public void canceled() {
        // Called if the entry was cancelled by the user.

        app.SUBMIT.LINK_SUBMITTED_SNAPCHAT = false;
        app.SUBMIT.link_snapchat = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;

    }
}
