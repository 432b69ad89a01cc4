/*
 * Checks a profile name typed into a dialog and stores it in SUBMIT. Nonempty text is accepted
 * only if neither the word filter nor the character check returns true. An accepted name is kept
 * whole in profile_name and copied into temp_profile_name, which is cut to 28 characters plus an
 * ellipsis when longer. A rejected name, empty text or cancel clears both fields and the submitted
 * flag; rejection also raises the bad-words flag.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Input;

public class TextinputProfieName implements Input.TextInputListener {
    CloseContactMain app;

    TextinputProfieName(CloseContactMain main) {
        this.app = main;
    }

    @Override
    public void input(String inputText) {
        // Called when the entry was completed by the user.

        if (inputText.length() > 0) {
            // Both checks run before the test, so checkchars is called even when the word filter
            // has already flagged the text.
            boolean check_string_profile = app.FILTER.check_string_profile(inputText);
            boolean check_bad_chars = app.CHECKBADCHARS.checkchars(inputText);
            if (check_string_profile || check_bad_chars){
                app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS = true;
                // Unlike the link dialogs, the text is never stored when rejected.
                app.SUBMIT.profile_name = "";
                app.SUBMIT.PROFILE_NAME_SUBMITTED = false;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
                app.SUBMIT.temp_profile_name = "";
            } else {
                app.SUBMIT.profile_name = inputText;
                app.SUBMIT.PROFILE_NAME_SUBMITTED = true;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
                app.SUBMIT.temp_profile_name = app.SUBMIT.profile_name;
                // For example, a 30-character name becomes its first 28 characters plus "...", 31
                // characters in all, while profile_name keeps all 30.
                if ( app.SUBMIT.temp_profile_name.length() > 28) {
                    app.SUBMIT.temp_profile_name = app.SUBMIT.temp_profile_name.substring(0, Math.min( app.SUBMIT.temp_profile_name.length(), 28));
                    app.SUBMIT.temp_profile_name += "...";
                }
            }

        }else{
            app.SUBMIT.profile_name = "";
            app.SUBMIT.PROFILE_NAME_SUBMITTED = false;
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
            app.SUBMIT.temp_profile_name = "";
        }
    }

    @Override
    public void canceled() {
        // Called if the entry was cancelled by the user.
        app.SUBMIT.profile_name = "";
        app.SUBMIT.PROFILE_NAME_SUBMITTED = false;
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
        app.SUBMIT.temp_profile_name = "";
    }
}
