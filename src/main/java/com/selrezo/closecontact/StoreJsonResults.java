/*
 * Holds downloaded results as parallel lists, one list per field, where the same index in every
 * list describes the same record. add_json_results_to_arrays appends one value to each list, which
 * keeps all the lists the same length. clear_all empties them together with the per-record picture
 * collections on app.RESULTS_RENDERER, so those collections start over along with the records.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.utils.Array;

public class StoreJsonResults {
    CloseContactMain app;
    //declear all arrays to store the completely downloaded JSON results
    Array<String> id_array;

    Array<String> keywords_array;
    Array<String> profilename_array;

    Array<String> link_array_youtube;
    Array<String> link_array_instagram;
    Array<String> link_array_facebook;
    Array<String> link_array_twitter;
    Array<String> link_array_twitch;
    Array<String> link_array_snapchat;
    Array<String> link_array_tiktok;
    Array<String> comment_array;
    Array<String> likes_array;
    Array<String> profile_pic_array;
    Array<String> profile_pic_own_array;
    Array<String> viewed_array;
    Array<String> visited_array;
    Array<String> featured_array;

    /**
     * One flag per record, holding whether that record's image was downloaded; it is the only list
     * here that is not filled from a JSON field.
     */
    Array<Boolean> succesfully_downloaded_img_array;


    StoreJsonResults(CloseContactMain app_class){
        this.app = app_class;
        id_array                      = new Array<String>();

        keywords_array                = new Array<String>();
        profilename_array             = new Array<String>();

        link_array_youtube            = new Array<String>();
        link_array_instagram          = new Array<String>();
        link_array_facebook           = new Array<String>();
        link_array_twitter            = new Array<String>();
        link_array_twitch             = new Array<String>();
        link_array_snapchat           = new Array<String>();
        link_array_tiktok             = new Array<String>();
        comment_array                 = new Array<String>();
        likes_array                   = new Array<String>();
        profile_pic_array             = new Array<String>();
        profile_pic_own_array         = new Array<String>();

        viewed_array             = new Array<String>();
        visited_array             = new Array<String>();
        featured_array             = new Array<String>();

        succesfully_downloaded_img_array  = new Array<Boolean>();

    }

    /**
     * The parameter order differs from the list order: viewed comes before link_tiktok, which is
     * followed by visited and featured. Callers must pass values in this signature's order, or
     * fields land in the wrong list.
     */
    void add_json_results_to_arrays(String id, String profilename , String keywords, String link_youtube, String link_instagram, String link_facebook, String link_twitter, String link_twitch, String link_snapchat, String comment, String likes, String profile_pic, String profile_pic_own, String viewed, String link_tiktok, String visited, String featured){


        id_array.add(id);

        keywords_array.add(keywords);
        profilename_array.add(profilename);
        link_array_youtube.add(link_youtube);
        link_array_instagram.add(link_instagram);
        link_array_facebook.add(link_facebook);
        link_array_twitter.add(link_twitter);
        link_array_twitch.add(link_twitch);
        link_array_snapchat.add(link_snapchat);
        link_array_tiktok.add(link_tiktok);
        comment_array.add(comment);
        likes_array.add(likes);
        profile_pic_array.add(profile_pic);
        profile_pic_own_array.add(profile_pic_own);
        viewed_array.add(viewed);
        visited_array.add(visited);
        featured_array.add(featured);


        // Each new record starts with its download flag at false, so it counts as having no image
        // yet; this add also keeps the flag list the same length as the others.
        succesfully_downloaded_img_array.add(false);



    }

    /**
     * The lists are emptied in place, not replaced, so any code that holds a reference to one of
     * them sees it empty afterwards.
     */
    void clear_all(){
        id_array.clear();
        keywords_array.clear();
        profilename_array.clear();
        link_array_youtube.clear();
        link_array_instagram.clear();
        link_array_facebook.clear();
        link_array_twitter.clear();
        link_array_twitch.clear();
        link_array_snapchat.clear();
        link_array_tiktok.clear();
        comment_array.clear();
        likes_array.clear();
        profile_pic_array.clear();
        profile_pic_own_array.clear();
        succesfully_downloaded_img_array.clear();

        viewed_array.clear();
        visited_array.clear();
        featured_array.clear();


        //clear all arrays related to the ownpic viewing
        app.RESULTS_RENDERER.OwnProfileTextureRegion.clear();
        app.RESULTS_RENDERER.OwnProfileSpriteArray.clear();
        app.RESULTS_RENDERER.ProfilePicCreatedWithID.clear();
        app.RESULTS_RENDERER.ProfilePicFailedWithID.clear();

        // The running-thread and loading markers are cleared as well, so after a clear no entry is
        // still marked as loading or as having a thread started.
        app.RESULTS_RENDERER.ThreadAlreadyRunningWithID.clear();
        app.RESULTS_RENDERER.ProfilePicLoadingWithID.clear();
    }

    void reOrganizeArraysFeatured(){
    }
}
