/*
 * Cancels the Dialog passed to its constructor each time its a(Unit) callback runs; it keeps no
 * other state.
 */
package com.calronex.online.ui.main;

import android.app.Dialog;

import f.d.m.b;

import kotlin.Unit;

public final class AudienceOkHandler<T> implements b<Unit> {

    public final Dialog dialog;

    public AudienceOkHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(Unit it) {
        dialog.cancel();
    }
}
