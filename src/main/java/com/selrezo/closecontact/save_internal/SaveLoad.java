/*
 * Keeps the app's small persistent state in libGDX Preferences: liked IDs, the latest submitted
 * profile, acceptance of the terms and the time of the last submit. It also reads a
 * comma-separated word filter from an internal asset. The constructor resets every string to empty
 * and then runs all the loaders, so the public fields are ready as soon as the object exists. Each
 * save method writes and flushes one value, and the matching load method fills the fields again.
 */
package com.selrezo.closecontact.save_internal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.selrezo.closecontact.CloseContactMain;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveLoad {

    /**
     * Used only to reach app.SUBMIT and set its SUBMIT_DELAY_ACTIVE flag.
     */
    CloseContactMain app;

    /**
     * like_id_string holds liked IDs as one comma-separated string; it is stored whole and split
     * into allready_liked_id_array when loaded.
     */
    public String like_id_string, latest_id, latest_profile_name, latest_keywords, latest_likes, latest_rank, latest_views, latest_visits, latest_fb, latest_twitch, latest_youtube, latest_snap, latest_twitter, latest_insta, latest_tiktok, latest_profile_pic_own;
    /**
     * The year through minute fields are pieces of old_time_stamp, cut out by load_time_stamp.
     */
    public String bad_words_string, old_time_stamp, year_stamp, month_stamp, day_stamp, hour_stamp, minute_stamp;
    public int latest_profile_pic;

    public boolean TERMS_ACCEPTED;

    public Array<String> allready_liked_id_array, bad_words_array;

    public SaveLoad(CloseContactMain closeContactMain){
        app = closeContactMain;

        like_id_string = "";
        latest_id = "";
        latest_profile_name = "";
        latest_keywords = "";
        latest_likes = "";
        latest_rank = "";
        latest_views = "";
        latest_visits = "";
        latest_fb = "";
        latest_twitch = "";
        latest_youtube = "";
        latest_snap = "";
        latest_twitter = "";
        latest_insta = "";
        latest_tiktok = "";
        latest_profile_pic_own = "";
        old_time_stamp = "";
        year_stamp = "";
        month_stamp = "";
        day_stamp = "";
        hour_stamp = "";
        minute_stamp = "";
        latest_profile_pic = 0;


        // The arrays must exist before the loaders run, because the loaders append to them.
        allready_liked_id_array = new Array<>();
        bad_words_array = new Array<>();

        // load_time_stamp runs here too, and with no stored stamp it sets
        // app.SUBMIT.SUBMIT_DELAY_ACTIVE, so app.SUBMIT must already exist when this object is
        // built.
        load_earlier_likes();
        load_bad_word_filter();
        load_latest_submit();
        load_accepted_terms();
        load_time_stamp();

        Gdx.app.log("LIKES LOADED ID:", " " + like_id_string);
    }

    /**
     * Writes the whole string, so the caller must keep like_id_string in step with the array
     * before saving.
     */
    public void save_earlier_likes(){
        //SAVE LIKES TO DEVICE

        Preferences prefs = Gdx.app.getPreferences("like_stored_id");
        prefs.putString("like_stored_id", like_id_string);
        prefs.flush();
    }

    public void load_earlier_likes(){
        //LOAD OLD LIKES FROM DEVICE

        Preferences prefs = Gdx.app.getPreferences("like_stored_id");
        // libGDX returns "" for a missing key, so on first run the array stays empty.
        like_id_string = prefs.getString("like_stored_id");
        put_liked_id_to_array(like_id_string);
    }

    public void load_bad_word_filter(){

        // Entries are split on commas and made lower case; a word is added only when a comma
        // follows it, so "a,b," gives two words and "a,b" gives one.
        FileHandle fil = Gdx.files.internal("filter/filter.txt");
        String temp = fil.readString();
        bad_words_string = temp;
        char[] array = temp.toCharArray();

        String temp_word = "";

        for(int i = 0; i < array.length; i++){

            if(array[i] != ','){
                temp_word = temp_word + array[i];
            }else{
                bad_words_array.add(temp_word.toLowerCase());
                temp_word = "";
            }
        }

        Gdx.app.log("bad words loaded to array: ", "" + bad_words_array);
    }

    /**
     * Each value goes into its own Preferences file named after its key; the insta argument is
     * stored under "keywords" and comes back as latest_keywords.
     */
    public void save_latest_submit(String profile_name, String insta, int profile_pic_id, String fb_link_profile_pic){
        Preferences prefs = Gdx.app.getPreferences("profile_name");
        prefs.putString("profile_name", profile_name);
        prefs.flush();

        prefs = Gdx.app.getPreferences("keywords");
        prefs.putString("keywords", insta);
        prefs.flush();

        prefs = Gdx.app.getPreferences("profile_pic");
        prefs.putInteger("profile_pic", profile_pic_id);
        prefs.flush();

        prefs = Gdx.app.getPreferences("profile_pic_link");
        prefs.putString("profile_pic_link", fb_link_profile_pic);
        prefs.flush();
    }

    /**
     * Missing keys load as "" for strings and 0 for the picture ID.
     */
    public void load_latest_submit(){

        Preferences prefs = Gdx.app.getPreferences("profile_name");
        latest_profile_name = prefs.getString("profile_name");

        prefs = Gdx.app.getPreferences("keywords");
        latest_keywords = prefs.getString("keywords");

        prefs = Gdx.app.getPreferences("profile_pic");
        latest_profile_pic = prefs.getInteger("profile_pic");

        prefs = Gdx.app.getPreferences("profile_pic_link");
        latest_profile_pic_own = prefs.getString("profile_pic_link");

    }

    /**
     * Stores a single space, so latest_profile_pic_own reads back as " ", not "".
     */
    public void save_emptyString_ownProfilePic(){
        Preferences prefs = Gdx.app.getPreferences("profile_pic_link");
        prefs.putString("profile_pic_link", " ");
        prefs.flush();
    }

    /**
     * Saves the current local time as dot-separated fields, turns on the submit delay, then
     * reloads so the parsed stamp fields match what was written.
     */
    public void save_time_stamp(){
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
        Date date = new Date();
        String local_stamp = formatter.format(date);

        Preferences prefs = Gdx.app.getPreferences("current_time_stamp");
        prefs.remove("current_time_stamp");
        prefs.putString("current_time_stamp", local_stamp);
        prefs.flush();

        app.SUBMIT.SUBMIT_DELAY_ACTIVE = true;
        load_time_stamp();
    }
    /**
     * Clears the fields first, so nothing from an earlier stamp can remain if the stored one is
     * shorter.
     */
    public void load_time_stamp(){
        old_time_stamp = "";
        year_stamp = "";
        month_stamp = "";
        day_stamp = "";
        hour_stamp = "";
        minute_stamp = "";

//LOAD TIMESTAMP
        Preferences prefs = Gdx.app.getPreferences("current_time_stamp");
        old_time_stamp = prefs.getString("current_time_stamp");
        //PARSE STRING CHAR BY CHAR
        char[] parse_time = old_time_stamp.toCharArray();
        int parse_date_counter = 0;

        if(parse_time.length > 0){

            for(int i = 0; i < parse_time.length; i++){
                // Each dot moves the counter to the next field: 0 is year, 1 month, 2 day, 3 hour,
                // 4 minute.
                if(parse_time[i] != '.'){

                    if(parse_date_counter == 0) {
                        year_stamp = year_stamp + parse_time[i];
                        //years
                    }
                    if(parse_date_counter == 1){
                        month_stamp = month_stamp + parse_time[i];
                        //month
                    }
                    if(parse_date_counter == 2){
                        day_stamp = day_stamp + parse_time[i];
                        //day
                    }
                    if(parse_date_counter == 3){
                        hour_stamp = hour_stamp + parse_time[i];
                        //hour
                    }
                    if(parse_date_counter == 4){
                        minute_stamp = minute_stamp + parse_time[i];
                        //minute
                    }
                }else{
                    parse_date_counter++; //new parse date counter
                }

                // The counter reaches 5 at the fifth dot, so the seconds part is never read.
                if(parse_date_counter >= 5){
                    break; //have full date
                }
            }

        }else{
            old_time_stamp = "";
            year_stamp = "";
            month_stamp = "";
            day_stamp = "";
            hour_stamp = "";
            //set timer to active!
            app.SUBMIT.SUBMIT_DELAY_ACTIVE = true;
        }

        Gdx.app.log("Loaded TimeStamp:", "::" + old_time_stamp);
        Gdx.app.log("Loaded TimeStamp Parsed:", " " + year_stamp + " " + month_stamp + " " + day_stamp + " " + hour_stamp + " " + minute_stamp);
    }

    /**
     * Only ever writes true; nothing in this class stores false.
     */
    public void save_accepted_terms(){
        Preferences prefs = Gdx.app.getPreferences("accepted_terms");
        prefs.putBoolean("accepted_terms", true);
        prefs.flush();
    }
    public void load_accepted_terms(){
        Preferences prefs = Gdx.app.getPreferences("accepted_terms");
        // A missing key reads as false, so the terms count as not accepted until
        // save_accepted_terms has run.
        TERMS_ACCEPTED = prefs.getBoolean("accepted_terms");

        if(TERMS_ACCEPTED == false){
            TERMS_ACCEPTED = false;
        }
    }

    /**
     * Appends to allready_liked_id_array rather than replacing it, so calling this twice would add
     * the IDs twice; as with the filter, an ID is added only when a comma follows it.
     */
    void put_liked_id_to_array(String s){
        char[] char_array = s.toCharArray();

        String temp = "";

        for(int i = 0; i < char_array.length; i++){

                if(char_array[i] != ','){
                    temp = temp + char_array[i];

                }else{
                    allready_liked_id_array.add(temp);
                    temp = "";
                }
        }
        Gdx.app.log("IDS IN ARRAY:", " " + allready_liked_id_array);
    }

}
