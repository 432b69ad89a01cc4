/*
 * Handles the profile-picture link dialog. A non-empty link that passes check_string_profile and
 * ends in jpg or png is kept, marked as selected and passed to getIMGPreview. Any other non-empty
 * link is cleared and flagged as both a bad link and a failed image.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class TextinputLinkImage implements Input.TextInputListener {

    CloseContactMain app;

    TextinputLinkImage(CloseContactMain app_class) {
        this.app = app_class;

    }

    @Override
    public void input(String text) {
        app.SUBMIT.link_profile_picture = text;
        Gdx.app.log("submitted link profile pic", app.SUBMIT.link_profile_picture);
        if(app.SUBMIT.link_profile_picture.length() > 0) {
            char[] characters = text.toCharArray();
            // A true result here means the link is rejected, before its extension is even looked
            // at.
            if(app.FILTER.check_string_profile(text)){
                app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                app.SUBMIT.OWN_PIC_SELECTED = false;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
                app.SUBMIT.link_profile_picture = "";
                app.SUBMIT.PROFILE_IMG_LOADING = false;
                app.SUBMIT.PROFILE_IMG_FAILED = true;
            }else {
                // last three characters hold the file extension
                int last_three = Math.max(0, characters.length - 3);

                String temp_string = "";
                for (int i = last_three; i < characters.length; i++) {
                    temp_string += characters[i];
                }

                // The match ignores case and needs no dot before it: "pic.PNG" passes, while
                // "pic.jpeg" gives "peg" and fails.
                if (temp_string.toLowerCase().equals("jpg") || temp_string.toLowerCase().equals("png")) {
                    app.MAIN_INSTANCE.JUST_TOUCHED = false;
                    app.SUBMIT.PROFILE_IMG_FAILED = false;
                    app.SUBMIT.OWN_PIC_SELECTED = true;

                    Gdx.app.log("successfully saved profile image link: ", "" + app.SUBMIT.link_profile_picture);
                    app.EXTERNAL_FUNCTIONS.getIMGPreview(text);
                } else {
                    Gdx.app.log("Failed to save profile image link: ", "" + app.SUBMIT.link_profile_picture);
                    app.MAIN_INSTANCE.JUST_TOUCHED = false;
                    app.SUBMIT.DISPLAY_CONTAINS_BAD_LINK = true;
                    app.SUBMIT.OWN_PIC_SELECTED = false;
                    app.SUBMIT.PROFILE_IMG_LOADING = false;
                    app.SUBMIT.link_profile_picture = "";
                    app.SUBMIT.PROFILE_IMG_FAILED = true;
                }
            }
        }
        else{
            // An empty entry clears the link, the selection and both status flags without setting
            // any error message.
            app.SUBMIT.OWN_PIC_SELECTED = false;
            app.SUBMIT.PROFILE_IMG_LOADING = false;
            app.SUBMIT.link_profile_picture = "";
            app.SUBMIT.PROFILE_IMG_FAILED = false;
        }
    }

    @Override
    public void canceled() {
        app.SUBMIT.link_profile_picture = "";
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
        app.SUBMIT.PROFILE_IMG_LOADING = false;
        app.SUBMIT.PROFILE_IMG_FAILED = false;
    }
}
