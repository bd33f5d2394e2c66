/*
 * On the start tap, asks the dashboard's view model for today's daily quiz, keyed by the current
 * date and the device's Android id, and shows the dashboard progress bar. It then observes the
 * ready and error live data, tied to the activity's lifecycle, with listeners that are handed this
 * object and so can reach its dialog.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;
import android.widget.ProgressBar;

import app.quiz.core.ViewIds;
import app.quiz.data.AppUtilsKt;
import dashboard.callbacks.QuizErrorListener;
import dashboard.callbacks.QuizStartListener;

import f.d.m.b;

import g.m.c.h_2;

/**
 * Start button of the daily quiz condition dialog; QuizStartListener and QuizErrorListener close
 * the dialog it holds.
 */
public final class QuizConditionStartListener implements b<Object> {

    public final DashboardActivity activity;
    public final Dialog dialog;

    public QuizConditionStartListener(DashboardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(Object o1) {
        DashboardActivity.getViewModel(activity).loadDailyQuiz(AppUtilsKt.currentDate(), activity.getAndroidId());
        ProgressBar bar = (ProgressBar) activity.findCachedView(ViewIds.progress_dashboard);
        // Throws Kotlin's null-check exception, naming progress_dashboard, if the cached lookup
        // found no view.
        h_2.a(bar, "progress_dashboard");
        // 0 is View.VISIBLE.
        bar.setVisibility(0);
        DashboardActivity.getViewModel(activity).getDailyReadyLiveData().observe(activity, new QuizStartListener(this));
        DashboardActivity.getViewModel(activity).getErrorMessage().observe(activity, new QuizErrorListener(this));
    }
}
