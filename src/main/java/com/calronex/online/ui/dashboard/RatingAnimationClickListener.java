/*
 * On a tap, plays part of the rating dialog's animation and, 750 ms later, runs RatingRunnable
 * with this handler. It also stores true under KEY_DIALOG_SHOW in the app's preferences.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;
import android.os.Handler;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;
import dashboard.callbacks.RatingRunnable;

import com.airbnb.lottie.LottieAnimationView;

import f.d.m.b;

/**
 * Click handler of the rating dialog's animation; RatingRunnable opens the store page for it.
 */
public final class RatingAnimationClickListener implements b<Object> {

    public final DashboardActivity activity;
    public final Dialog dialog;

    public RatingAnimationClickListener(DashboardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Limits playback to the first half of the animation's progress, 0 to 0.5, before playing it.
     */
    @Override
    public void a(Object o1) {
        ((LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting)).setMinAndMaxProgress(0.0F, 0.5F);
        ((LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting)).playAnimation();
        new Handler().postDelayed(new RatingRunnable(this), 750L);
        AppPreferences.companion.putBoolean("KEY_DIALOG_SHOW", true);
    }
}
