/*
 * Draws a notification sprite that grows in as fadeWindow climbs to 0.5 and then keeps pulsing
 * through zoomAmount. render draws with the current values and only then advances both, so each
 * frame shows the previous step.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;

public class NotifyProfilePicture {
    CloseContactMain app;
    Rectangle buttonViewInstruction;
    Rectangle button;
    boolean notifyWindowActive;
    float fadeWindow;
    float zoomAmount;
    boolean zoomReverse;
    NotifyProfilePicture(CloseContactMain app){
        this.app = app;
        button = new Rectangle(415, 390, 250, 80);
        buttonViewInstruction = new Rectangle(415, 580, 250, 150);
        notifyWindowActive = true;
        fadeWindow = 0; zoomAmount = 0;
        zoomReverse = false;
    }
    /**
     * This draws into app.BatchStatic without calling begin or end, so the caller must already
     * have the batch open.
     */
    void render(){
        app.ALL_SPRITES.notifyOwnSprite.setPosition(180, 260);
        // Once fully faded in (fadeWindow 0.5), the scale ranges from 1.0 to 1.15.
        app.ALL_SPRITES.notifyOwnSprite.setScale(fadeWindow * 2 + zoomAmount);
        app.ALL_SPRITES.notifyOwnSprite.draw(app.BatchStatic);
        fade();
        zoomEffect();
    }

    void fade(){
        if (notifyWindowActive){
            // fadeWindow rises by 0.05 per frame and reaches 0.5 in about ten frames. The clamp
            // absorbs float drift past 0.5.
            if (fadeWindow <= 0.5f){
                fadeWindow += 0.05f;
                if (fadeWindow >= 0.5f){
                    fadeWindow = 0.5f;
                }
            }
        }
    }
    // pulses the zoom between 0 and 0.15
    void zoomEffect(){
        // At 0.002 per frame, each direction takes about 75 frames.
        if (!zoomReverse){
            zoomAmount += 0.002f;
            if (zoomAmount >= 0.15f){
                zoomAmount = 0.15f; zoomReverse = true;
            }
        }else{
            zoomAmount -= 0.002f;
            if (zoomAmount <= 0){
                zoomAmount = 0; zoomReverse = false;
            }
        }
    }
}
