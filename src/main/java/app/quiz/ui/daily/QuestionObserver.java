/*
 * LiveData observer that installs each new QuizData on the daily quiz activity. It stores the data
 * as the activity's model, replaces the clock, clap and right-answer MediaPlayers, then loads the
 * question at the saved DAILY_QUIZ_INDEX. That index is 0 when nothing was saved.
 */
package app.quiz.ui.daily;

import android.media.MediaPlayer;

import app.quiz.data.AppPreferences;
import app.quiz.data.QuizData;

import com.calronex.online.R;
import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;

import androidx.lifecycle.Observer;

import g.m.c.h_2;

public final class QuestionObserver<T> implements Observer<QuizData> {

    public final DailyQuizActivity activity;

    public QuestionObserver(DailyQuizActivity dailyQuizActivity) {
        this.activity = dailyQuizActivity;
    }

    @Override
    public void onChanged(QuizData questionModel) {
        DailyQuizActivity dailyQuizActivity = this.activity;
        h_2.a(questionModel, "questionModel");
        dailyQuizActivity.model = questionModel;
        // Players are created before loadQuestion because loading a question can start playing
        // them; those built for earlier quiz data are released first.
        if (dailyQuizActivity.clockPlayer != null) {
            dailyQuizActivity.clockPlayer.release();
            dailyQuizActivity.clapPlayer.release();
            dailyQuizActivity.rightPlayer.release();
        }
        MediaPlayer create = MediaPlayer.create(this.activity, R.raw.clock);
        h_2.a((Object) create, "MediaPlayer.create(this, R.raw.clock)");
        DailyQuizActivity.setClockPlayer(this.activity, create);
        MediaPlayer create2 = MediaPlayer.create(this.activity, R.raw.clap_new);
        h_2.a((Object) create2, "MediaPlayer.create(this, R.raw.clap_new)");
        DailyQuizActivity.setClapPlayer(this.activity, create2);
        MediaPlayer create3 = MediaPlayer.create(this.activity, R.raw.bilkul_sahi);
        h_2.a((Object) create3, "MediaPlayer.create(this, R.raw.bilkul_sahi)");
        DailyQuizActivity.setRightPlayer(this.activity, create3);

        // A resumed quiz continues from the index that CorrectAnswerObserver saved.
        int intDefault0 = AppPreferences.companion.getIntDefault0("DAILY_QUIZ_INDEX");
        activity.loadQuestion(intDefault0);
    }
}
