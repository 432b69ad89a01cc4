package com.selrezo.closecontact;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.selrezo.closecontact.Assets.AllFonts;
import com.selrezo.closecontact.host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test launches AndroidLauncher in its host against a fresh profiles server replacement, and
 * records the text the app draws in each frame.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostRun {
    Host host;
    CloseContactMain app;
    final List<String> drawn = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    /** Launches the app and waits out the splash. */
    void launch() {
        host = Host.launch();
        host.frames(121);
        app = host.activity.app;
        AllFonts fonts = app.ALL_Fonts;
        fonts.likes_font_mainframe = recording(fonts.likes_font_mainframe);
        fonts.liked_font_white = recording(fonts.liked_font_white);
        fonts.likes_statistics = recording(fonts.likes_statistics);
        fonts.not_available_font = recording(fonts.not_available_font);
        fonts.display_name_font = recording(fonts.display_name_font);
        fonts.filter_description_font = recording(fonts.filter_description_font);
        fonts.comment_font = recording(fonts.comment_font);
        fonts.keywords_font_blue = recording(fonts.keywords_font_blue);
    }

    /** Launches the app and accepts the terms. */
    void launchAccepted() {
        launch();
        host.tap(390, 897);
    }

    private BitmapFont recording(BitmapFont font) {
        return new BitmapFont(font.getData(), font.getRegions(), true) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                drawn.add(text.toString());
                return super.draw(batch, text, x, y);
            }
        };
    }

    /** The texts drawn in one frame. */
    List<String> shown() {
        drawn.clear();
        host.frame();
        return new ArrayList<>(drawn);
    }

    /** The address of the activity started last, or null. */
    String opened() {
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    /** Serves a small png at a link of this machine, as an image host would. */
    String pictureLink() throws Exception {
        return served("/pic.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/sprites/web.png")));
    }

    /** Serves these bytes at a link of this machine. */
    String served(String path, byte[] body) {
        Host.server.http.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return Host.server.base() + path;
    }

    /** Taps refresh and waits for the list. */
    void refresh() {
        host.tap(558, 1290);
        host.until(() -> !app.MAIN_INSTANCE.IS_SCANNING);
    }

    /** Launches, accepts the terms, loads the list and opens its first row. */
    void openFirstProfile() {
        launchAccepted();
        refresh();
        host.tap(950, 1410);
    }

    /** Submits a profile to the server as another user of the app would. */
    void submitted(String name, String keywords, String picture, String ownPicture, String youtube) throws Exception {
        java.net.URLConnection conn = new java.net.URL(Host.server.base() + "/sql/submit.php").openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(("profilename=" + name + "&keywords=" + keywords + "&comment=hello there"
                + "&likes=0&selected_profile_pic=" + picture + "&own_profile_pic=" + ownPicture + "&link_youtube=" + youtube)
                .getBytes());
        conn.getInputStream().close();
    }
}
