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

    public final DashboardActivity this$0;
    public final Dialog val$b;

    public QuizConditionStartListener(DashboardActivity activity, Dialog dialog) {
        this.this$0 = activity;
        this.val$b = dialog;
    }

    @Override
    public void a(Object o1) {
        // Requests today's quiz for this device's id, shows the progress bar (0 is
        // View.VISIBLE), then observes the quiz and error live data with the
        // activity as lifecycle owner.
        DashboardActivity.getViewModel(this$0).loadDailyQuiz(AppUtilsKt.currentDate(), this$0.getAndroidId());
        ProgressBar bar = (ProgressBar) this$0.findCachedView(ViewIds.progress_dashboard);
        h_2.a(bar, "progress_dashboard");
        bar.setVisibility(0);
        DashboardActivity.getViewModel(this$0).getDailyReadyLiveData().observe(this$0, new QuizStartListener(this));
        DashboardActivity.getViewModel(this$0).getErrorMessage().observe(this$0, new QuizErrorListener(this));
    }
}
