/*
 * Runs a two-phase transition while SWITCH_ACTIVE is true. First the content slides out 90 per
 * frame while fade climbs to 1, then it slides in from 720 back to 0, and reset ends the switch.
 */
package com.selrezo.closecontact;

public class SwitchModes {
    CloseContactMain app;
    boolean SWITCH_ACTIVE;
    boolean MOVE_IN;

    float move_out_x;
    float move_in_x;
    float fade;

    SwitchModes(CloseContactMain app_class){
        this.app = app_class;
        SWITCH_ACTIVE = false;
        MOVE_IN = false;

        move_out_x = 0;
        move_in_x  = 0;
        fade = 0;

    }

    void render(){
        if(SWITCH_ACTIVE) {
            effect_movement();
            effect_fade();
        }
    }

    void effect_movement(){
        if(!MOVE_IN) {
            move_out_x += 90;
        }else{
            if(move_in_x > 0){
                move_in_x  -= 90;
            }else{
                reset();
            }
        }
    }


    void effect_fade(){
        if(SWITCH_ACTIVE) {
            if (fade < 1) {
                fade += 0.05f;
            }

            // Fade reaches 1 after about 20 steps of 0.05, and then the slide-in starts at 720.
            // Eight steps of 90 bring it to 0, so reset runs while fade is near 0.45, before this
            // block can fire again.
            if (fade >= 1) {
                MOVE_IN = true;
                fade = 0;
                move_out_x = 0;
                move_in_x = 720;
            }
        }

    }

    void reset(){
        SWITCH_ACTIVE = false;
        MOVE_IN = false;
        move_out_x  = 0;
        move_in_x   = 0;
        fade        = 0;
    }
}
