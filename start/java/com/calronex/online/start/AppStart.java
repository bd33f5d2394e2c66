/*
 * Boots the local quiz server on the port of the app's configured API address, launches the app
 * from its splash screen through Device, and replays the steps read from the steps property, which
 * default to one four-second wait. After launch and after each step, show prints the current
 * activity, its visible texts and any intents sent outside the app, and saves a screenshot. The
 * server and Koin are stopped after the run.
 */
package com.calronex.online.start;

import android.app.Activity;

import com.calronex.online.R;
import com.calronex.online.ui.splash.SplashActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import quizserver.QuizApiServer;

/**
 * The start: runs the quiz server stand-in on this machine, then the app under Robolectric from
 * its launcher, and after each step given in -Dsteps (tap:ID_NAME, back, wait:MILLIS; comma
 * separated) prints the screen's activity and texts and writes a screenshot to target/screen/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    private QuizApiServer server;

    @Test
    public void start() throws Exception {
        // Taking the port from the app's own base URL lets the app's requests reach this server
        // unchanged.
        String address = RuntimeEnvironment.getApplication().getString(R.string.quiz_api_base_url);
        server = QuizApiServer.start(java.net.URI.create(address).getPort());
        Device device = new Device();
        device.launch(SplashActivity.class);
        show(device, 0, "launch");
        String steps = System.getProperty("steps", "wait:4000");
        int n = 1;
        for (String step : steps.split(",")) {
            step = step.trim();
            // Blank entries, such as those left by a trailing comma, are skipped.
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("tap:")) {
                // A missing view is reported and the run goes on.
                if (!device.tap(step.substring(4))) {
                    System.out.println("no view " + step.substring(4) + " on screen");
                }
            } else if (step.equals("back")) {
                device.back();
            } else if (step.startsWith("wait:")) {
                device.waitFor(Long.parseLong(step.substring(5)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            show(device, n++, step);
        }
    }

    @After
    public void stop() {
        // Koin is stopped so another run in the same process can start it again.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        // The server is null if the run failed before it was started.
        if (server != null) {
            server.stop();
        }
    }

    private static void show(Device device, int n, String step) throws Exception {
        Activity activity = device.current();
        System.out.println("== step " + n + " (" + step + "): "
                + (activity == null ? "no activity" : activity.getClass().getSimpleName()));
        for (String text : device.visibleTexts()) {
            System.out.println("   " + text.replace("\n", " / "));
        }
        for (String intent : device.outside()) {
            System.out.println("   sent outside the app: " + intent);
        }
        // Clearing the list prints each outside intent only at the step that sent it.
        device.outside().clear();
        // No screenshot is taken once the app has closed, since a screenshot draws the current
        // activity's window.
        if (activity != null) {
            System.out.println("   screenshot " + device.screenshot(new File("target/screen/step-" + n + ".png")));
        }
    }
}
