package com.selrezo.closecontact.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.selrezo.closecontact.AndroidLauncher;
import com.selrezo.closecontact.server.ProfilesServer;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part that Robolectric leaves out: the GL thread. The GLSurfaceView never gets a
 * surface here, so this hands AndroidGraphics a 1080x1920 surface and then draws frames, idling
 * the main looper after each, and turns taps in the app's 1080x1920 world (y up) into touches.
 * Each start points the app at a fresh profiles server replacement on this machine.
 */
public class Host {
    public static final int WIDTH = 1080, HEIGHT = 1920;
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString")
                    ? ((Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "host") : null);

    public static ProfilesServer server;

    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;

    private Host() {
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
    }

    /** Starts a fresh profiles server replacement, in place of the last one, and points the app at it. */
    public static void startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ProfilesServer(0);
        System.setProperty("closecontact.server", server.base());
    }

    /** Launches AndroidLauncher, as the launcher would, against the server. */
    public static Host launch() {
        return new Host();
    }

    public void frame() {
        graphics.onDrawFrame(GL);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    /** Draws frames until the condition holds, for work on other threads; false after 10 s. */
    public boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            frame();
        }
        return true;
    }

    /** A finger down at world (x, y), a frame, up, a frame. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** A finger moved from world y1 to y2 at x, in steps of a frame. */
    public void drag(float x, float y1, float y2) {
        touch(MotionEvent.ACTION_DOWN, x, y1);
        frame();
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, x, y1 + (y2 - y1) * step / 10);
            frame();
        }
        touch(MotionEvent.ACTION_UP, x, y2);
        frame();
    }

    private void touch(int action, float x, float y) {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0));
    }

    /** Types text into the open text input dialog and presses ok. */
    public void type(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(2);
    }
}
