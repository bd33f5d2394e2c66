package com.calronex.online.ui.main;

import android.app.Dialog;

import f.d.m.b;

import g.j_2;

/**
 * Click handler that only cancels the given dialog.
 */
public final class MainActivity$g<T> implements b<j_2> {

    public final Dialog dialog;

    public MainActivity$g(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 it) {
        this.dialog.cancel();
    }
}
