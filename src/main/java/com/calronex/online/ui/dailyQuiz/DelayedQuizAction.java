/*
 * loadQuestion posts this on stepHandler to run one delayed step of showing a question, chosen by
 * mode.
 */
package com.calronex.online.ui.dailyQuiz;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.quiz.core.ViewIds;

import com.hanks.htextview.typer.TyperTextView;

/**
 * Mode 0 starts the question music, mode 1 starts the timer and enables the options and lifelines.
 */
public final class DelayedQuizAction implements Runnable {
    public final int mode;
    /**
     * Held as Object and cast to DailyQuizActivity on each use; any other type fails with
     * ClassCastException when the step runs.
     */
    public final Object activity;

    public DelayedQuizAction(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Any mode other than 0 or 1 throws a NullPointerException here.
                throw null;
            }
            // Mode 1 runs 7.5 s after loadQuestion: the timer starts, and the four options and
            // four lifelines become clickable, undoing the lock loadQuestion set.
            DailyQuizActivity.getQuizViewModel((DailyQuizActivity) this.activity).setTimerRunning(true);
            TextView textView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_a);
            textView.setClickable(true);
            textView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_b);
            textView.setClickable(true);
            textView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_c);
            textView.setClickable(true);
            textView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_d);
            textView.setClickable(true);
            ImageView imageView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_audience);
            imageView.setClickable(true);
            imageView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_call);
            imageView.setClickable(true);
            imageView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_fifty);
            imageView.setClickable(true);
            imageView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_flip);
            imageView.setClickable(true);
            return;
        }
        // Mode 0 starts the looping player that loadQuestion created; loadQuestion posts it only
        // when sound was on at scheduling time.
        DailyQuizActivity.getQuestionPlayer((DailyQuizActivity) this.activity).start();
    }
}
