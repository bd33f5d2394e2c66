package com.calronex.online.ui.main;

import android.app.Dialog;

import app.quiz.viewmodel.ResumeQuizRunnable;

import f.d.m.b;

import kotlin.Unit;

/**
 * Yes handler of the "are you sure" dialog: it stops the timer, closes the dialog and posts the
 * answer check.
 */
public final class ConformationYesHandler<T> implements b<Unit> {

    public final MainActivity activity;
    public final Dialog dialog;

    public ConformationYesHandler(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(Unit unit) {
        MainActivity.getViewModelOf(activity).setTimerRunning(false);
        dialog.cancel();
        // The 500 ms delay lets the dialog close before the quiz resumes.
        activity.stepHandler.postDelayed(new ResumeQuizRunnable(this), 500L);
    }
}
