/*
 * Holds the bitmap fonts the program draws text with, each loaded from an internal .fnt file when
 * the object is built. Build it only after libGDX has started, since every initializer reads
 * through Gdx.files.
 */
package com.selrezo.closecontact.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class AllFonts {

    /**
     * Not loaded here; it holds null until something else assigns it.
     */
    public BitmapFont contact_font;
    /**
     * The files in font_only_numbers are named for number display, so strings with other
     * characters may not render.
     */
    public BitmapFont likes_font_mainframe = new BitmapFont(Gdx.files.internal("fonts/font_only_numbers/liked.fnt"));
    public BitmapFont liked_font_white = new BitmapFont(Gdx.files.internal("fonts/font_only_numbers/likes_white.fnt"));
    public BitmapFont likes_statistics = new BitmapFont(Gdx.files.internal("fonts/font_only_numbers/likes_statistics.fnt"));
    public BitmapFont not_available_font = new BitmapFont(Gdx.files.internal("fonts/not_available.fnt"));
    // Display name
    public BitmapFont display_name_font = new BitmapFont(Gdx.files.internal("fonts/fonts_european/bold.fnt"));
    // filter desc font
    public BitmapFont filter_description_font = new BitmapFont(Gdx.files.internal("fonts/fonts_european/regular_bold.fnt"));
    // Comment font
    public BitmapFont comment_font = new BitmapFont(Gdx.files.internal("fonts/fonts_european/regular.fnt"));
    // keywords font
    public BitmapFont keywords_font_blue = new BitmapFont(Gdx.files.internal("fonts/fonts_european/blue.fnt"));

}
