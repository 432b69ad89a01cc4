/*
 * Holds the filter bar state: four on/off filter flags, four 125-unit square buttons in one row at
 * y 1270, and a fade value that rises while app.MAIN_INSTANCE.SHOW_FILTERS is true.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;

public class CreateFiltersSort {

    CloseContactMain app;

    float fade_out;

    boolean[] ACTIVE_FILTER_ARRAY;

    //// button rects will be rendered after edit is finished
    Rectangle button_gender;
    Rectangle button_sort;
    Rectangle button_platform;
    Rectangle button_region;



    CreateFiltersSort(CloseContactMain app_)
    {
        app = app_;

        fade_out = 0;

        ACTIVE_FILTER_ARRAY = new boolean[4]; ///4 FILTERS ALL TRUE DEFAULT

        for(int r = 0; r < ACTIVE_FILTER_ARRAY.length; r++)
            ACTIVE_FILTER_ARRAY[r] = true;

        // With scrw 1080 the buttons start at x 210, 388, 557 and 728.
        button_gender = new Rectangle(app.scrw / 2 - 330, app.scrh - 650, 125, 125);
        button_sort = new Rectangle(app.scrw / 2 - 152, app.scrh - 650, 125, 125);
        button_platform = new Rectangle(app.scrw / 2 + 17, app.scrh - 650, 125, 125);
        button_region = new Rectangle(app.scrw / 2 + 188, app.scrh - 650, 125, 125);

    }

    /**
     * Adds 0.1 per call while filters are shown and clamps at 0.8, reaching that value in about
     * eight calls. It never decreases here; only reset_all sets it back to zero.
     */
    void fade_out_sprites()
    {
        if(app.MAIN_INSTANCE.SHOW_FILTERS) {
            if (fade_out < 0.8f) {
                fade_out += 0.1f;

                if (fade_out >= 0.8f)
                    fade_out = 0.8f;
            }
        }

    }

    void reset_all()
        {
            fade_out = 0;
            app.MAIN_INSTANCE.SHOW_FILTERS = false;
        }

}
