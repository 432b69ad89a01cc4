/*
 * Builds the row rectangles for four drop-down filter lists (gender, sort, platform, region) and
 * holds which list is open and which entry of each is selected. Every row shares x 200 and width
 * 600. Only the vertical layout differs, and it is driven by the shared y_decrement cursor.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class DropDownListsFilters {
    CloseContactMain app;
    /**
     * A running downward offset that every create_ method reads and advances but never zeroes, so
     * it must be 0 before each builder is called.
     */
    float y_decrement;
    boolean DROP_DOWN_SELECTOR;
    boolean DROP_DOWN_GENDER;
    boolean DROP_DOWN_SORT;
    boolean DROP_DOWN_PLATFORM;
    boolean DROP_DOWN_REGION;
    /**
     * These are selected-entry indexes: sort starts at 1 and the other three start at 0.
     */
    int SELECTED_GENDER;
    int SELECTED_SORT;
    int SELECTED_PLATFORM;
    int SELECTED_REGION;
    Array<Rectangle> DROP_DOWN_PLATFORM_RECT_ARRAY;
    Array<Rectangle> DROP_DOWN_REGION_RECT_ARRAY;
    Array<Rectangle> DROP_DOWN_GENDER_RECT_ARRAY;
    Array<Rectangle> DROP_DOWN_SORT_RECT_ARRAY;

    DropDownListsFilters(CloseContactMain app){
        this.app = app;
        y_decrement = 0;
        DROP_DOWN_SELECTOR = false;
        DROP_DOWN_GENDER = false;
        DROP_DOWN_SORT = false;
        DROP_DOWN_PLATFORM = false;
        DROP_DOWN_REGION = false;
        SELECTED_GENDER = 0;
        SELECTED_SORT = 1;
        SELECTED_PLATFORM = 0;
        SELECTED_REGION = 0;
        // y_decrement is reset after each builder so that every list starts at its top. Without
        // the reset, sort would start at 755 - 240 = 515 instead of 755.
        create_drop_down_list_gender();
        y_decrement = 0;
        create_drop_down_list_sort();
        y_decrement = 0;
        create_drop_down_list_platform();
        y_decrement = 0;
        create_drop_down_list_region();
        y_decrement = 0;
    }

    void create_drop_down_list_gender(){
        DROP_DOWN_GENDER_RECT_ARRAY = new Array<Rectangle>();
        int length = 2;
        for (int i = 0; i < length; i ++){
            Rectangle rect = new Rectangle();
            // Rows are 100 high but spaced 120 apart, which leaves a 20-unit gap between them. For
            // two rows this gives y 755 and 635.
            rect.x = 200; rect.y = 755 - y_decrement;
            rect.width = 600; rect.height = 100;
            y_decrement += 120;
            DROP_DOWN_GENDER_RECT_ARRAY.add(rect);
        }
    }

    void create_drop_down_list_sort(){
        DROP_DOWN_SORT_RECT_ARRAY = new Array<Rectangle>();
        int length = 2;
        for (int i = 0; i < length; i ++){
            Rectangle rect = new Rectangle();
            // This uses the same layout as gender: two rows at y 755 and 635, with y_decrement
            // ending at 240.
            rect.x = 200; rect.y = 755 - y_decrement;
            rect.width = 600; rect.height = 100;
            y_decrement += 120;
            DROP_DOWN_SORT_RECT_ARRAY.add(rect);
        }
    }

    void create_drop_down_list_platform(){
        DROP_DOWN_PLATFORM_RECT_ARRAY = new Array<Rectangle>();
        int length = 6;
        for (int i = 0; i < length; i ++){
            Rectangle rect = new Rectangle();
            // The spacing equals the height, so the six rows touch with no gap, at y 790, 690,
            // 590, 490, 390 and 290.
            rect.x = 200; rect.y = 790 - y_decrement;
            rect.width = 600; rect.height = 100;
            y_decrement += 100;
            DROP_DOWN_PLATFORM_RECT_ARRAY.add(rect);
        }
    }

    void create_drop_down_list_region(){
        DROP_DOWN_REGION_RECT_ARRAY = new Array<Rectangle>();
        int length = 6;
        for (int i = 0; i < length; i ++){
            Rectangle rect = new Rectangle();
            // This uses the same layout as platform: six touching rows from y 790 down to 290.
            rect.x = 200; rect.y = 790 - y_decrement;
            rect.width = 600; rect.height = 100;
            y_decrement += 100;
            DROP_DOWN_REGION_RECT_ARRAY.add(rect);
        }
    }
}
