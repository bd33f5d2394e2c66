/*
 * Reacts to newly loaded quiz data by storing it on the activity, recreating the clock, clap and
 * right-answer sound players, and showing the question at the saved index. Any players already
 * present are released before new ones are made. The index comes from KEY_CURRENT_QUESTION, the
 * same preference AnswerListener advances, so a reload resumes at the stored question rather than
 * the first.
 */
package app.quiz.viewmodel;

import android.media.MediaPlayer;

import com.calronex.online.R;
import com.calronex.online.ui.main.MainActivity;

import androidx.lifecycle.Observer;

import app.quiz.data.QuizData;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.data.AppPreferences;

public final class QuestionLoadListener<T> implements Observer<QuizData> {
    public final MainActivity activity;

    public QuestionLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(QuizData quizData) {
        // A null emission fails here before the activity's model is replaced.
        Intrinsics.checkExpressionValueIsNotNull(quizData, "questionModel");
        this.activity.model = quizData;
        MainActivity mainActivity = this.activity;
        // Players built for earlier quiz data are released before they are replaced.
        if (mainActivity.clockPlayer != null) {
            // All three players are created together below, so a set clock player means the other
            // two exist as well.
            mainActivity.clockPlayer.release();
            mainActivity.clapPlayer.release();
            mainActivity.rightPlayer.release();
        }
        MediaPlayer clockPlayer = MediaPlayer.create(mainActivity, R.raw.clock);
        Intrinsics.checkExpressionValueIsNotNull(clockPlayer, "MediaPlayer.create(this, R.raw.clock)");
        MainActivity.setClockPlayer(mainActivity, clockPlayer);
        MainActivity mainActivity2 = this.activity;
        MediaPlayer clapPlayer = MediaPlayer.create(mainActivity2, R.raw.clap_new);
        Intrinsics.checkExpressionValueIsNotNull(clapPlayer, "MediaPlayer.create(this, R.raw.clap_new)");
        MainActivity.setClapPlayer(mainActivity2, clapPlayer);
        MainActivity mainActivity3 = this.activity;
        MediaPlayer rightPlayer = MediaPlayer.create(mainActivity3, R.raw.bilkul_sahi);
        Intrinsics.checkExpressionValueIsNotNull(rightPlayer, "MediaPlayer.create(this, R.raw.bilkul_sahi)");
        MainActivity.setRightPlayer(mainActivity3, rightPlayer);
        MainActivity mainActivity4 = this.activity;
        // Loading comes last so the new model and all three players are in place before the
        // question is shown.
        mainActivity4.loadQuestion(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION"));
    }
}
