/*
 * Handles the two actions of a dialog shown over a MainActivity, chosen by selector. Selector 0
 * cancels the dialog and calls advanceQuestionOf. Selector 1 moves the KEY_CURRENT_QUESTION
 * preference to the next index, wrapping after the last, and adds one to questionsPlayed. It then
 * either sets lifelineType 0 and calls b() on the rewarded ad when its a() is true, or loads the
 * new question directly. Host and dialog are both held as Object and cast when used.
 */
package com.calronex.online.ui.main;

import android.app.Dialog;

import app.quiz.data.AppPreferences;
import app.quiz.data.Question;

import c.f.b.a.h.a.bf;

import f.d.m.b;

import kotlin.Unit;
import g.m.c.h_2;

import java.util.List;

public final class ResultDialogClickHandler<T> implements b<Unit> {

    /**
     * 0 or 1; other values reach throw null.
     */
    public final int selector;
    public final Object host;
    public final Object dialog;

    public ResultDialogClickHandler(int selector, Object host, Object dialog) {
        this.selector = selector;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    final public void a(Unit it) {
        switch (this.selector) {
            case 0: {
                ((Dialog) dialog).cancel();
                // The dialog is cancelled before advanceQuestionOf runs.
                MainActivity.advanceQuestionOf((MainActivity) host);
                return;
            }
            case 1: {
                int currentQuestion = AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION");
                List<Question> questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (questions == null) {
                    h_2.a();
                }
                // Wrap around once the last question has been reached
                int questionsSize = questions.size() - 1;
                // Worked example: with 10 questions, index 9 is reset to -1 and then incremented,
                // so the next index loaded is 0.
                if (currentQuestion == questionsSize) {
                    AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", -1);
                }
                // The increment happens after the wrap check, so the stored index already points
                // at the next question whichever branch follows.
                AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION") + 1);
                // In the ad branch no question is loaded here, and lifelineType is set before b()
                // is called. questionsPlayed grows by one on both paths, and the dialog is
                // cancelled only after the index and counter are updated.
                if (((bf) MainActivity.getRewardedVideoAd((MainActivity) host)).a()) {
                    ((MainActivity) host).lifelineType = 0;
                    ((bf) MainActivity.getRewardedVideoAd((MainActivity) host)).b();
                    ((MainActivity) host).questionsPlayed++;
                } else {
                    ((MainActivity) host).questionsPlayed++;
                    ((MainActivity) host).loadQuestion(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                }
                ((Dialog) dialog).cancel();
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
