/*
 * Handles a Unit event by cancelling the dialog, stopping the activity's media players and leaving
 * the quiz through exitQuiz, in that order.
 */
package app.quiz.ui.daily;

import android.app.Dialog;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;

import kotlin.Unit;

public final class DialogDismissObserver<T> implements f.d.m.b<Unit> {

    public final DailyQuizActivity activity;

    public final Dialog dialog;

    public DialogDismissObserver(DailyQuizActivity dailyQuizActivity, Dialog dialog) {
        this.activity = dailyQuizActivity;
        this.dialog = dialog;
    }

    @Override
    public void a(Unit unit) {
        this.dialog.cancel();
        DailyQuizActivity.stopPlayers(this.activity);
        DailyQuizActivity.exitQuiz(this.activity);
    }
}
