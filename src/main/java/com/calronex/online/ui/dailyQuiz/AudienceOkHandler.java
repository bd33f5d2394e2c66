/*
 * Click consumer for the audience-poll dialog's OK button: any value it receives just cancels the
 * dialog it holds.
 */
package com.calronex.online.ui.dailyQuiz;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class AudienceOkHandler<T> implements Consumer<T> {
    public final Dialog dialog;

    public AudienceOkHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(T value) {
        this.dialog.cancel();
    }
}
