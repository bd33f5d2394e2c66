/*
 * Click callback that cancels the rating dialog it holds and leaves the activity open;
 * showRatingDialog binds it to the no button.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;

import f.d.m.b;

public final class CloseRatingListener<T> implements b {
    public final Dialog dialog;

    @Override
    public void a(Object o) {
        this.dialog.cancel();
    }

    public CloseRatingListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
