/*
 * Click consumer for the answer-confirmation dialog's no button: any value it receives cancels the
 * dialog and does nothing else.
 */
package com.calronex.online.ui.dailyQuiz;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class ConformationNoHandler<T> implements Consumer<T> {
    public final Dialog dialog;

    public ConformationNoHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(T value) {
        this.dialog.cancel();
    }
}
