/*
 * Click callback that cancels the dialog it holds, doing the same for mode 0 and mode 1;
 * showQuizInfoDialog passes 0 for OK and 1 for the hidden no button.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;

import f.d.m.b;

public final class DialogDismissListener<T> implements b {
    public final int mode;
    public final Object dialog;

    @Override
    public final void a(Object o) {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ((Dialog) dialog).cancel();
            return;
        }
        ((Dialog) dialog).cancel();
    }

    public DialogDismissListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
