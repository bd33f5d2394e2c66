/*
 * LiveData observer for the daily quiz countdown. Each value is shown in tv_timer, and the clock
 * sound is started while the activity is active and sound is on. The final branch resets the clock
 * player, shows the result dialog, stops the question player, puts 40 back on the display and
 * marks the timer stopped in the view model.
 */
package app.quiz.ui.daily;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatTextView;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;

import com.calronex.online.R;
import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;

import androidx.lifecycle.Observer;

import g.m.c.h_2;

public final class TimerObserver<T> implements Observer<Integer> {

    public final DailyQuizActivity activity;

    public TimerObserver(DailyQuizActivity dailyQuizActivity) {
        this.activity = dailyQuizActivity;
    }

    @Override
    public void onChanged(Integer num) {
        AppCompatTextView tv_timer = (AppCompatTextView) activity.findCachedViewById(
                ViewIds.tv_timer);
        h_2.a(tv_timer, "tv_timer");
        tv_timer.setText(String.valueOf(num.intValue()));
        // KEY_IS_SOUND_OFF reads false when unset, so the sound plays by default.
        if (activity.isActive && !AppPreferences.companion.getBoolean("KEY_IS_SOUND_OFF")) {
            DailyQuizActivity.getClockPlayer(activity).start();
        }
        if (h_2.a(num.intValue(), 1) < 0) {
            // A stopped MediaPlayer must be prepared again before it can start, so the clock
            // player is released and replaced with a fresh one ready for the next countdown.
            if (DailyQuizActivity.getClockPlayer(activity).isPlaying()) {
                DailyQuizActivity.getClockPlayer(activity).stop();
                DailyQuizActivity.getClockPlayer(activity).release();
                MediaPlayer create = MediaPlayer.create(this.activity, R.raw.clock);
                h_2.a((Object) create, "MediaPlayer.create(this, R.raw.clock)");
                DailyQuizActivity.setClockPlayer(this.activity, create);
            }
            activity.showResultDialog(true);
            if (DailyQuizActivity.getQuestionPlayer(activity).isPlaying()) {
                DailyQuizActivity.getQuestionPlayer(activity).stop();
            }
            AppCompatTextView tv_timer2 = (AppCompatTextView) activity.findCachedViewById(
                    ViewIds.tv_timer);
            h_2.a(tv_timer2, "tv_timer");
            tv_timer2.setText("40");
            activity.getViewModel().setTimerRunning(false);
        }
    }


}
