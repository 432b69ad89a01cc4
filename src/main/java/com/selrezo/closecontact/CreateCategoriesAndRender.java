/*
 * Builds and draws the scrollable column of category pictures used to pick a profile picture. The
 * constructor creates 50 slot rectangles stacked 300 units apart. render_categories draws the
 * same-index sprite in each slot through the category camera and adds a check mark to the slot
 * chosen on app.SUBMIT. It then draws a fixed header with the back button, select button and title
 * through the static camera, so the header stays on top.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class CreateCategoriesAndRender {

    CloseContactMain app;
    Array<Rectangle> select_category_list_array;
    float y_decrement;

    CreateCategoriesAndRender(CloseContactMain app_)
        {
            app = app_;

            select_category_list_array = new Array<Rectangle>();
            y_decrement = 0;

            create_profile_pic_buttons_list();
        }

    void create_profile_pic_buttons_list()
        {
            // Each pass lowers the next slot by 300, so with scrh 1920 index 0 sits at y 1190,
            // index 1 at 890 and index 49 at -13510. Sprite r is drawn in slot r, so
            // categories_sprites_array needs an entry for every slot.
            for(int r = 1; r <= 50; r++) //// counting equals the amount of categories
            {
                Rectangle RECT = new Rectangle(412, app.scrh - 730 + y_decrement, 256, 400);
                select_category_list_array.add(RECT);

                y_decrement -= 300;
            }

        }

    void render_categories()
        {
            ///////////////////////////////////////
            app.BatchDynamic_Cat.setProjectionMatrix(app.viewport_dynamic_Cat.getCamera().combined);
            app.BatchDynamic_Cat.begin();

            for(int r = 0; r < select_category_list_array.size; r++)
            {
                // Slots whose bottom edge lies 500 or more above the camera centre are skipped.
                // Slots below the view are still drawn.
                if(select_category_list_array.get(r).y < app.CameraDynamic_Cat.position.y + 500)
                {
                    // The sprite is placed 128 units left of the slot, at x 284.
                    app.ALL_SPRITES.categories_sprites_array.get(r).setPosition(select_category_list_array.get(r).x -128, select_category_list_array.get(r).y);
                    app.ALL_SPRITES.categories_sprites_array.get(r).setScale(0.5f);
                    app.ALL_SPRITES.categories_sprites_array.get(r).draw(app.BatchDynamic_Cat);

                    if(app.SUBMIT.CATEGORY_IMG_SELECTED && app.SUBMIT.selected_profile_pic == r) /////Draw check mark
                    {
                        app.ALL_SPRITES.check_submitted_sprite.setPosition(select_category_list_array.get(app.SUBMIT.selected_profile_pic).x + 350, select_category_list_array.get(app.SUBMIT.selected_profile_pic).y + 230);
                        app.ALL_SPRITES.check_submitted_sprite.setScale(2f);
                        app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchDynamic_Cat);
                    }

                }
            }


            // The category batch ends before the static batch begins, so the header drawn next
            // covers scrolled slots from y 1520 upward.
            app.BatchDynamic_Cat.end();

            //////////////////////////////////// Top rect cam and back button

            app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined); // default : CameraStatic.combined
            app.BatchStatic.begin();

            app.ALL_SPRITES.hide_entries_sprite.setPosition(0, app.scrh - 400);
            app.ALL_SPRITES.hide_entries_sprite.draw(app.BatchStatic);

            /////////////// Back button
            app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(app.SUBMIT.BUTTON_BACK.x, app.SUBMIT.BUTTON_BACK.y);
            app.ALL_SPRITES.back_button_submit_screen_sprite.draw(app.BatchStatic);
            ///////////// Select Profile


            if(app.SUBMIT.CATEGORY_IMG_SELECTED)
            {
                app.ALL_SPRITES.select_sprite.setPosition(app.SUBMIT.BUTTON_SUBMIT.x, app.SUBMIT.BUTTON_SUBMIT.y); // global submit button
                app.ALL_SPRITES.select_sprite.draw(app.BatchStatic);
            }
            else // transparent while nothing is selected
            {
                app.ALL_SPRITES.select_sprite.setPosition(app.SUBMIT.BUTTON_SUBMIT.x, app.SUBMIT.BUTTON_SUBMIT.y); // global submit button
                app.ALL_SPRITES.select_sprite.draw(app.BatchStatic, 0.2f);
            }

            app.ALL_Fonts.display_name_font.draw(app.BatchStatic, "- Select a profile picture -", 280, app.scrh - 200);

            app.BatchStatic.end();
        }

        /**
         * Only the offset is zeroed and the existing rectangles keep their positions. A later
         * create_profile_pic_buttons_list call would add another 50 starting again at the top.
         */
        void reset()
        {
            y_decrement = 0;
        }
}
