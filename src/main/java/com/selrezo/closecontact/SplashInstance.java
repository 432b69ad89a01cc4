/*
 * Shows a spinning logo and a "Loading..." caption for a fixed number of frames, then hands
 * control back to the main app. The constructor builds its own batch, camera, viewport, font and
 * logo texture, sized from app.scrw and app.scrh. render is meant to be called once per frame;
 * when the frame count runs out it clears SHOW_SPLASH and calls app.constructor_delayed().
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class SplashInstance {
    CloseContactMain app;
    boolean SHOW_SPLASH;
    SpriteBatch SplashBatch;
    OrthographicCamera CameraSplash;
    ExtendViewport viewport_splash;
    BitmapFont splash_font;
    Texture splash_logo_texture;
    Sprite splash_logo_sprite;
    float rotation;
    /**
     * Frame counter that sets the splash length at 120 frames, so how long the splash lasts
     * depends on frame rate, not clock time.
     */
    float delay;


    SplashInstance(CloseContactMain app_class){
        this.app = app_class;
        SHOW_SPLASH = true;
        SplashBatch      = new SpriteBatch();
        CameraSplash     = new OrthographicCamera();
        viewport_splash        = new ExtendViewport(app.scrw, app.scrh, CameraSplash);
        CameraSplash.setToOrtho(false, app.scrw, app.scrh);
        FileHandle fontFile = Gdx.files.internal("fonts/fonts_european/regular.fnt");
        splash_font       = new BitmapFont(fontFile);
        splash_logo_texture = new Texture("sprites/splash_logo.png");
        splash_logo_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        splash_logo_sprite = new Sprite(splash_logo_texture);
        rotation = 0;
        delay  = 0;
    }


    void render(){
        Gdx.gl.glClearColor(255, 255, 255, 50);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Both counters change before the check, so the first frame draws with delay 1 and
        // rotation -1, and the logo turns one degree clockwise per frame.
        delay++;
        rotation--;
        if(delay<120) {
            SplashBatch.begin();
            SplashBatch.setProjectionMatrix(CameraSplash.combined);
            splash_logo_sprite.setPosition(418, 1130);
            splash_logo_sprite.setRotation(rotation);
            splash_logo_sprite.draw(SplashBatch);
            splash_font.draw(SplashBatch, "Loading...", 477, 1030);
            SplashBatch.end();
        }
        else{
            // Once delay reaches 120, this branch runs on every later call, so constructor_delayed
            // is called again each time render is called.
            SHOW_SPLASH = false;
            app.constructor_delayed();
        }

        CameraSplash.update();
    }

}
