/*
 * Checks preference reads on a clean store and an object round trip: each typed getter returns the
 * default its name carries when the key is unset, and an object saved with putObject reads back
 * with its fields under the same key.
 */
package com.calronex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.quiz.data.AppPreferences;
import app.quiz.data.Question;
import app.quiz.data.QuizData;

import java.util.Collections;

import org.junit.Test;

public class PreferencesTest extends AppTestBase {
    @Test
    public void unsetKeysReadTheirDefaultsAndObjectsRoundTrip() {
        assertFalse(AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"));
        assertEquals("", AppPreferences.Companion.getString("LAST_API_CALL_DATE"));
        assertEquals(0, AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        assertEquals(3, AppPreferences.Companion.getIntDefault3("KEY_FIRST_AD_INDEX"));
        assertEquals(5, AppPreferences.Companion.getIntDefault5("KEY_REWARD_AD_INDEX"));
        assertEquals(6, AppPreferences.Companion.getIntDefault6("KEY_SECOND_AD_INDEX"));
        assertEquals(9, AppPreferences.Companion.getIntDefault9("KEY_THIRD_AD_INDEX"));
        assertEquals(12, AppPreferences.Companion.getIntDefault12("KEY_FOURTH_AD_INDEX"));
        // An object key that was never written reads as null rather than as an empty object.
        assertNull(AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData.class));

        // A one-question quiz is enough to show that the string fields survive the save and the
        // load.
        Question question = new Question();
        question.questionId = "7";
        question.englishQuestion = "Q?";
        question.answer = "3";
        QuizData quiz = new QuizData();
        quiz.regularQuiz = Collections.singletonList(question);
        AppPreferences.Companion.putObject("KEY_QUESTION_CLASS", quiz);
        QuizData back = (QuizData) AppPreferences.Companion.getObject("KEY_QUESTION_CLASS", QuizData.class);
        assertEquals("7", back.regularQuiz.get(0).questionId);
        assertEquals("Q?", back.regularQuiz.get(0).englishQuestion);
        assertEquals("3", back.regularQuiz.get(0).answer);
    }
}
