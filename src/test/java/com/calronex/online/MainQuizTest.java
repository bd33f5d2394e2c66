/*
 * Plays the quiz screen from the dashboard: openQuiz opens it, answerOf reads the right option for
 * the question index stored in preferences, and lock confirms a pick, after which each test checks
 * the dialogs, the stored counters and the next screen. Some tests set the public stage field or
 * seed preferences first to reach a chosen point in the game.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.QuizData;

import com.calronex.online.ui.dashboard.DashboardActivity;
import com.calronex.online.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainQuizTest extends AppTestBase {
    /**
     * Taps play on the dashboard and waits eight seconds so the quiz activity has started and
     * shows its question before the cast.
     */
    private MainActivity openQuiz() {
        device.launch(DashboardActivity.class);
        tap("iv_rewards_play");
        device.waitFor(8000);
        return (MainActivity) device.current();
    }

    /**
     * Stored answers are 1-based option numbers held as strings, so "3" gives index 2, which picks
     * OPTIONS[2].
     */
    private static int answerOf(MainActivity quiz) {
        int index = AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION");
        return Integer.parseInt(MainActivity.getModel(quiz).regularQuiz.get(index).answer) - 1;
    }

    /**
     * A pick only counts once the yes button confirms it; the wait lets the result dialog appear.
     */
    private void lock(int option) {
        tap(OPTIONS[option]);
        tap("tv_option_yes");
        device.waitFor(1000);
    }

    @Test
    public void rightAnswerWinsTheStagePrizeAndCoinsThenClimbsOneStage() {
        MainActivity quiz = openQuiz();
        assertEquals("Which planet is known as the Red Planet?", screenText("tv_question"));
        lock(answerOf(quiz));

        // A right answer at stage 1 pays that stage's prize and 10 coins; climbing then moves to
        // stage 2, the next question and the next prize.
        assertEquals("5,000", dialogText("tv_winning_amount"));
        assertEquals(10, AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        tap("iv_next_stage_right");
        device.waitFor(8000);
        assertEquals(2, quiz.stage);
        assertEquals(1, AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
        assertEquals("10,000", screenText("tv_amount"));
    }

    @Test
    public void adStageShowsAnInterstitialAndTheTopStageShowsTheWinnerCode() {
        MainActivity quiz = openQuiz();
        // Starting at stage 2 makes the next climb land on stage 3, where an interstitial is
        // loaded; the climb after that leaves it no longer loaded.
        quiz.stage = 2;
        lock(answerOf(quiz));
        tap("iv_next_stage_right");
        device.waitFor(8000);
        assertTrue(MainActivity.getFbInterstitialAd(quiz).isAdLoaded());
        lock(answerOf(quiz));
        tap("iv_next_stage_right");
        device.waitFor(8000);
        assertFalse(MainActivity.getFbInterstitialAd(quiz).isAdLoaded());
        assertEquals(4, quiz.stage);
        assertEquals(MainActivity.getModel(quiz).regularQuiz.get(2).englishQuestion, screenText("tv_question"));

        // Setting the stage to the number of prize labels makes this answer the last stage, which
        // shows the winner's gift code dialog.
        quiz.stage = AppUtilsKt.prizeLabels.size();
        lock(answerOf(quiz));
        device.waitFor(500);
        assertEquals("Congratulations! You are winner\n your Gift Code is\nGIFT-7CR-2041", dialogText("fake_view"));
    }

    @Test
    public void wrongAnswerShowsTheRightOptionAndNextStageEndsTheGameWrappingTheIndex() {
        // Seeding the bundled quiz and pointing at its last question makes the wrap of the index
        // back to 0 visible.
        QuizData bundled = bundledQuiz();
        AppPreferences.Companion.putObject("KEY_QUESTION_CLASS", bundled);
        AppPreferences.Companion.putInt("KEY_CURRENT_QUESTION", bundled.regularQuiz.size() - 1);
        MainActivity quiz = openQuiz();
        int right = answerOf(quiz);
        String rightText = screenText(OPTIONS[right]);
        // Adding one modulo 4 picks a wrong option, e.g. right index 3 gives 0.
        lock((right + 1) % 4);

        assertTrue(dialogText("tv_response_message").endsWith(rightText));
        assertEquals("00", dialogText("tv_score"));
        tap("iv_next_stage");
        device.waitFor(2000);
        assertTrue(device.current() instanceof DashboardActivity);
        assertEquals(0, AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
    }

    @Test
    public void timeOutEndsTheQuestionWithTheTimeOutText() {
        openQuiz();
        // With no answer for 42 seconds, the question's timer runs out.
        device.waitFor(42000);
        assertEquals(device.current().getString(R.string.time_out_english), dialogText("tv_response_message"));
    }

    @Test
    public void lifelinesFiftyFiftyAudiencePhoneAndFlip() {
        MainActivity quiz = openQuiz();
        int right = answerOf(quiz);
        tap("iv_fifty");
        assertEquals(2, hiddenOptions());

        tap("iv_audience");
        // The audience lifeline first asks to watch; its no button, labelled Watch, leads to the
        // poll dialog.
        assertEquals("Watch", dialogText("tv_option_no"));
        tap("tv_option_no");
        device.waitFor(1000);
        assertNotNull(topDialog().findViewById(R.id.iv_people_pole));
        tap("tv_ok");

        tap("iv_call");
        device.waitFor(1000);
        // The phone lifeline names the right option as a letter, e.g. index 2 gives C.
        assertEquals(String.valueOf((char) ('A' + right)), dialogText("tv_answer"));
        tap("tv_ok");

        // The flip lifeline swaps in the next question, closes the dialogs and releases the first
        // question's player, which is kept here to check its END state.
        MediaPlayer firstQuestionMusic = quiz.questionPlayer;
        tap("iv_flip");
        device.waitFor(8000);
        assertEquals(1, AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
        assertEquals(MainActivity.getModel(quiz).regularQuiz.get(1).englishQuestion, screenText("tv_question"));
        assertNull(topDialog());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstQuestionMusic).getState());

        // Confirming back leaves for the dashboard and releases the current question's player.
        tap("iv_back");
        tap("tv_option_yes");
        device.waitFor(1000);
        assertTrue(device.current() instanceof DashboardActivity);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(quiz.questionPlayer).getState());
    }
}
