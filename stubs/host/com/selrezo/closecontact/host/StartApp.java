package com.selrezo.closecontact.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: AndroidLauncher in its host, against the profiles server replacement (or the one that
 * closecontact.server names), drawn past the splash for -Dframes frames (300), printing what the
 * app logs. Not a test: the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        if (System.getProperty("closecontact.server") == null) {
            Host.startServer();
        }
        Host.launch().frames(Integer.getInteger("frames", 300));
    }
}
