/*
 * Takes the text from the comment dialog and screens it with two checks. If both pass, the text is
 * stored on app.SUBMIT along with a two-line preview; otherwise the comment is cleared. Every
 * outcome clears JUST_TOUCHED.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Input;

public class TextinputComment implements Input.TextInputListener {

    CloseContactMain app;

    TextinputComment(CloseContactMain app_class){
        this.app = app_class;
    }

    @Override
    public void input(String text) {
        // The preview lines are reset first, so a rejected or empty entry never leaves an earlier
        // preview on screen.
        app.SUBMIT.temp_comment_line_1 = "";
        app.SUBMIT.temp_comment_line_2 = "";

        if(text.length() > 0) {
            //check if the string contais any unwanted chars
            boolean check_string_comment = app.FILTER.check_string_comment(text);
            // Both checks return true when they find something to reject, so the text is kept only
            // when both return false.
            boolean check_bad_chars = app.CHECKBADCHARS.checkchars(text);

            if(!check_string_comment && !check_bad_chars) {
                char[] c = text.toCharArray();

                for (int i = 0; i < c.length; i++) {
                    if(i < 40) {
                        app.SUBMIT.temp_comment_line_1 += c[i];

                        if (i == 39) {
                            app.SUBMIT.temp_comment_line_1 += "-";
                        }
                    }
                    else if (i < 80) {
                        app.SUBMIT.temp_comment_line_2 += c[i];

                        if (i == 79) {
                            app.SUBMIT.temp_comment_line_2 += "...";
                            break;
                        }
                    }
                }

                app.SUBMIT.comment = text;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;

                app.SUBMIT.COMMENT_SUBMITTED = true;
            }else{
                app.SUBMIT.DISPLAY_CONTAINS_BAD_WORDS = true;
                app.SUBMIT.comment = "";
                app.SUBMIT.COMMENT_SUBMITTED = false;
                app.MAIN_INSTANCE.JUST_TOUCHED = false;
            }
        }else{
            app.SUBMIT.comment = "";
            app.SUBMIT.COMMENT_SUBMITTED = false;
            app.MAIN_INSTANCE.JUST_TOUCHED = false;
        }
    }

    @Override
    public void canceled() {
        app.SUBMIT.comment = "";
        app.SUBMIT.COMMENT_SUBMITTED = false;
        app.MAIN_INSTANCE.JUST_TOUCHED = false;
    }
}
