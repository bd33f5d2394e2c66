package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.QuizData;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DailyQuizTest extends AppTestBase {
    private static final String[] OPTIONS = {"tv_option_a", "tv_option_b", "tv_option_c", "tv_option_d"};

    private DailyQuizActivity openDailyQuiz() throws Exception {
        QuizData quiz = new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("question_data.json"), StandardCharsets.UTF_8), QuizData.class);
        AppPreferences.Companion.putObject("KEY_DAILY_QUESTION_CLASS", quiz);
        AppPreferences.Companion.putInt("TOTAL_USER_COIN", 300);
        AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", 5);
        DailyQuizActivity activity = (DailyQuizActivity) device.launch(DailyQuizActivity.class);
        device.waitFor(8000);
        return activity;
    }

    private void lock(DailyQuizActivity activity, boolean right) {
        int answer = Integer.parseInt(activity.model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer) - 1;
        tap(OPTIONS[right ? answer : (answer + 1) % 4]);
        tap("tv_option_yes");
        device.waitFor(1000);
    }

    @Test
    public void chargesTheEntryCoinsAndAWrongAnswerEndsTheQuiz() throws Exception {
        DailyQuizActivity activity = openDailyQuiz();
        assertEquals(100, AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        assertEquals(AppUtilsKt.currentDate(), AppPreferences.Companion.getString("LAST_QUIZ_PLAY_DATE"));
        assertEquals(0, AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX"));
        assertEquals(activity.model.regularQuiz.get(0).englishQuestion, screenText("tv_question"));

        lock(activity, false);
        assertTrue(dialogText("tv_response_message").startsWith(activity.getString(R.string.right_answer_english)));
        tap("iv_next_stage");
        assertNull(device.current());
    }

    @Test
    public void rightAnswersClimbTheLadderUpToTheWinnerCode() throws Exception {
        DailyQuizActivity activity = openDailyQuiz();
        lock(activity, true);
        assertEquals("5,000", dialogText("tv_winning_amount"));
        tap("iv_next_stage_right");
        device.waitFor(8000);
        assertEquals(1, AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX"));
        assertEquals(2, activity.stageIndex);
        assertEquals("10,000", screenText("tv_amount"));

        activity.stageIndex = AppUtilsKt.prizeLabels.size();
        lock(activity, true);
        device.waitFor(500);
        assertEquals("Congratulations! You are winner\n your Voucher Code is\nDAILY-5K-0417", dialogText("fake_view"));
        tap("tv_ok");
        assertNull(device.current());
    }

    @Test
    public void timeOutAndTheDailyLifelines() throws Exception {
        DailyQuizActivity activity = openDailyQuiz();
        int answer = Integer.parseInt(activity.model.regularQuiz.get(0).answer);
        tap("iv_fifty");
        int hidden = 0;
        for (String option : OPTIONS) {
            hidden += ((TextView) activity.findViewById(activity.getResources().getIdentifier(option, "id", "com.calronex.online")))
                    .getCurrentTextColor() == 0 ? 1 : 0;
        }
        assertEquals(2, hidden);
        tap("iv_call");
        assertEquals(AppUtilsKt.optionLetter(String.valueOf(answer)), dialogText("tv_answer"));
        tap("tv_ok");
        tap("iv_audience");
        assertTrue(topDialog().findViewById(R.id.iv_people_pole) != null);
        tap("tv_ok");
        tap("iv_flip");
        device.waitFor(8000);
        assertEquals(activity.model.regularQuiz.get(1).englishQuestion, screenText("tv_question"));

        device.waitFor(42000);
        assertEquals(activity.getString(R.string.time_out_english), dialogText("tv_response_message"));
    }
}
