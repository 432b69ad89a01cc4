/*
 * Draws the search result list each frame into app.BatchDynamic. In nearby mode it lists found
 * device names; otherwise it walks the database rows, skipping rows outside a window around the
 * camera, and draws each visible row's name, comment, picture, like button and platform icons.
 * Profile pictures go through a per-ID lifecycle kept in the ID lists below. grab_profile_image
 * requests a picture once and marks the ID as loading and running, create_profile_image stores the
 * arrived image as a Sprite, and remove_profile_image drops all state for a row once it leaves the
 * visible window.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class RenderResultsSearch {

    /**
     * Shared application state holding the batch, camera, fonts, sprites and the parallel result
     * arrays that every draw method reads by row index.
     */
    CloseContactMain app;

    Array<TextureRegion> OwnProfileTextureRegion;

    /**
     * Index-aligned with ProfilePicCreatedWithID: the sprite at index n belongs to the ID at index
     * n, so both lists are only appended or removed together.
     */
    Array<Sprite> OwnProfileSpriteArray;

    /**
     * IDs whose picture has arrived and been turned into a sprite; a match here makes
     * grab_profile_image skip the ID.
     */
    Array<String> ProfilePicCreatedWithID;

    /**
     * IDs listed here get the dimmed no-image placeholder, and grab_profile_image will not request
     * them again until create_profile_image or remove_profile_image drops the entry.
     */
    Array<String> ProfilePicFailedWithID;

    /**
     * IDs for which a request has been handed off. create_profile_image leaves the entry in place,
     * so only remove_profile_image lets the same ID be requested again.
     */
    Array<String> ThreadAlreadyRunningWithID;

    /**
     * IDs waiting for their picture; each frame their row shows the rotating loading sprite until
     * create_profile_image or remove_profile_image removes the ID.
     */
    Array<String> ProfilePicLoadingWithID;

    RenderResultsSearch(CloseContactMain app){

        this.app = app;

        OwnProfileTextureRegion = new Array<TextureRegion>();

        OwnProfileSpriteArray = new Array<Sprite>();

        ProfilePicCreatedWithID = new Array<String>();

        ProfilePicFailedWithID = new Array<String>();

        ThreadAlreadyRunningWithID = new Array<String>();

        ProfilePicLoadingWithID = new Array<String>();

    }

    /**
     * Every draw call in this class assumes the batch was begun here and is ended after the chosen
     * list is drawn; calling the render_results_* methods outside this bracket would draw outside
     * an active batch.
     */
    void render_controller(){
        app.BatchDynamic.begin();
        app.BatchDynamic.setProjectionMatrix(app.viewport_dynamic.getCamera().combined);
        if(app.MODE_NEARBY){
            render_results_bt();
        } else {
            render_results_db();
        }

        app.BatchDynamic.end();
    }

    /**
     * Draws database results by index i, reading the rect list and the STORE_JSON_RESULTS arrays
     * in parallel, so all of them must hold at least as many entries as CONTACT_LIST_RECT_DB.
     */
    void render_results_db(){
        for(int i = 0; i < app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size; i++){
            // A row is drawn only when its y lies strictly between camera y - 1150 and camera y +
            // 700, and only while the filter panel is hidden. For example, with the camera at y
            // 1000, rows with y from -150 to 1700 (exclusive) are drawn.
            if((app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i).y < app.CameraDynamic.position.y + 700) &&
                    (app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i).y > app.CameraDynamic.position.y - 1150) &&
                    (!app.MAIN_INSTANCE.SHOW_FILTERS)){

                String MaxCommentSize = app.STORE_JSON_RESULTS.comment_array.get(i);

                String MaxProfileNameSize = app.STORE_JSON_RESULTS.profilename_array.get(i);

                int phone_specific_comment_length = 28;

                int phone_specific_name_leigth = 23;

                // Long text is cut so it fits the row. A 40-character comment becomes its first 28
                // characters plus "...", 31 in all, and names are cut the same way at 23.
                if(MaxCommentSize.length() > phone_specific_comment_length){
                    MaxCommentSize = MaxCommentSize.substring(0,Math.min(MaxCommentSize.length(),phone_specific_comment_length)) + "...";
                }

                if(MaxProfileNameSize.length() > phone_specific_name_leigth){
                    MaxProfileNameSize = MaxProfileNameSize.substring(0,Math.min(MaxProfileNameSize.length(),phone_specific_name_leigth)) + "...";
                }


                // The picture is drawn before the text, so the name and comment lie on top of it.
                render_results_profile_images(i);

                //display_name_font
                app.ALL_Fonts.display_name_font.draw(app.BatchDynamic, MaxProfileNameSize,300,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i).y + 142f);
                app.ALL_Fonts.comment_font.draw(app.BatchDynamic, MaxCommentSize,300,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i).y + 80f);

                render_results_likes(i);

                render_results_platforms(i);


            } else {


                // A row outside the window releases its picture sprite. That also clears its
                // failed, running and loading entries, so the picture is requested again if the
                // row comes back into view.
                if(ProfilePicCreatedWithID.size > 0){
                    for(int b = 0; b < ProfilePicCreatedWithID.size; b++){
                        if(ProfilePicCreatedWithID.get(b).equals(app.STORE_JSON_RESULTS.id_array.get(i))){
                            remove_profile_image(ProfilePicCreatedWithID.get(b));
                            break;
                        }
                    }
                }

                // The loop stops at the first culled row lying below the camera, so rows after it
                // are neither drawn nor released in this frame. While filters are shown, this is
                // also where the loop ends.
                if(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(i).y < app.CameraDynamic.position.y) break;

            }


        }
    }

    /**
     * The picture field chooses the case. When it is empty, the row uses the user's own uploaded
     * picture, tracked by ID. When it is not empty, it is read as an index into the category
     * sprites.
     */
    void render_results_profile_images(int pos){
        if(app.STORE_JSON_RESULTS.profile_pic_array.get(pos).length() <= 0){

            // This runs every frame for a visible row. That is acceptable because
            // grab_profile_image returns without doing anything once the ID is created, failed or
            // running. Any exception from the request is ignored, and the row keeps whatever state
            // the lists already hold.
            if(app.STORE_JSON_RESULTS.profile_pic_own_array.get(pos).length() > 0){
                try{
                    grab_profile_image(app.STORE_JSON_RESULTS.id_array.get(pos),app.STORE_JSON_RESULTS.profile_pic_own_array.get(pos));
                } catch (Exception e){

                }

            }


            for(int lo = 0; lo < ProfilePicLoadingWithID.size; lo++){
                if(ProfilePicLoadingWithID.get(lo).equals(app.STORE_JSON_RESULTS.id_array.get(pos))){
                    // The spinner takes its angle from MAIN_RENDERER.rotation_refresh_button, so
                    // it turns in step with that value rather than keeping its own.
                    app.ALL_SPRITES.loading_view_profile_image.setPosition(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).x+29,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y - 83);
                    app.ALL_SPRITES.loading_view_profile_image.setRotation(app.MAIN_RENDERER.rotation_refresh_button);
                    app.ALL_SPRITES.loading_view_profile_image.draw(app.BatchDynamic,0.8f);
                    break;
                }
            }

            for(int sho = 0; sho < ProfilePicFailedWithID.size; sho++){
                if(ProfilePicFailedWithID.get(sho).equals(app.STORE_JSON_RESULTS.id_array.get(pos))){

                    app.ALL_SPRITES.no_image_sprite.setPosition(45,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y - 55);
                    app.ALL_SPRITES.no_image_sprite.setScale(1.15f);
                    app.ALL_SPRITES.no_image_sprite.draw(app.BatchDynamic,0.4f);
                    break;
                }
            }

            // The sprite is fetched with the ID's index in ProfilePicCreatedWithID, which is valid
            // only because create_profile_image and remove_profile_image keep the two lists
            // aligned.
            if(ProfilePicCreatedWithID.size > 0){
                for(int l = 0; l < ProfilePicCreatedWithID.size; l++){
                    if(ProfilePicCreatedWithID.get(l).equals(app.STORE_JSON_RESULTS.id_array.get(pos))){
                        app.BatchDynamic.draw(OwnProfileSpriteArray.get(l),app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).x + 24,
                                app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y-75,250,250);

                        app.ALL_SPRITES.own_profile_pic_frame_sprite.setPosition(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).x-54,
                                app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y-158);
                        app.ALL_SPRITES.own_profile_pic_frame_sprite.setScale(0.76f);

                        app.ALL_SPRITES.own_profile_pic_frame_sprite.draw(app.BatchDynamic);
                        break;
                    }

                }

            }

        } else {

            // Non-numeric text and an index outside categories_sprites_array both end up in the
            // catch block, which draws the default profile picture instead.
            try{
                int selected_category = Integer.parseInt(app.STORE_JSON_RESULTS.profile_pic_array.get(pos));
                app.ALL_SPRITES.categories_sprites_array.get(selected_category).setPosition(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).x-110,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y-210);
                app.ALL_SPRITES.categories_sprites_array.get(selected_category).setScale(0.45f);
                app.ALL_SPRITES.categories_sprites_array.get(selected_category).draw(app.BatchDynamic, 1f);
            } catch (Exception e){
                app.ALL_SPRITES.profile_pic_sprite.setPosition(60,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y - 35);
                app.ALL_SPRITES.profile_pic_sprite.setScale(1f);
                app.ALL_SPRITES.profile_pic_sprite.draw(app.BatchDynamic, 1f);
            }

        }

            // The border is drawn for every visible row, whichever picture case was taken above.
            app.ALL_SPRITES.profile_border_sprite.setPosition(300,app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(pos).y - 110);
            app.ALL_SPRITES.profile_border_sprite.draw(app.BatchDynamic, 1f);

    }

    /**
     * Draws the view-profile button, then the like button and count, choosing the liked or
     * not-liked look by a linear search of the saved liked IDs.
     */
    void render_results_likes(int pos){
        app.ALL_SPRITES.view_profile_sprite.setPosition(app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).x,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y);
        app.ALL_SPRITES.view_profile_sprite.draw(app.BatchDynamic,1);

        boolean already_liked = false;

        for(int j = 0; j < app.SAVE_LOAD.allready_liked_id_array.size; j++){
            if(app.STORE_JSON_RESULTS.id_array.get(pos).equals(app.SAVE_LOAD.allready_liked_id_array.get(j))){
                already_liked = true;
                break;
            }
        }

        if(already_liked == false){
            app.ALL_SPRITES.not_liked_sprite.setPosition(app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y);
            app.ALL_SPRITES.not_liked_sprite.draw(app.BatchDynamic,1);

            //likes_font_mainframe

            int str_length = app.STORE_JSON_RESULTS.likes_array.get(pos).length();

            // The count shifts left as it gets longer. In the not-liked style, "42" is drawn at x
            // + 70, "128" at x + 60 and "1500" at x + 50. The liked style below uses 65, 56 and 47
            // for the same lengths.
            if(str_length <= 2) app.ALL_Fonts.likes_font_mainframe.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 70f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);
            if(str_length == 3) app.ALL_Fonts.likes_font_mainframe.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 60f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);
            if(str_length > 3) app.ALL_Fonts.likes_font_mainframe.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 50f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);


        } else {
            app.ALL_SPRITES.liked_sprite.setPosition(app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y);
            app.ALL_SPRITES.liked_sprite.draw(app.BatchDynamic,1);

            //liked_font_white

            int str_length = app.STORE_JSON_RESULTS.likes_array.get(pos).length();

            if(str_length <= 2) app.ALL_Fonts.liked_font_white.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 65f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);
            if(str_length == 3) app.ALL_Fonts.liked_font_white.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 56f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);
            if(str_length > 3) app.ALL_Fonts.liked_font_white.draw(app.BatchDynamic,""+app.STORE_JSON_RESULTS.likes_array.get(pos),
                    app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).x + 47f,app.CONTACTS_TO_GUI_MYSQL.LIKE_BUTTON_ARRAY.get(pos).y + 40f);


        }


    }

    /**
     * Draws seven platform icons in two rows beside the picture. An icon is drawn at full opacity
     * when the row has a link for that platform and at 0.2 opacity when it does not.
     */
    void render_results_platforms(int pos){

        if(app.STORE_JSON_RESULTS.link_array_youtube.get(pos).length() <= 0){
            app.ALL_SPRITES.youtube_sprite.setPosition(300,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.youtube_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.youtube_sprite.setPosition(300,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.youtube_sprite.draw(app.BatchDynamic,1f);
        }

        if(app.STORE_JSON_RESULTS.link_array_instagram.get(pos).length() <= 0){
            app.ALL_SPRITES.instagram_sprite.setPosition(430,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.instagram_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.instagram_sprite.setPosition(430,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.instagram_sprite.draw(app.BatchDynamic,1f);
        }

        if(app.STORE_JSON_RESULTS.link_array_facebook.get(pos).length() <= 0){
            app.ALL_SPRITES.facebook_sprite.setPosition(560,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.facebook_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.facebook_sprite.setPosition(560,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.facebook_sprite.draw(app.BatchDynamic,1f);
        }

        if(app.STORE_JSON_RESULTS.link_array_twitter.get(pos).length() <= 0){
            app.ALL_SPRITES.twitter_sprite.setPosition(684,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.twitter_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.twitter_sprite.setPosition(684,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y + 35);
            app.ALL_SPRITES.twitter_sprite.draw(app.BatchDynamic,1f);
        }

        /* second row of platforms */

        if(app.STORE_JSON_RESULTS.link_array_twitch.get(pos).length() <= 0){
            // The second row sits 50 units below the first: y - 15 compared with y + 35.
            app.ALL_SPRITES.twitch_sprite.setPosition(300,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 15);
            app.ALL_SPRITES.twitch_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.twitch_sprite.setPosition(300,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 15);
            app.ALL_SPRITES.twitch_sprite.draw(app.BatchDynamic,1f);
        }

        if(app.STORE_JSON_RESULTS.link_array_snapchat.get(pos).length() <= 0){
            app.ALL_SPRITES.snapchat_sprite.setPosition(430,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 15);
            app.ALL_SPRITES.snapchat_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.snapchat_sprite.setPosition(430,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 15);
            app.ALL_SPRITES.snapchat_sprite.draw(app.BatchDynamic,1f);
        }

        // Unlike the other platforms, a TikTok link of up to five characters counts as absent, not
        // just an empty one.
        if(app.STORE_JSON_RESULTS.link_array_tiktok.get(pos).length() <= 5){
            app.ALL_SPRITES.tiktok_sprite.setPosition(560,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 14);
            app.ALL_SPRITES.tiktok_sprite.draw(app.BatchDynamic,0.2f);
        } else {
            app.ALL_SPRITES.tiktok_sprite.setPosition(560,app.CONTACTS_TO_GUI_MYSQL.VIEW_PROFILE_BUTTON_ARRAY.get(pos).y - 14);
            app.ALL_SPRITES.tiktok_sprite.draw(app.BatchDynamic,1f);
        }

    }

    /**
     * Nearby mode draws only device names. It does no culling, and it shifts x by
     * SWITCH_MODE.move_out_x so the names follow the mode-switch slide.
     */
    void render_results_bt(){

        for(int i = 0; i < app.CONTACTS_TO_GUI_BT.CONTACT_LIST_RECT.size; i++){
            app.ALL_Fonts.contact_font.draw(app.BatchDynamic,
                    app.CONTACTS_TO_GUI_BT.FOUND_DEVICES_NAMES_LIST.get(i),
                    app.CONTACTS_TO_GUI_BT.CONTACT_LIST_RECT.get(i).x+36 - app.SWITCH_MODE.move_out_x,
                    app.CONTACTS_TO_GUI_BT.CONTACT_LIST_RECT.get(i).y+50);
        }
    }

    /**
     * Requests a picture only when its ID is not created, not failed and not already running. Each
     * scan goes through the whole list without stopping early.
     */
    void grab_profile_image(String id_already_liked, final String profile_pic_link){

        boolean allready_created_image = false;

        for(int i = 0; i < ProfilePicCreatedWithID.size; i++){
            if(id_already_liked.equals(ProfilePicCreatedWithID.get(i))){
                allready_created_image = true;
            }
        }

        boolean allready_failed_to_image = false;

        for(int j = 0; j < ProfilePicFailedWithID.size; j++){
            if(ProfilePicFailedWithID.get(j).equals(id_already_liked)){
                allready_failed_to_image = true;
            }
        }

        boolean has_this_already_been_thrown = false;

        for(int k = 0; k < ThreadAlreadyRunningWithID.size; k++){
            if(ThreadAlreadyRunningWithID.get(k).equals(id_already_liked)){
                has_this_already_been_thrown = true;
            }
        }

        if(allready_created_image == false && allready_failed_to_image == false && has_this_already_been_thrown == false){

            // The ID is marked loading and running before the request is handed off. If
            // getIMGListView throws, the ID stays marked as running and is not requested again
            // until remove_profile_image clears it.
            ProfilePicLoadingWithID.add(id_already_liked);
            Gdx.app.log("Added loading ID"," "+id_already_liked);

            ThreadAlreadyRunningWithID.add(id_already_liked);
            app.EXTERNAL_FUNCTIONS.getIMGListView(profile_pic_link,id_already_liked);
            Gdx.app.log("Trying to grab image: ",""+profile_pic_link);
        }
    }

    /**
     * Wraps the arrived region in a Sprite and appends it together with its ID, keeping both lists
     * aligned. It then removes the first matching loading entry and the first matching failed
     * entry, so the row stops showing the spinner or the placeholder.
     */
    void create_profile_image(TextureRegion OwnProfilePhoto, String ID){

        final Sprite OwnProfileLoadedSprite;

        OwnProfileLoadedSprite = new Sprite(OwnProfilePhoto);
        OwnProfileSpriteArray.add(OwnProfileLoadedSprite);
        ProfilePicCreatedWithID.add(ID);

        boolean should_remove_ID = false;
        int id_index_remover = -1;

        for(int l = 0; l < ProfilePicLoadingWithID.size; l++){
            if(ProfilePicLoadingWithID.get(l).equals(ID)){
                should_remove_ID = true;
                id_index_remover = l;
                break;
            }
        }

        if(should_remove_ID == true && id_index_remover >= 0){
            ProfilePicLoadingWithID.removeIndex(id_index_remover);
            Gdx.app.log("Removed Loading ID"," "+ID);
        }

        should_remove_ID = false;
        id_index_remover = -1;

        for(int s = 0; s < ProfilePicFailedWithID.size; s++){
            if(ProfilePicFailedWithID.get(s).equals(ID)){
                should_remove_ID = true;
                id_index_remover = s;
                break;
            }
        }

        if(should_remove_ID == true && id_index_remover >= 0){
            ProfilePicFailedWithID.removeIndex(id_index_remover);
            Gdx.app.log("Removed Failed ID"," "+ID);
        }

    }

    /**
     * The sprite and ID are removed at the same index to keep the two lists aligned. The loops
     * after that clear the ID from the failed, running and loading lists.
     */
    void remove_profile_image(String id_profile_to_remove){
        for(int i = 0; i < ProfilePicCreatedWithID.size; i++){
            if(ProfilePicCreatedWithID.get(i).equals(id_profile_to_remove)){
                OwnProfileSpriteArray.removeIndex(i);
                ProfilePicCreatedWithID.removeIndex(i);
                break;
            }
        }

        for(int j = 0; j < ProfilePicFailedWithID.size; j++){
            if(ProfilePicFailedWithID.get(j).equals(id_profile_to_remove)){
                ProfilePicFailedWithID.removeIndex(j);
            }
        }

        for(int k = 0; k < ThreadAlreadyRunningWithID.size; k++){
            if(ThreadAlreadyRunningWithID.get(k).equals(id_profile_to_remove)){
                ThreadAlreadyRunningWithID.removeIndex(k);
            }
        }

        for(int l = 0; l < ProfilePicLoadingWithID.size; l++){
            if(ProfilePicLoadingWithID.get(l).equals(id_profile_to_remove)){
                ProfilePicLoadingWithID.removeIndex(l);
            }
        }

        for(int p = 0; p < ProfilePicFailedWithID.size; p++){
            if(ProfilePicFailedWithID.get(p).equals(id_profile_to_remove)){
                ProfilePicFailedWithID.removeIndex(p);
            }
        }
    }
}
