/*
 * Applies text from the search dialog to MAIN_INSTANCE and then queries the database again.
 * Nonempty text turns on search sorting and sets the search data plus a shortened display copy.
 * Empty text turns search sorting off and clears both strings before querying. Cancel only resets
 * JUST_TOUCHED and leaves the current search as it was.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Input;

public class TextinputSearchMain implements Input.TextInputListener {

    CloseContactMain app;

    TextinputSearchMain(CloseContactMain main) {
        this.app = main;
    }

    @Override
    public void input(String inputText) {
        // Called when the entry was completed by the user.

        if (inputText.length() > 0) {
            app.MAIN_INSTANCE.search_data = inputText;
            app.MAIN_INSTANCE.search_data_display = app.MAIN_INSTANCE.search_data;
            // For example, a 20-character query shows as its first 15 characters plus "...", 18
            // characters, while search_data keeps the whole text.
            if (app.MAIN_INSTANCE.search_data_display.length() > 15) {
                app.MAIN_INSTANCE.search_data_display = app.MAIN_INSTANCE.search_data_display.substring(0, Math.min(app.MAIN_INSTANCE.search_data_display.length(), 15));
                app.MAIN_INSTANCE.search_data_display += "...";
            }
            app.MAIN_INSTANCE.SORT_BY_SEARCH = true;
            app.MAIN_INSTANCE.query_database();
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        } else {
            app.MAIN_INSTANCE.SORT_BY_SEARCH = false;
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
            app.MAIN_INSTANCE.search_data = "";
            app.MAIN_INSTANCE.search_data_display = "";
            app.MAIN_INSTANCE.query_database();
        }
    }

    @Override
    public void canceled() {
        // Called if the entry was cancelled by the user.
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
    }
}
