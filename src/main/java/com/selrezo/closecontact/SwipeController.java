/*
 * Scrolls the list camera and the category camera vertically with a finger drag, and keeps the
 * list camera within its upper limit.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;

public class SwipeController {
    CloseContactMain app;
    float camera_y_pos;
    boolean IS_SWIPING;

    SwipeController(CloseContactMain app_class){
        this.app = app_class;
        camera_y_pos = 0;

        IS_SWIPING = false;
    }

    void swipe_controller(){
        if(!app.MAIN_INSTANCE.SUBMIT_ACTIVE  && !app.MAIN_INSTANCE.VIEW_PROFILE && !app.MAIN_INSTANCE.SHOW_FILTERS) {
            // The list scrolls only while the camera is below the first rectangle's y plus 120.
            // The delta is doubled, so a 10 px downward drag moves the camera up 20.
            if(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size>0 && app.CameraDynamic.position.y < app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(0).y + 120) {
                if (Gdx.input.isTouched()) {
                    app.CameraDynamic.translate(0, Gdx.input.getDeltaY() * 2);
                }
            }else if(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size>0) {
                // At or past the limit, the camera is put at 119.99, just under it, so the next
                // frame takes the scrolling branch again instead of staying stuck here.
                app.CameraDynamic.position.y = app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(0).y + 119.99f;
            }
            }
        if(app.SUBMIT.SHOW_CATEGORIES){
            if(Gdx.input.isTouched()){
                app.CameraDynamic_Cat.translate(0,Gdx.input.getDeltaY()*2);
            }
        }
    }
}
