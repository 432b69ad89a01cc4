/*
 * Holds two error flags, ERROR_LINK and ERROR_WORD, which start false and are cleared by
 * reset_all. render draws nothing.
 */
package com.selrezo.closecontact;

public class MessageNotify {
    CloseContactMain app;
    boolean ERROR_LINK;
    boolean ERROR_WORD;
    MessageNotify(CloseContactMain app){
        this.app = app;
        ERROR_LINK = false;
        ERROR_WORD = false;
    }

    void reset_all(){
        ERROR_LINK = false;
        ERROR_WORD = false;
    }
    void render(){

    }

}
