/*
 * Handles the Facebook link dialog. The raw text is stored first, then kept and marked submitted
 * only when it is non-empty and check_link_facebook returns false. Otherwise the link is cleared,
 * and a rejected link also sets DISPLAY_CONTAINS_BAD_LINK.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class TextinputLinkFacebook implements Input.TextInputListener {

    CloseContactMain app;

    TextinputLinkFacebook(CloseContactMain app_class) {
        this.app = app_class;
    }

    @Override
    public void input(String text) {
        // The text is stored before it is checked, so the log shows the entry as typed even when
        // it is rejected just below.
        app.SUBMIT.link_facebook = text;
        Gdx.app.log("submitted string", app.SUBMIT.link_facebook);

        if(app.SUBMIT.link_facebook.length() > 0) {

            if (app.FILTER_LINK.check_link_facebook(text)) {
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.LINK_SUBMITTED_FACEBOOK = false;
                app.SUBMIT.link_facebook = "";
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            } else {
                app.SUBMIT.LINK_SUBMITTED_FACEBOOK = true;

                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }
        }else{
            app.SUBMIT.LINK_SUBMITTED_FACEBOOK = false;
            app.SUBMIT.link_facebook = "";
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }


    @Override
    public void canceled() {
        app.SUBMIT.LINK_SUBMITTED_FACEBOOK = false;
        app.SUBMIT.link_facebook = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
    }
}
