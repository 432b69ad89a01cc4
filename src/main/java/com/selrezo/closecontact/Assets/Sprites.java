/*
 * Loads every image the app's interface draws, once, when an instance is constructed, and exposes
 * each image through public fields. Almost every image goes through the same three steps: build a
 * Texture from an internal asset path, switch it to linear filtering, and wrap it in a Sprite that
 * callers position and draw. Fifty numbered category icons are loaded in a loop into an ordered
 * array instead of named fields. Two extra sprites are copies of the loading sprite that share its
 * texture but keep their own transform. Each Texture is uploaded to OpenGL as it is created, so
 * construction needs a current GL context.
 */
package com.selrezo.closecontact.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

/**
 * Holds one public field per loaded image, usually a Texture next to the Sprite built from it.
 * Callers read and mutate these fields directly, so a position, size, rotation or color that one
 * caller sets on a sprite is what every other caller draws next, unless it sets them again.
 */
public class Sprites {
    /**
     * The texture owns the pixel data on the GPU, and the sprite only references it and adds
     * drawable geometry. The two belong together: disposing viewed_texture leaves viewed_sprite
     * pointing at a released texture.
     */
    public Texture viewed_texture;
    public Sprite viewed_sprite;

    public Texture notifyOwnTexture;
    public Sprite notifyOwnSprite;

    /**
     * The seven small logo pairs from here down to tiktok_sprite come from the Social-logos
     * folder. The larger variants declared further down are separate textures, so scaling or
     * tinting one set never touches the other.
     */
    public Texture instagram_texture;
    public Sprite instagram_sprite;

    public Texture facebook_texture;
    public Sprite facebook_sprite;

    public Texture twitter_texture;
    public Sprite twitter_sprite;

    public Texture youtube_texture;
    public Sprite youtube_sprite;

    public Texture snapchat_texture;
    public Sprite snapchat_sprite;

    public Texture twitch_texture;
    public Sprite twitch_sprite;

    public Texture tiktok_texture;
    public Sprite tiktok_sprite;

    public Texture rate_texture;
    public Sprite rate_sprite;

    public Texture profile_pic_texture;
    public Sprite profile_pic_sprite;

    public Texture profile_border_texture;
    public Sprite profile_border_sprite;

    public Texture profile_border_big_texture;
    public Sprite profile_border_big_sprite;

    public Texture search_texture;
    public Sprite search_sprite;

    public Texture search_icon_texture;
    public Sprite search_icon_sprite;

    public Texture view_profile_texture;
    public Sprite view_profile_sprite;

    public Texture submit_main_texture;
    public Sprite submit_main_sprite;

    public Texture submit_main_blue_texture;
    public Sprite submit_main_blue_sprite;

    public Texture sort_liked_texture;
    public Sprite sort_liked_sprite;

    public Texture sort_popular_texture;
    public Sprite sort_popular_sprite;

    public Texture sort_off_texture;
    public Sprite sort_off_sprite;

    public Texture sort_all_on_texture;
    public Sprite sort_all_on_sprite;

    /**
     * Each liked state has its own texture, so changing the look between on and off only means
     * drawing a different sprite.
     */
    public Texture liked_texture;
    public Sprite liked_sprite;

    public Texture not_liked_texture;
    public Sprite not_liked_sprite;

    /**
     * The like button's on and off images are two distinct files, separate from the liked and
     * not_liked icons above.
     */
    public Texture like_button_on_texture;
    public Sprite like_button_on_sprite;

    public Texture like_button_off_texture;
    public Sprite like_button_off_sprite;

    public Texture share_texture;
    public Sprite share_sprite;

    public Texture submit_new_bg_texture;
    public Sprite submit_new_bg_sprite;

    public Texture submit_profile_texture;
    public Sprite submit_profile_sprite;

    public Texture submit_keywords_texture;
    public Sprite submit_keywords_sprite;

    public Texture submit_comment_texture;
    public Sprite submit_comment_sprite;

    public Texture submit_link_texture;
    public Sprite submit_link_sprite;

    public Texture back_button_submit_screen_texture;
    public Sprite back_button_submit_screen_sprite;

    public Texture submit_button_submit_screen_texture;
    public Sprite submit_button_submit_screen_sprite;

    public Texture youtube_big_texture;
    public Sprite youtube_big_sprite;

    public Texture instagram_big_texture;
    public Sprite instagram_big_sprite;

    public Texture facebook_big_texture;
    public Sprite facebook_big_sprite;

