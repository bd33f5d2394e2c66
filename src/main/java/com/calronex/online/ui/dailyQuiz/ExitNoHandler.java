/*
 * Click consumer for the exit dialog's no button: it cancels the dialog it holds and leaves the
 * game running.
 */
package com.calronex.online.ui.dailyQuiz;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class ExitNoHandler<T> implements Consumer<T> {
    public final Dialog dialog;

    public ExitNoHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(T value) {
        this.dialog.cancel();
    }
}
