/*
 * Updates the countdown label on each timer emission and drives the ticking sound and the time-out
 * path. While the activity is resumed and sound is not switched off in preferences, each tick
 * starts the clock player. When the value drops below 1, it recreates the clock player if it was
 * playing and shows the result dialog with true. It then stops the question audio, resets the
 * label and tells the view model the timer is no longer running.
 */
package app.quiz.viewmodel;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatTextView;

import com.calronex.online.R;
import com.calronex.online.ui.main.MainActivity;

import androidx.lifecycle.Observer;

import app.quiz.core.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.data.AppPreferences;

public final class TimerTickListener<T> implements Observer<Integer> {
    public final MainActivity activity;

    public TimerTickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Integer num) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.activity.getCachedView(ViewIds.tv_timer);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_timer");
        appCompatTextView.setText(String.valueOf(num.intValue()));
        // Nothing here checks whether the clock player is already playing, so start() is called
        // once per tick.
        if (this.activity.resumed) {
            if (!AppPreferences.companion.getBoolean("KEY_IS_SOUND_OFF")) {
                MainActivity.getClockPlayer(this.activity).start();
            }
        }
        // Zero and negative values both count as time out, so a tick of 0 ends the round.
        if (num.intValue() < 1) {
            if (MainActivity.getClockPlayer(this.activity).isPlaying()) {
                MainActivity.getClockPlayer(this.activity).stop();
                // Releasing leaves the old player unusable, so a new one is created for the next
                // round's ticking.
                MainActivity.getClockPlayer(this.activity).release();
                MainActivity mainActivity = this.activity;
                MediaPlayer clockPlayer = MediaPlayer.create(mainActivity, R.raw.clock);
                Intrinsics.checkExpressionValueIsNotNull(clockPlayer, "MediaPlayer.create(this, R.raw.clock)");
                MainActivity.setClockPlayer(mainActivity, clockPlayer);
            }
            this.activity.showResultDialog(true);
            if (MainActivity.getQuestionPlayer(this.activity).isPlaying()) {
                MainActivity.getQuestionPlayer(this.activity).stop();
            }
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.activity.getCachedView(ViewIds.tv_timer);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tv_timer");
            appCompatTextView2.setText("40");
            this.activity.getViewModel().setTimerRunning(false);
        }
    }
}
