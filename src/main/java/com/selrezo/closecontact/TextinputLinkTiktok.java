/*
 * Handles the result of the TikTok link dialog. A nonempty entry stays in SUBMIT.link_tiktok and
 * is marked submitted unless check_link_tiktok returns true. In that case it is cleared and the
 * bad-link flag is set. An empty or cancelled entry clears the link. Every path sets
 * MAIN_INSTANCE.JUST_TOUCHED to false.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Input;

public class TextinputLinkTiktok implements Input.TextInputListener {
    CloseContactMain app;

    TextinputLinkTiktok(CloseContactMain main) {
        this.app = main;
    }

    @Override
    public void input(String inputText) {
        // Called when the entry was completed by the user.
        app.SUBMIT.link_tiktok = inputText;

        // Only length is tested, so a whitespace-only entry counts as nonempty and goes through
        // the filter.
        if (app.SUBMIT.link_tiktok.length() > 0) {
            if (app.FILTER_LINK.check_link_tiktok(inputText)){
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.LINK_SUBMITTED_TIKTOK = false;
                app.SUBMIT.link_tiktok = "";
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            } else {
                app.SUBMIT.LINK_SUBMITTED_TIKTOK = true;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }
        }else{
            app.SUBMIT.LINK_SUBMITTED_TIKTOK = false;
            app.SUBMIT.link_tiktok = "";
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }

    @Override
    public void canceled() {
        // Called if the entry was cancelled by the user.

        app.SUBMIT.link_tiktok = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
        app.SUBMIT.LINK_SUBMITTED_TIKTOK = false;

    }
}
