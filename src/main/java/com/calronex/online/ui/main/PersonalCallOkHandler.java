/*
 * Keeps a single Dialog and cancels it on every a(Unit) callback, doing nothing else.
 */
package com.calronex.online.ui.main;

import android.app.Dialog;

import f.d.m.b;

import kotlin.Unit;

public final class PersonalCallOkHandler<T> implements b<Unit> {

    public final Dialog dialog;

    public PersonalCallOkHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(Unit it) {
        dialog.cancel();
    }
}
