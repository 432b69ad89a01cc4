/*
 * Screens user text against the word list held by app.SAVE_LOAD. All three methods strip
 * whitespace, lowercase the input and return true on the first list entry found as a substring. On
 * a hit each clears its own submitted flag on app.SUBMIT: profile name, comment or keyword.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;

public class BadWordFilter
{

    CloseContactMain app;

    public BadWordFilter(CloseContactMain app_)
        {
            app = app_;
        }

    boolean check_string_profile(String inputString)
        {
            boolean is_bad = false;
            String tempString;

            Gdx.app.log("bad words: ", "" + app.SAVE_LOAD.bad_words_array);

            // Removing all whitespace first lets spaced-out text still match, so "b a d" becomes
            // "bad". Entries are compared as stored, so only lowercase entries can ever match the
            // lowercased text.
            tempString = inputString.replaceAll("\\s+","");

            // An empty word list leaves is_bad false and the flag untouched.
            for(int r = 0; r < app.SAVE_LOAD.bad_words_array.size; r++)
            {
                if(tempString.toLowerCase().contains(app.SAVE_LOAD.bad_words_array.get(r)))
                {
                    is_bad = true;

                    if(is_bad)
                        app.SUBMIT.PROFILE_NAME_SUBMITTED = false;

                    break;

                }
            }

            return is_bad;
        }

    boolean check_string_comment(String inputString)
        {
            boolean is_bad = false;
            String tempString;

            Gdx.app.log("bad words: ", "" + app.SAVE_LOAD.bad_words_array);

            tempString = inputString.replaceAll("\\s+","");

            for(int r = 0; r < app.SAVE_LOAD.bad_words_array.size; r++)
            {
                if(tempString.toLowerCase().contains(app.SAVE_LOAD.bad_words_array.get(r)))
                {
                    is_bad = true;
                    break;
                }
            }

            // A clean comment leaves COMMENT_SUBMITTED as it was; only a hit sets it to false.
            if(is_bad)
                app.SUBMIT.COMMENT_SUBMITTED = false;

            return is_bad;
        }

    boolean check_string_keywords(String inputString)
    {
        boolean is_bad = false;
        String tempString;

        Gdx.app.log("bad words: ", "" + app.SAVE_LOAD.bad_words_array);

        tempString = inputString.replaceAll("\\s+","");

        for(int r = 0; r < app.SAVE_LOAD.bad_words_array.size; r++)
        {
            if(tempString.toLowerCase().contains(app.SAVE_LOAD.bad_words_array.get(r)))
            {
                is_bad = true;
                break;
            }
        }

        if(is_bad)
            app.SUBMIT.KEYWORD_SUBMITTED = false;

        return is_bad;
    }
}
