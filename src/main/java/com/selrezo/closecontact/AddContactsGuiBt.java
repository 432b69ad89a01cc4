/*
 * Lays out a vertical list of contacts found over Bluetooth. Each create_button_contact call
 * appends a row rectangle, the device name and its MAC address to three parallel arrays that share
 * one index, and places the next row 90 units lower. reset_all empties the list so rows restart at
 * the top, and set_angle swings a separate angle value back and forth.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class AddContactsGuiBt {
    CloseContactMain app;

    float _Y_decreament; //// create button Gui Increament
    Array<Rectangle> CONTACT_LIST_RECT;

    Array<String> FOUND_DEVICES_NAMES_LIST;
    Array<String> MAC_ADRESSES_BT_LIST;

    boolean ANGLE_REVERSE;
    float angle;


    AddContactsGuiBt(CloseContactMain app_)
        {
            app = app_;

            CONTACT_LIST_RECT = new Array<Rectangle>();
            FOUND_DEVICES_NAMES_LIST = new Array<String>();
            MAC_ADRESSES_BT_LIST = new Array<String>();



            _Y_decreament = 0; //// create button Gui Increament
            ANGLE_REVERSE = false;
            angle = 0;

        }


    void create_button_contact(String name, String mac_adress)
        {
            Rectangle RECTArray;

            RECTArray = new Rectangle();
            RECTArray.x = 0;
            // With scrh 1920 the first row sits at y 1350 and the second at 1260. Width and height
            // stay at zero.
            RECTArray.y = app.scrh - 570 - _Y_decreament;

            CONTACT_LIST_RECT.add(RECTArray);

            FOUND_DEVICES_NAMES_LIST.add(name);
            MAC_ADRESSES_BT_LIST.add(mac_adress);

            _Y_decreament += 90;

        }

    void add_link_to_button_contact()
    {

    }

    /**
     * Each call moves angle 0.2 toward the current limit and flips direction at 10 or -10. From 0
     * it takes about 50 calls to reach 10, then about 100 calls to reach -10.
     */
    void set_angle()
        {
            if(ANGLE_REVERSE == false)
            {
                angle += 0.2f;

                if(angle >= 10)
                {
                    angle = 10;
                    ANGLE_REVERSE = true;
                }

            }
            else
            {
                angle -= 0.2f;
                if(angle <= -10)
                {
                    angle = -10;
                    ANGLE_REVERSE = false;
                }
            }
        }

    void reset_all()
        {
            CONTACT_LIST_RECT.clear();
            FOUND_DEVICES_NAMES_LIST.clear();
            MAC_ADRESSES_BT_LIST.clear();
            _Y_decreament = 0;

        }

}