    public Texture twitter_big_texture;
    public Sprite twitter_big_sprite;

    public Texture twitch_big_texture;
    public Sprite twitch_big_sprite;

    public Texture snapchat_big_texture;
    public Sprite snapchat_big_sprite;

    public Texture tiktok_big_texture;
    public Sprite tiktok_big_sprite;

    public Texture check_submitted_texture;
    public Sprite check_submitted_sprite;

    /**
     * The source sprite for the two loading copies declared below. It must be filled in before
     * they are made.
     */
    public Texture loading_progress_texture;
    public Sprite loading_progress_sprite;

    public Texture refresh_list_texture;
    public Sprite refresh_list_sprite;

    public Texture refresh_instruct_texture;
    public Sprite refresh_instruct_sprite;

    public Texture hide_entries_texture;
    public Sprite hide_entries_sprite;

    /**
     * There is no texture field of its own here. This sprite is built as a copy of
     * loading_progress_sprite, so it draws the same texture with an independent position, rotation
     * and scale.
     */
    public Sprite loading_profile_image;

    /**
     * A second independent copy over the loading texture, kept apart from loading_profile_image so
     * the two can be placed and transformed separately.
     */
    public Sprite loading_view_profile_image;

    public Texture error_link_texture;
    public Sprite error_link_sprite;

    public Texture error_word_texture;
    public Sprite error_word_sprite;

    public Texture error_char_texture;
    public Sprite error_char_sprite;

    public Texture error_load_image_texture;
    public Sprite error_load_image_sprite;

    public Texture no_image_texture;
    public Sprite no_image_sprite;

    public Texture error_back_button_texture;
    public Sprite error_back_button_sprite;

    /**
     * The stats toggle uses two textures for its off and on looks rather than one sprite that is
     * recolored.
     */
    public Texture stats_button_off_texture;
    public Sprite stats_button_off_sprite;

    public Texture stats_button_on_texture;
    public Sprite stats_button_on_sprite;

    public Texture stats_diagram_bg_texture;
    public Sprite stats_diagram_bg_sprite;

    public Texture heart_bg_liked_texture;
    public Sprite heart_bg_liked_sprite;

    public Texture heart_bg_liked_overlay_texture;
    public Sprite heart_bg_liked_overlay_sprite;

    /**
     * Filled with fifty category sprites in file order, so index n holds category image n+1. For
     * example, index 0 draws 1.png and index 49 draws 50.png. The array stays empty until the
     * constructor calls the loader.
     */
    public Array<Sprite> categories_sprites_array;

    public Texture select_texture;
    public Sprite select_sprite;

    public Texture accepted_terms_texture;
    public Sprite accepted_terms_sprite;

    public Texture declined_terms_texture;
    public Sprite declined_terms_Sprite;

    public Texture own_profile_pic_frame_texture;
    public Sprite own_profile_pic_frame_sprite;

    public Texture end_of_results_texture;
    public Sprite end_of_results_sprite;

    public Texture report_texture;
    public Sprite report_sprite;

    public Texture comment_texture;
    public Sprite comment_sprite;

    public Texture viewProfileWebTexture;
    public Sprite viewProfileWebSprite;

