/*
 * Runs the daily quiz screen through the device helper and checks the entry charge and the index
 * reset, recreation, leaving early, the prize ladder up to the winner code, the 50-50 option
 * pairing, the lifelines and the time-out. Most tests seed the bundled question set and 300 coins,
 * launch the screen and wait until a question is showing. lock() picks the right or a wrong option
 * and confirms it. The expected question texts, amounts and code only hold for the bundled data
 * and the server the base class starts.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class DailyQuizTest extends AppTestBase {
    /**
     * The index is set to 5 before launch so that a test can see the screen reset it to 0 when the
     * quiz starts.
     */
    private DailyQuizActivity openDailyQuiz() {
        AppPreferences.Companion.putObject("KEY_DAILY_QUESTION_CLASS", bundledQuiz());
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", 5);
        DailyQuizActivity activity = (DailyQuizActivity) device.launch(DailyQuizActivity.class);
        // The wait of eight device seconds lets the screen reach its first question before any
        // tap.
        device.waitFor(8000);
        return activity;
    }

    private void lock(DailyQuizActivity activity, boolean right) {
        // Stored answers are 1-based strings, so subtracting 1 gives the option index. A wrong
        // pick takes the next option and wraps around: answer 4 gives index 3, and (3 + 1) % 4 = 0
        // picks option A.
        int answer = Integer.parseInt(activity.model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer) - 1;
        tap(OPTIONS[right ? answer : (answer + 1) % 4]);
        tap("tv_option_yes");
        device.waitFor(1000);
    }

    @Test
    public void chargesTheEntryCoinsAndAWrongAnswerEndsTheQuiz() {
        DailyQuizActivity activity = openDailyQuiz();
        // 300 coins were seeded and 100 remain, so opening the quiz takes 200, records today as
        // played and restarts the index at 0.
        assertEquals(100, AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        assertEquals(AppUtilsKt.currentDate(), AppPreferences.Companion.getString("LAST_QUIZ_PLAY_DATE"));
        assertEquals(0, AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX"));
        assertEquals(activity.model.regularQuiz.get(0).englishQuestion, screenText("tv_question"));

        // After the wrong pick, the response dialog's message starts with the right_answer_english
        // text, and its next-stage button then closes the quiz, so no activity is current.
        lock(activity, false);
        assertTrue(dialogText("tv_response_message").startsWith(activity.getString(R.string.right_answer_english)));
        tap("iv_next_stage");
        assertNull(device.current());
    }

    @Test
    public void aRecreatedQuizChargesNoMoreCoinsAndReleasesTheOldScreensPlayers() {
        AppPreferences.Companion.putObject("KEY_DAILY_QUESTION_CLASS", bundledQuiz());
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        // The test builds the activity with Robolectric directly so that recreate() can rebuild it
        // in place. Still having 100 coins afterwards shows the 200 entry was taken only once.
        ActivityController<DailyQuizActivity> controller = Robolectric.buildActivity(DailyQuizActivity.class).setup();
        DailyQuizActivity first = controller.get();
        controller.recreate();
        assertEquals(100, AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        // The first instance's players must reach END, which means released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first.questionPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first.clockPlayer).getState());
    }

    @Test
    public void exitingBeforeTheQuestionShowsStartsNoTimerAfterwards() {
        AppPreferences.Companion.putObject("KEY_DAILY_QUESTION_CLASS", bundledQuiz());
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        DailyQuizActivity activity = (DailyQuizActivity) device.launch(DailyQuizActivity.class);
        // The test presses back right after launch, before the question appears, and confirms the
        // exit.
        device.back();
        tap("tv_option_yes");
        assertNull(device.current());
        // Waiting nine seconds goes past the point where the question would normally show. A
        // remaining time of 0 means no countdown was started for a screen that has gone.
        device.waitFor(9000);
        assertEquals(0, activity.getViewModel().getRemainingSeconds());
    }

    @Test
    public void rightAnswersClimbTheLadderUpToTheWinnerCode() {
        DailyQuizActivity activity = openDailyQuiz();
        lock(activity, true);
        // The first right answer is worth 5,000. Going on moves the index to 1 and the stage to 2,
        // where the screen shows 10,000.
        assertEquals("5,000", dialogText("tv_winning_amount"));
        tap("iv_next_stage_right");
        device.waitFor(8000);
        assertEquals(1, AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX"));
        assertEquals(2, activity.stageIndex);
        assertEquals("10,000", screenText("tv_amount"));

        // Setting stageIndex to the number of prize labels puts the next right answer at the top
        // of the ladder, so it brings the winner dialog instead of another question.
        activity.stageIndex = AppUtilsKt.prizeLabels.size();
        lock(activity, true);
        device.waitFor(500);
        // The English text of WinnerCodeListener is expected: the code's first part before "Code
        // is" and its second part on its own line. The OK button then ends the quiz.
        assertEquals("Congratulations! You are winner\n your Voucher Code is\nDAILY-5K-0417", dialogText("fake_view"));
        tap("tv_ok");
        assertNull(device.current());
    }

    @Test
    public void fiftyFiftyKeepsTheAnswerAndItsPairedLetterAndExitEndsTheQuiz() {
        DailyQuizActivity activity = openDailyQuiz();
        // For answer n, kept gives the letter that stays visible next to it. For example, answer 2
        // keeps B and C, so A and D must get colour 0.
        String[] kept = {"D", "C", "A", "A"};
        for (int answer = 1; answer <= 4; answer++) {
            TextView[] options = new TextView[4];
            for (int i = 0; i < 4; i++) {
                options[i] = screenTextView(OPTIONS[i]);
                // Every option is reset to opaque white first, so a colour 0 left over from the
                // previous round cannot pass as hidden.
                options[i].setTextColor(0xFFFFFFFF);
            }
            activity.highlightWrongOptions(String.valueOf(answer), kept[answer - 1]);
            for (int i = 0; i < 4; i++) {
                // Subtracting 'A' turns the kept letter into its option index.
                boolean stays = i == answer - 1 || i == kept[answer - 1].charAt(0) - 'A';
                assertEquals(OPTIONS[i] + " for answer " + answer, stays, options[i].getCurrentTextColor() != 0);
            }
        }
        tap("iv_back");
        tap("tv_option_yes");
        assertNull(device.current());
    }

    @Test
    public void timeOutAndTheDailyLifelines() {
        DailyQuizActivity activity = openDailyQuiz();
        int answer = Integer.parseInt(activity.model.regularQuiz.get(0).answer);
        // The 50-50 must hide exactly two of the four options.
        tap("iv_fifty");
        assertEquals(2, hiddenOptions());
        tap("iv_call");
        // The phone lifeline's dialog must show the letter of the correct answer.
        assertEquals(AppUtilsKt.optionLetter(String.valueOf(answer)), dialogText("tv_answer"));
        tap("tv_ok");
        tap("iv_audience");
        assertTrue(topDialog().findViewById(R.id.iv_people_pole) != null);
        tap("tv_ok");
        MediaPlayer firstQuestionMusic = activity.questionPlayer;
        // Flipping replaces the question with the next one in the set, and the first question's
        // music player must be released.
        tap("iv_flip");
        device.waitFor(8000);
        assertEquals(activity.model.regularQuiz.get(1).englishQuestion, screenText("tv_question"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstQuestionMusic).getState());

        // Leaving the flipped question unanswered for 42 more device seconds lets the timer run
        // out, which brings up the time-out message.
        device.waitFor(42000);
        assertEquals(activity.getString(R.string.time_out_english), dialogText("tv_response_message"));
    }
}
