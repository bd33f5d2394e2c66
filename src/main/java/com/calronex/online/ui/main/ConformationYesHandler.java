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

    public final MainActivity this$0;
    public final Dialog dialog;

    public ConformationYesHandler(MainActivity this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.dialog = dialog;
    }

    @Override
    public void a(Unit unit) {
        MainActivity.getViewModelOf(this$0).setTimerRunning(false);
        dialog.cancel();
        // The 500 ms delay lets the dialog close before the quiz resumes.
        this$0.stepHandler.postDelayed(new ResumeQuizRunnable(this), 500L);
    }
}
