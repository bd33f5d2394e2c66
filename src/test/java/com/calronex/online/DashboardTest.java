/*
 * Runs the dashboard through the device helper and checks that the bundled question set is stored
 * on first run. It checks each condition for the daily quiz in turn: not yet played today, at
 * least 200 coins, the local hour inside the allowed window, and a network connection. It also
 * checks that a server refusal appears as a toast, and covers the sound, language, share, rating
 * and exit controls. The condition dialog's yes button reads "Start" only when every condition
 * holds and "OK" otherwise. setLocalHour moves the default time zone rather than the clock.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.QuizData;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;
import com.calronex.online.ui.dashboard.DashboardActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTestBase {
    @Test
    public void firstRunStoresTheBundledQuestionSet() {
        // Preferences start empty, so launching alone must store the asset question set under
        // KEY_QUESTION_CLASS.
        device.launch(DashboardActivity.class);
        QuizData quiz = (QuizData) AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData.class);
        assertEquals("Which planet is known as the Red Planet?", quiz.regularQuiz.get(0).englishQuestion);
    }

    @Test
    public void startInTheConditionDialogOpensTodaysDailyQuiz() {
        // Noon with 300 coins meets every condition, so the dialog offers "Start".
        setLocalHour(12);
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        device.launch(DashboardActivity.class);
        tap("iv_cash_play");
        assertEquals("Start", dialogText("tv_option_yes_error"));
        tap("tv_option_yes_error");
        // The daily quiz does not open at once, so the test waits up to ten seconds; by then the
        // daily question set must be stored.
        waitUntil(() -> device.current() instanceof DailyQuizActivity);

        assertTrue(device.current() instanceof DailyQuizActivity);
        assertNotNull(AppPreferences.Companion.getObject("KEY_DAILY_QUESTION_CLASS", QuizData.class));
    }

    @Test
    public void dailyQuizNeedsANetworkAnUnplayedDayTheHourWindowAndCoins() {
        setLocalHour(12);
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        // Today's date is stored as the last play, so only this condition fails and the dialog
        // shows "OK".
        AppPreferences.Companion.putString("LAST_QUIZ_PLAY_DATE", AppUtilsKt.currentDate());
        device.launch(DashboardActivity.class);
        tap("iv_cash_play");
        assertEquals("OK", dialogText("tv_option_yes_error"));
        tap("tv_option_yes_error");

        AppPreferences.Companion.putString("LAST_QUIZ_PLAY_DATE", "");
        // With 199 coins the player is one short of the 200 entry, and the dialog shows the coin
        // count it checked.
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 199);
        tap("iv_cash_play");
        assertEquals("OK", dialogText("tv_option_yes_error"));
        assertEquals("Your Coins : 199", dialogText("tv_coin"));
        tap("tv_option_yes_error");

        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 200);
        // With 200 coins the coin check passes, so the hour alone decides: 23 falls outside the
        // window and 11 falls inside it.
        setLocalHour(23);
        tap("iv_cash_play");
        assertEquals("OK", dialogText("tv_option_yes_error"));
        tap("tv_option_yes_error");
        setLocalHour(11);
        tap("iv_cash_play");
        assertEquals("Start", dialogText("tv_option_yes_error"));
        tap("tv_option_no_error");

        ConnectivityManager connectivity = (ConnectivityManager) device.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The test marks the active network as disconnected. Then no dialog opens and only the
        // connection toast is shown.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        tap("iv_cash_play");
        assertNull(topDialog());
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalOfASecondDailyQuizIsShownAsAToast() throws Exception {
        setLocalHour(12);
        // A direct request for today's quiz, with the API key header, records a play on the server
        // before the app asks, so the app's own request is refused.
        HttpURLConnection first = (HttpURLConnection) new URL("http://localhost:" + server.port()
                + "/daily_quiz?date=" + AppUtilsKt.currentDate() + "&uuid=0123456789abcdef&time=0").openConnection();
        first.setRequestProperty("X-QUIZ-API-KEY", "key");
        assertEquals(200, first.getResponseCode());
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        device.launch(DashboardActivity.class);
        tap("iv_cash_play");
        tap("tv_option_yes_error");
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        // After the refusal the app stays on the dashboard and shows a toast naming today's date.
        assertTrue(device.current() instanceof DashboardActivity);
        assertEquals("You have already played the quiz of " + AppUtilsKt.currentDate(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundLanguageRatingAndWinnerInfoControls() {
        DashboardActivity dashboard = (DashboardActivity) device.launch(DashboardActivity.class);
        // After the visit to the privacy page, the player captured beforehand must be released and
        // a new one put in its place.
        MediaPlayer beforeVisit = dashboard.bgPlayer;
        tap("iv_privacy");
        device.back();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beforeVisit).getState());
        MediaPlayer beforeToggle = dashboard.bgPlayer;
        // Turning sound off and then on again must release the old player and start a new one
        // playing.
        tap("iv_sound");
        assertTrue(AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"));
        tap("iv_sound");
        assertFalse(AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beforeToggle).getState());
        assertTrue(dashboard.bgPlayer.isPlaying());
        tap("view_hindi");
        assertTrue(AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"));
        tap("view_english");
        assertFalse(AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"));

        // device.outside() lists outgoing intents in order: the share button in the info dialog
        // sends a chooser first, and OK closes that dialog.
        tap("iv_works");
        tap("iv_share");
        assertTrue(device.outside().get(0).startsWith("android.intent.action.CHOOSER"));
        tap("tv_ok");
        assertNull(topDialog());

        tap("iv_back_dashboard");
        tap("animation_ratting");
        device.waitFor(1000);
        // Tapping the rating animation must send a VIEW intent for the app's store listing and set
        // KEY_DIALOG_SHOW.
        assertTrue(device.outside().get(1).startsWith("android.intent.action.VIEW https://play.google.com/store/apps/details"));
        assertTrue(AppPreferences.Companion.getBoolean("KEY_DIALOG_SHOW"));
        // Back shows the rating dialog, where the no-rating button only dismisses it. Back again
        // and the yes-rating button closes the app, which releases the background player.
        device.back();
        tap("tv_option_no_ratting");
        assertNull(topDialog());
        device.back();
        tap("tv_option_yes_ratting");
        assertNull(device.current());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(dashboard.bgPlayer).getState());
    }
}
