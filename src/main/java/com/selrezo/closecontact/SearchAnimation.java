/*
 * Holds a rotation value that drops by 2 per update call.
 */
package com.selrezo.closecontact;

public class SearchAnimation {

    float rotate_amount = 0;
    SearchAnimation(){

    }



    float update_animation(){
        rotate_amount -= 2f;
        return rotate_amount;
    }
}
