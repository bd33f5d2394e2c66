/*
 * Click consumer for the phone-call lifeline dialog's OK button: any value it receives simply
 * cancels the dialog it holds.
 */
package com.calronex.online.ui.dailyQuiz;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class PersonalCallOkHandler<T> implements Consumer<T> {
    public final Dialog dialog;

    public PersonalCallOkHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(T value) {
        this.dialog.cancel();
    }
}
