package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * Turns comma-separated keywords into a space-separated hashtag string, for example "cat,dog" into
 * " #cat #dog".
 */
public class TextinputKeywords implements Input.TextInputListener {

    CloseContactMain app;

    TextinputKeywords(CloseContactMain app_class){
        this.app = app_class;
    }

    @Override
    public void input(String text) {


        app.SUBMIT.temp_keywords_line_1 = "";
        app.SUBMIT.temp_keywords_line_2 = "";

        if(text.length() > 0) {

            boolean check_string_keywords = app.FILTER.check_string_keywords(text);
            boolean check_bad_chars = app.CHECKBADCHARS.checkchars(text);
            if(!check_string_keywords && !check_bad_chars) {
                char[] c = text.toCharArray();
                //add hash symbol tag to each string , but a hash the user typed takes the place of the one added just before it
                String temp_string = "#";
                // Each comma becomes a '#'. "cat,dog" builds "#cat#dog", and "cat, #dog" too.
                for(int i = 0; i < c.length; i++){
                    if (c[i] == '#'){
                        temp_string = temp_string.replaceAll("#\\s*$", "");
                    }
                    if(c[i] != ','){
                        temp_string += c[i];
                    }else{
                        temp_string += "#";
                    }
                }

                // temp_string is never empty here, because text had at least one character, so
                // charAt(0) cannot fail.
                StringBuilder stringBuilder = new StringBuilder(temp_string); // wrap your chars in StringBuilder
                char firstChar = stringBuilder.charAt(0);
                String hash = "";
                // A typed '#' only replaces the one added before it, so the leading '#' stays; this
                // restores it should it ever be missing.
                if(firstChar != '#'){
                    hash = "#";
                    temp_string = hash+temp_string;
                }
                //remove all spaces before placing hash tag
                temp_string = temp_string.replaceAll("\\s+","");
                // Every tag, including the first, gets a leading space, so the stored string
                // always starts with " ".
                temp_string = temp_string.replace("#", " #");

                char[] temp_c = temp_string.toCharArray();
                // Same 40/80 preview split as comments, applied to the formatted string including
                // its leading space.
                for (int i = 0; i < temp_c.length; i++) {
                    if (i < 40) {
                        app.SUBMIT.temp_keywords_line_1 += temp_c[i];

                        if (i == 39) {
                            app.SUBMIT.temp_keywords_line_1 += "-";
                        }
                    } else if (i < 80) {

                        app.SUBMIT.temp_keywords_line_2 += temp_c[i];

                        if (i == 79) {
                            app.SUBMIT.temp_keywords_line_2 += "...";
                            break;
                        }
                    }
                }

                // The stored value is the formatted hashtag string, not the raw text.
                app.SUBMIT.keywords = temp_string;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;

                app.SUBMIT.KEYWORD_SUBMITTED = true;

                Gdx.app.log("submitted keyword", "" + temp_string);
            }
            else{
                app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS = true;
                app.SUBMIT.keywords = "";
                app.SUBMIT.KEYWORD_SUBMITTED = false;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }
        }else{
            app.SUBMIT.keywords = "";
            app.SUBMIT.KEYWORD_SUBMITTED = false;
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }

    @Override
    public void canceled() {
        app.SUBMIT.keywords = "";
        app.SUBMIT.KEYWORD_SUBMITTED = false;
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
    }
}
