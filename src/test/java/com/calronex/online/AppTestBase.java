package com.calronex.online;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.quiz.data.AppPreferences;
import app.quiz.data.QuizData;

import com.calronex.online.start.Device;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quizserver.QuizApiServer;

/**
 * Runs each test on a fresh install: empty preferences, the quiz server stand-in at the configured
 * address, and the device's part (Device) under the real Application class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String[] OPTIONS = {"tv_option_a", "tv_option_b", "tv_option_c", "tv_option_d"};

    protected QuizApiServer server;
    protected Device device;
    private TimeZone zone;
    private final List<Throwable> undelivered = new CopyOnWriteArrayList<>();

    @Before
    public void setUpDevice() throws Exception {
        zone = TimeZone.getDefault();
        // An error that a subscription does not handle would crash the app on a device.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        AppPreferences.instance.prefs.edit().clear().commit();
        String address = RuntimeEnvironment.getApplication().getString(R.string.quiz_api_base_url);
        server = QuizApiServer.start(URI.create(address).getPort());
        device = new Device();
    }

    @After
    public void tearDownDevice() {
        DefaultContextExtKt.stopKoin();
        server.stop();
        TimeZone.setDefault(zone);
        RxJavaPlugins.reset();
        if (!undelivered.isEmpty()) {
            throw new AssertionError("the app crashed on " + undelivered.get(0), undelivered.get(0));
        }
    }

    /** The question set that ships in the app's assets. */
    protected static QuizData bundledQuiz() {
        try (InputStreamReader reader = new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("question_data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, QuizData.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the device's time zone so that the local hour is the given one. */
    protected static void setLocalHour(int hour) {
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)));
    }

    /** Lets the app run until the condition holds, for at most ten seconds of device time. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            device.waitFor(100);
        }
    }

    /** Taps a view, after the click throttle's window has passed. */
    protected void tap(String idName) {
        sleep(600);
        if (!device.tap(idName)) {
            throw new AssertionError("no view " + idName + " on screen: " + device.visibleTexts());
        }
    }

    protected Dialog topDialog() {
        java.util.List<Dialog> dialogs = device.showingDialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    protected String dialogText(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.calronex.online");
        return ((TextView) topDialog().findViewById(id)).getText().toString();
    }

    protected String screenText(String idName) {
        return screenTextView(idName).getText().toString();
    }

    /** How many options the 50-50 made invisible (text colour 0). */
    protected int hiddenOptions() {
        int hidden = 0;
        for (String option : OPTIONS) {
            hidden += screenTextView(option).getCurrentTextColor() == 0 ? 1 : 0;
        }
        return hidden;
    }

    protected TextView screenTextView(String idName) {
        Activity activity = device.current();
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", "com.calronex.online"));
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
