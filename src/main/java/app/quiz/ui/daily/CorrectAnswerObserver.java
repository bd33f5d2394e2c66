/*
 * Moves the daily quiz on by one question when its Unit event arrives. It advances the saved
 * DAILY_QUIZ_INDEX, wrapping past the last question, and replaces any clap or right-answer player
 * still sounding. It then raises the activity's stageIndex, closes the dialog and its win
 * animation, loads the question at the new index and recomputes the adapter's selection.
 */
package app.quiz.ui.daily;

import android.app.Dialog;
import android.media.MediaPlayer;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.calronex.online.R;
import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;

import kotlin.Unit;
import g.m.c.h_2;

public final class CorrectAnswerObserver<T> implements f.d.m.b<Unit> {

    public final DailyQuizActivity activity;

    public final Dialog dialog;

    public CorrectAnswerObserver(DailyQuizActivity dailyQuizActivity, Dialog dialog) {
        this.activity = dailyQuizActivity;
        this.dialog = dialog;
    }

    @Override
    public void a(Unit unit) {
        int intDefault0 = AppPreferences.companion.getIntDefault0("DAILY_QUIZ_INDEX");

        // Requires the activity's model to hold a non-null regularQuiz list.
        int size = DailyQuizActivity.getModel(activity).regularQuiz.size();
        // Once the last question is reached the index resets to -1. The increment below then makes
        // it 0, so with 10 questions index 9 leads to question 0.
        if (intDefault0 == size - 1)
            AppPreferences.companion.putInt("DAILY_QUIZ_INDEX", -1);

        // The index is read again rather than reusing intDefault0, since the line above may have
        // stored -1; for example, with 10 questions index 4 becomes 5.
        AppPreferences.companion.putInt("DAILY_QUIZ_INDEX", AppPreferences.companion.getIntDefault0("DAILY_QUIZ_INDEX") + 1);
        // release() stops and frees a sounding player, so a fresh player for the same sound is
        // created and stored for the next use.
        if (DailyQuizActivity.getClapPlayer(activity).isPlaying()) {
            DailyQuizActivity.getClapPlayer(activity).release();
            MediaPlayer create = MediaPlayer.create(this.activity, R.raw.clap_new);
            h_2.a((Object) create, "MediaPlayer.create(this, R.raw.clap_new)");
            DailyQuizActivity.setClapPlayer(this.activity, create);
        }
        if (DailyQuizActivity.getRightPlayer(activity).isPlaying()) {
            DailyQuizActivity.getRightPlayer(activity).release();
            MediaPlayer create2 = MediaPlayer.create(this.activity, R.raw.bilkul_sahi);
            h_2.a((Object) create2, "MediaPlayer.create(this, R.raw.bilkul_sahi)");
            DailyQuizActivity.setRightPlayer(this.activity, create2);
        }

        // stageIndex must rise before the adapter selection below reads it.
        activity.stageIndex = DailyQuizActivity.getStageIndex(activity) + 1;
        ((LottieAnimationView) dialog.findViewById(ViewIds.animation_win)).cancelAnimation();
        dialog.cancel();
        activity.loadQuestion(AppPreferences.companion.getIntDefault0("DAILY_QUIZ_INDEX"));
        // The selected index is the prize label count minus the stage: with 15 labels and
        // stageIndex now 3 it selects 12, one index lower on each step.
        DailyQuizActivity.getAdapter(activity).setSelectedIndex(AppUtilsKt.prizeLabels.size() -  DailyQuizActivity.getStageIndex(activity));
        DailyQuizActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
