/*
 * Handles the Instagram link dialog. The raw text is stored and logged first, then kept and marked
 * submitted only if it is non-empty and check_link_instagram returns false. Otherwise the link is
 * cleared, and a rejected link also sets DISPLAY_CONTAINS_BAD_LINK.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class TextinputLinkInstagram implements Input.TextInputListener {

    CloseContactMain app;

    TextinputLinkInstagram(CloseContactMain app_class) {
        this.app = app_class;
    }

    @Override
    public void input(String text) {
        app.SUBMIT.link_instagram = text;
        Gdx.app.log("submitted string", app.SUBMIT.link_instagram);
        if(app.SUBMIT.link_instagram.length() > 0) {
            if (app.FILTER_LINK.check_link_instagram(text)) {
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.LINK_SUBMITTED_INSTAGRAM = false;
                app.SUBMIT.link_instagram = "";
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            } else {
                app.SUBMIT.LINK_SUBMITTED_INSTAGRAM = true;

                app.MAIN_INSTANCE.JUST_TOUCHED = false;

            }
        }else{
            app.SUBMIT.LINK_SUBMITTED_INSTAGRAM = false;
            app.SUBMIT.link_instagram = "";
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }



    /**
     * Cancelling clears the link and its submitted flag, but unlike a rejection it sets no
     * bad-link message.
     */
    @Override
    public void canceled() {
        app.SUBMIT.LINK_SUBMITTED_INSTAGRAM = false;
        app.SUBMIT.link_instagram = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
    }
}
