/*
 * Builds the layout for contact rows loaded from the database. Each create_button_contact call
 * adds a full-width row, a like button, a view-profile button and a zero move-out offset to four
 * parallel arrays that share one index, then moves the next row 300 units down. reset_all clears
 * all four arrays and returns to the top.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class AddContactsGuiMysql
{
    CloseContactMain app;

    float yDecrement; //// create button Gui Increament
    Array<Rectangle> CONTACT_LIST_RECT_DB;
    Array<Rectangle> LIKE_BUTTON_ARRAY;
    Array<Float> MOVE_OUT_CONTACTS_ARRAY; ///////// for moving perspective on list items
    Array<Rectangle> VIEW_PROFILE_BUTTON_ARRAY;

    AddContactsGuiMysql(CloseContactMain app_)
    {
        app = app_;

        CONTACT_LIST_RECT_DB = new Array<Rectangle>();
        LIKE_BUTTON_ARRAY = new Array<Rectangle>();
        VIEW_PROFILE_BUTTON_ARRAY = new Array<Rectangle>();
        MOVE_OUT_CONTACTS_ARRAY = new Array<Float>();

        yDecrement = 0; //// create button Gui Increament
    }

    void create_button_contact()
    {
        Rectangle RECTArray = new Rectangle();
        RECTArray.x = 0;
        // With scrh 1920 the first row sits at y 1360. Its like button is at x 880, y 1460, and
        // its view-profile button at x 890, y 1320.
        RECTArray.y = app.scrh - 560 - yDecrement;
        RECTArray.width = app.scrw;
        RECTArray.height = 100;

        Rectangle LIKE_RECT = new Rectangle();
        LIKE_RECT.x = app.scrw - 200;
        LIKE_RECT.y = RECTArray.y + 100;
        LIKE_RECT.width = 145;
        LIKE_RECT.height = 50;

        // The values are copied from the like button, but every one is overwritten below, so only
        // those assignments matter.
        Rectangle VIEW_PROFILE_RECT = new Rectangle(LIKE_RECT);
        VIEW_PROFILE_RECT.width = 120;
        VIEW_PROFILE_RECT.height = 120;
        VIEW_PROFILE_RECT.x = LIKE_RECT.x + 10;
        VIEW_PROFILE_RECT.y = LIKE_RECT.y - 140;


        CONTACT_LIST_RECT_DB.add(RECTArray);
        LIKE_BUTTON_ARRAY.add(LIKE_RECT);
        VIEW_PROFILE_BUTTON_ARRAY.add(VIEW_PROFILE_RECT);
        MOVE_OUT_CONTACTS_ARRAY.add(0f);

        yDecrement += 300;
    }


    void reset_all()
    {
        CONTACT_LIST_RECT_DB.clear();
        LIKE_BUTTON_ARRAY.clear();
        MOVE_OUT_CONTACTS_ARRAY.clear();
        VIEW_PROFILE_BUTTON_ARRAY.clear();
        yDecrement = 0;
    }
}
