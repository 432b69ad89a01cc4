/*
 * Draws the terms prompt on the static batch in the static viewport's coordinates: a notice, a
 * title, a link caption, and the accept and decline icons. The three rectangles fix where the link
 * and both icons are placed.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;

public class TermsAndConditions {
    CloseContactMain app;
    //Accept and cancel buttons
    Rectangle ACCCEPT_BUTTON;
    Rectangle DECLINE_BUTTTON;
    Rectangle READ_TERMS_BUTTON;

    TermsAndConditions(CloseContactMain app_class){

        this.app = app_class;
        // Rectangle takes x, y, width and height, so accept spans x 240 to 540 and decline spans x
        // 640 to 940, both from y 845 to 950.
        ACCCEPT_BUTTON = new Rectangle(240, 845, 300, 105);
        DECLINE_BUTTTON = new Rectangle(640, 845, 300, 105);

        READ_TERMS_BUTTON = new Rectangle(340, 1060, 400, 200);

    }


    void draw_terms(){
        app.BatchStatic.begin();
        app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);

        app.ALL_Fonts.comment_font.draw(app.BatchStatic , "To use our services you must first accept our terms", 123, 1360);

        app.ALL_Fonts.keywords_font_blue.draw(app.BatchStatic , "TERMS", 472, 1240);
        app.ALL_Fonts.comment_font.draw(app.BatchStatic , "Click on the link below to read our terms:", 211, 1170);
        // The caption is placed from the rectangle, 50 above its bottom edge, so moving the
        // rectangle moves the text with it.
        app.ALL_Fonts.keywords_font_blue.draw(app.BatchStatic , "terms.example/policy", READ_TERMS_BUTTON.x, READ_TERMS_BUTTON.y+50);



        app.ALL_SPRITES.accepted_terms_sprite.setPosition(ACCCEPT_BUTTON.x, ACCCEPT_BUTTON.y);
        app.ALL_SPRITES.accepted_terms_sprite.setScale(1.5f);
        app.ALL_SPRITES.accepted_terms_sprite.draw(app.BatchStatic, 1);
        app.ALL_SPRITES.declined_terms_Sprite.setPosition(DECLINE_BUTTTON.x, DECLINE_BUTTTON.y);
        app.ALL_SPRITES.declined_terms_Sprite.setScale(1.5f);
        // The decline icon is drawn at 0.2 alpha against 1 for accept, so it looks faded next to
        // it.
        app.ALL_SPRITES.declined_terms_Sprite.draw(app.BatchStatic, 0.2f);

        app.BatchStatic.end();
    }
}