    /**
     * Every Texture constructor reads its file from the internal assets and uploads it to OpenGL
     * at once. This constructor must therefore run on the thread that owns the GL context, after
     * the application has started. A missing or unreadable file throws a GdxRuntimeException
     * partway through, which leaves every field after that point null.
     */
    public Sprites(){
        // Paths resolve against the internal assets directory and are case-sensitive on most
        // platforms, so the mixed capitalisation in these file names must match the asset files
        // exactly.
        viewed_texture = new Texture("sprites/profile/View.png");
        // Linear filtering for both minifying and magnifying makes OpenGL blend neighbouring
        // texels when a sprite is drawn smaller or larger than its image. Without it, the libGDX
        // default of nearest-texel sampling would make scaled icons look blocky.
        viewed_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // A Sprite built from a whole texture starts at 0,0, with a width and height equal to the
        // image's pixel size and its origin at the centre. A 64 by 32 image therefore gives a 64
        // by 32 sprite that rotates and scales about the point 32,16.
        viewed_sprite = new Sprite(viewed_texture);

        notifyOwnTexture = new Texture("sprites/Submit/Pic-Pop.png");
        notifyOwnTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        notifyOwnSprite = new Sprite(notifyOwnTexture);

        instagram_texture = new Texture("sprites/Social-logos/Instagram.png");
        instagram_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        instagram_sprite = new Sprite(instagram_texture);

        facebook_texture = new Texture("sprites/Social-logos/facebook.png");
        facebook_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        facebook_sprite = new Sprite(facebook_texture);

        twitter_texture = new Texture("sprites/Social-logos/Twitter.png");
        twitter_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        twitter_sprite = new Sprite(twitter_texture);

        youtube_texture = new Texture("sprites/Social-logos/YouTube.png");
        youtube_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        youtube_sprite = new Sprite(youtube_texture);

        snapchat_texture = new Texture("sprites/Social-logos/Snapchat.png");
        snapchat_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        snapchat_sprite = new Sprite(snapchat_texture);

        twitch_texture = new Texture("sprites/Social-logos/Twitch.png");
        twitch_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        twitch_sprite = new Sprite(twitch_texture);

        tiktok_texture = new Texture("sprites/Social-logos/tik.png");
        tiktok_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tiktok_sprite = new Sprite(tiktok_texture);

        rate_texture = new Texture("sprites/profile/Social-Big/rate.png");
        rate_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rate_sprite = new Sprite(rate_texture);


        profile_pic_texture = new Texture("sprites/Submit/profile-pic-submit.png");
        profile_pic_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        profile_pic_sprite = new Sprite(profile_pic_texture);

        profile_border_texture = new Texture("sprites/profile_border.png");
        profile_border_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        profile_border_sprite = new Sprite(profile_border_texture);

        profile_border_big_texture = new Texture("sprites/profile_border_big.png");
        profile_border_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        profile_border_big_sprite = new Sprite(profile_border_big_texture);

        search_texture = new Texture("sprites/search-bar.png");
        search_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        search_sprite = new Sprite(search_texture);

        search_icon_texture = new Texture("sprites/search-icon.png");
        search_icon_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        search_icon_sprite = new Sprite(search_icon_texture);

        view_profile_texture = new Texture("sprites/go_to.png");
        view_profile_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        view_profile_sprite = new Sprite(view_profile_texture);

        submit_main_texture = new Texture("sprites/User-settings.png");
        submit_main_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_main_sprite = new Sprite(submit_main_texture);

        submit_main_blue_texture = new Texture("sprites/User-settings_blue.png");
        submit_main_blue_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_main_blue_sprite = new Sprite(submit_main_blue_texture);

        sort_liked_texture = new Texture("sprites/sort_liked.png");
        sort_liked_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sort_liked_sprite = new Sprite(sort_liked_texture);

        sort_popular_texture = new Texture("sprites/sort_popular.png");
        sort_popular_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sort_popular_sprite = new Sprite(sort_popular_texture);

        sort_off_texture = new Texture("sprites/sort_not_active.png");
        sort_off_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sort_off_sprite = new Sprite(sort_off_texture);

        sort_all_on_texture = new Texture("sprites/sort_all.png");
        sort_all_on_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sort_all_on_sprite = new Sprite(sort_all_on_texture);

        liked_texture = new Texture("sprites/profile/likes-icon-on.png");
        liked_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        liked_sprite = new Sprite(liked_texture);

        not_liked_texture = new Texture("sprites/profile/likes-icon-off.png");
        not_liked_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        not_liked_sprite = new Sprite(not_liked_texture);

        like_button_on_texture = new Texture("sprites/profile/like-icon-on.png");
        like_button_on_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        like_button_on_sprite = new Sprite(like_button_on_texture);

        like_button_off_texture = new Texture("sprites/profile/like-icon.png");
        like_button_off_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        like_button_off_sprite = new Sprite(like_button_off_texture);

        share_texture = new Texture("sprites/profile/share.png");
        share_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        share_sprite = new Sprite(share_texture);


        submit_new_bg_texture = new Texture("sprites/Submit/submit_bg.png");
        submit_new_bg_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_new_bg_sprite = new Sprite(submit_new_bg_texture);

        // This uses the same image file as submit_link_texture but as its own Texture object, so
        // changing the size or color of either sprite leaves the other as it was.
        submit_profile_texture = new Texture("sprites/Submit/Box-100.png");
        submit_profile_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_profile_sprite = new Sprite(submit_profile_texture);

        submit_keywords_texture = new Texture("sprites/Submit/Box-180.png");
        submit_keywords_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_keywords_sprite = new Sprite(submit_keywords_texture);

        submit_comment_texture = new Texture("sprites/Submit/box-240.png");
        submit_comment_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_comment_sprite = new Sprite(submit_comment_texture);

        submit_link_texture = new Texture("sprites/Submit/Box-100.png");
        submit_link_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_link_sprite = new Sprite(submit_link_texture);

        submit_link_texture = new Texture("sprites/Submit/Box-100.png");
        submit_link_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_link_sprite = new Sprite(submit_link_texture);

        submit_link_texture = new Texture("sprites/Submit/Box-100.png");
        submit_link_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_link_sprite = new Sprite(submit_link_texture);

        back_button_submit_screen_texture = new Texture("sprites/Submit/back-icon.png");
        back_button_submit_screen_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        back_button_submit_screen_sprite = new Sprite(back_button_submit_screen_texture);

        submit_button_submit_screen_texture = new Texture("sprites/Submit/Submit-icon-on.png");
        submit_button_submit_screen_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        submit_button_submit_screen_sprite = new Sprite(submit_button_submit_screen_texture);

        // The big logo set comes from its own folder and is loaded independently of the small set,
        // so both sets stay resident on the GPU at the same time.
        youtube_big_texture = new Texture("sprites/Submit/Social-Big/YouTube.png");
        youtube_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        youtube_big_sprite = new Sprite(youtube_big_texture);

        instagram_big_texture = new Texture("sprites/Submit/Social-Big/Instagram.png");
        instagram_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        instagram_big_sprite = new Sprite(instagram_big_texture);

        facebook_big_texture = new Texture("sprites/Submit/Social-Big/facebook.png");
        facebook_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        facebook_big_sprite = new Sprite(facebook_big_texture);

        twitter_big_texture = new Texture("sprites/Submit/Social-Big/Twitter.png");
        twitter_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        twitter_big_sprite = new Sprite(twitter_big_texture);

        twitch_big_texture = new Texture("sprites/Submit/Social-Big/Twitch.png");
        twitch_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        twitch_big_sprite = new Sprite(twitch_big_texture);

        snapchat_big_texture = new Texture("sprites/Submit/Social-Big/Snapchat.png");
        snapchat_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        snapchat_big_sprite = new Sprite(snapchat_big_texture);

        tiktok_big_texture = new Texture("sprites/Submit/Social-Big/tiktok.png");
        tiktok_big_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tiktok_big_sprite = new Sprite(tiktok_big_texture);

        check_submitted_texture = new Texture("sprites/Submit/link-icon.png");
        check_submitted_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        check_submitted_sprite = new Sprite(check_submitted_texture);

        // loading_progress_sprite has to be assigned before the copies made further down, because
        // the copy constructor reads the source sprite's texture region, vertices and transform.
        loading_progress_texture = new Texture("sprites/loading_animation/submitting.png");
        loading_progress_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loading_progress_sprite = new Sprite(loading_progress_texture);

        refresh_list_texture = new Texture("sprites/refresh_new.png");
        refresh_list_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        refresh_list_sprite = new Sprite(refresh_list_texture);

        refresh_instruct_texture = new Texture("sprites/refresh_instruct.png");
        refresh_instruct_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        refresh_instruct_sprite = new Sprite(refresh_instruct_texture);

        hide_entries_texture = new Texture("sprites/hide_entries.png");
        hide_entries_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        hide_entries_sprite = new Sprite(hide_entries_texture);

        // Copying instead of sharing the reference gives this sprite its own vertices. Rotating or
        // moving it then changes neither loading_progress_sprite nor the other copy, while all
        // three still draw the single loading texture.
        loading_profile_image = new Sprite(loading_progress_sprite);

        // Like the first copy, this one takes whatever size, position and rotation
        // loading_progress_sprite has at this moment. At this point that is still the untouched
        // default from its construction.
        loading_view_profile_image = new Sprite(loading_progress_sprite);

        // Each error pop-up image gets its own texture and sprite pair, so any one of them can be
        // shown without loading anything at the moment of the error.
        error_link_texture = new Texture("sprites/error_pop_up/Error-Pop-Link/Error-Pop-Link.png");
        error_link_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        error_link_sprite = new Sprite(error_link_texture);

        error_word_texture = new Texture("sprites/error_pop_up/Error-Pop-Word/Error-Pop-Word.png");
        error_word_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        error_word_sprite = new Sprite(error_word_texture);

        error_char_texture = new Texture("sprites/error_pop_up/Error-Pop-Char/Error-Pop-Word.png");
        error_char_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        error_char_sprite = new Sprite(error_char_texture);

        error_load_image_texture = new Texture("sprites/error_pop_up/Error-Pop-Image/Error-image.png");
        error_load_image_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        error_load_image_sprite = new Sprite(error_load_image_texture);

        no_image_texture = new Texture("sprites/error_pop_up/Error-Pop-Image/No-image.png");
        no_image_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        no_image_sprite = new Sprite(no_image_texture);

        // The back button image sits in the word-error folder, but it is a separate pair that
        // callers can draw over any of the pop-ups above.
        error_back_button_texture = new Texture("sprites/error_pop_up/Error-Pop-Word/BACK.png");
        error_back_button_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        error_back_button_sprite = new Sprite(error_back_button_texture);


        stats_button_off_texture = new Texture("sprites/Submit/settings/filter-bar-settings.png");
        stats_button_off_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        stats_button_off_sprite = new Sprite(stats_button_off_texture);

        stats_button_on_texture = new Texture("sprites/Submit/settings/filter-bar-stats.png");
        stats_button_on_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        stats_button_on_sprite = new Sprite(stats_button_on_texture);



        // The stats background is loaded with the rest, so any diagram drawn over it needs no
        // extra loading when the stats view opens.
        stats_diagram_bg_texture = new Texture("sprites/Submit/stats/stats_bg.png");
        stats_diagram_bg_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        stats_diagram_bg_sprite = new Sprite(stats_diagram_bg_texture);


        // The heart and its overlay are kept as two textures, so each can be positioned, tinted or
        // faded independently when drawn on top of each other.
        heart_bg_liked_texture = new Texture("sprites/Submit/heart.png");
        heart_bg_liked_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        heart_bg_liked_sprite = new Sprite(heart_bg_liked_texture);

        heart_bg_liked_overlay_texture = new Texture("sprites/Submit/heart_overlay.png");
        heart_bg_liked_overlay_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        heart_bg_liked_overlay_sprite = new Sprite(heart_bg_liked_overlay_texture);




        // The array must exist before the loader runs. add_sprites_categories_to_array appends to
        // this field and would throw a NullPointerException if it were still null.
        categories_sprites_array = new Array<>();
        // Loading happens between the heart and select textures. If a category file is missing,
        // the exception stops the constructor with select_sprite and every later field still null.
        add_sprites_categories_to_array();

        select_texture = new Texture("sprites/Submit/select.png");
        select_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        select_sprite = new Sprite(select_texture);

        accepted_terms_texture = new Texture("sprites/Terms/accept.png");
        accepted_terms_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        accepted_terms_sprite = new Sprite(accepted_terms_texture);

        declined_terms_texture = new Texture("sprites/Terms/decline.png");
        declined_terms_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        declined_terms_Sprite = new Sprite(declined_terms_texture);

        own_profile_pic_frame_texture = new Texture("sprites/profile_image_own_frame.png");
        own_profile_pic_frame_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        own_profile_pic_frame_sprite = new Sprite(own_profile_pic_frame_texture);

        end_of_results_texture = new Texture("sprites/end_of_results.png");
        end_of_results_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        end_of_results_sprite = new Sprite(end_of_results_texture);

        report_texture = new Texture("sprites/report.png");
        report_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        report_sprite = new Sprite(report_texture);

        comment_texture = new Texture("sprites/comment.png");
        comment_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        comment_sprite = new Sprite(comment_texture);

        viewProfileWebTexture = new Texture("sprites/web.png");
        viewProfileWebTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        viewProfileWebSprite = new Sprite(viewProfileWebTexture);





    }

    // Loads the category icons 1.png to 50.png
    void add_sprites_categories_to_array(){
        // i runs from 1 through 50 inclusive because the bound 51 is exclusive. That loads fifty
        // files, and an array that started empty ends with exactly fifty entries.
        for(int i=1;i<51;i++){
            // The number is concatenated straight into the path, so i equal to 7 reads
            // sprites/Submit/category/7.png. There is no zero padding, so the files must be named
            // 1.png to 50.png, not 01.png.
            Texture texture = new Texture("sprites/Submit/category/"+i+".png");
            // Category icons get the same linear filtering as the named images, so they scale just
            // as smoothly when drawn at a different size.
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            // These textures are held only through their sprites and have no fields of their own.
            // Reaching one later, for example to release it, means calling getTexture on the
            // sprite at the matching index.
            Sprite sprite = new Sprite(texture);
            // Array.add appends, so the loop order becomes the array order. Calling this method a
            // second time would append fifty more sprites, and indices 50 to 99 would repeat the
            // categories with newly loaded textures.
            categories_sprites_array.add(sprite);
        }
    }
}
