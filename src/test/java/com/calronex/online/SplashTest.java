/*
 * Covers the splash screen: the daily quiz fetch into preferences, the paths where it is skipped
 * or fails, the move to the dashboard and the back dialog.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.QuizData;

import com.calronex.online.ui.dashboard.DashboardActivity;
import com.calronex.online.ui.splash.SplashActivity;

import org.junit.Test;

public class SplashTest extends AppTestBase {
    @Test
    public void freshInstallFetchesTheGeneralQuizThenOpensTheDashboard() {
        device.launch(SplashActivity.class);
        // The last-call date is written once the fetch ends, so a non-empty value marks when the
        // stored quiz can be read.
        waitUntil(() -> !AppPreferences.Companion.getString("LAST_API_CALL_DATE").isEmpty());

        QuizData quiz = (QuizData) AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData.class);
        assertEquals("1", quiz.regularQuiz.get(0).questionId);
        assertEquals(AppUtilsKt.currentDate(), AppPreferences.Companion.getString("LAST_API_CALL_DATE"));
        assertEquals(0, AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
        assertTrue(device.current() instanceof SplashActivity);

        // The splash stays up for a while after the fetch; three more seconds bring the dashboard,
        // flagged as opened from the splash.
        device.waitFor(3000);
        assertTrue(device.current() instanceof DashboardActivity);
        assertTrue(device.current().getIntent().getBooleanExtra("KEY_IS_FROM_SPLASH", false));
    }

    @Test
    public void fetchesAtMostOnceADayAndStoresTheRetryDateOnFailure() {
        // With today's date already stored, no fetch is made, so no quiz gets stored.
        AppPreferences.Companion.putString("LAST_API_CALL_DATE", AppUtilsKt.currentDate());
        device.launch(SplashActivity.class);
        device.waitFor(2000);
        assertNull(AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData.class));

        AppPreferences.Companion.putString("LAST_API_CALL_DATE", "");
        // With the server stopped the fetch fails, and a fixed date is stored in place of today's.
        server.stop();
        device.launch(SplashActivity.class);
        waitUntil(() -> !AppPreferences.Companion.getString("LAST_API_CALL_DATE").isEmpty());
        assertEquals("18-12-1996", AppPreferences.Companion.getString("LAST_API_CALL_DATE"));
    }

    @Test
    public void backShowsTheDialogWhoseButtonsOpenTheStoreOrCloseTheApp() {
        AppPreferences.Companion.putString("LAST_API_CALL_DATE", AppUtilsKt.currentDate());
        device.launch(SplashActivity.class);
        device.back();
        assertNotNull(topDialog());
        // The no button sends a view intent for the store page outside the app and closes the
        // dialog; yes closes the app, leaving no activity.
        tap("tv_option_no_ratting");
        assertTrue(device.outside().get(0).startsWith("android.intent.action.VIEW https://play.google.com/store/apps/details"));
        assertNull(topDialog());

        device.back();
        tap("tv_option_yes_ratting");
        assertNull(device.current());
    }
}
