/*
 * Posted by showRatingDialog to run 1500 ms after the rating animation starts. It sets the Lottie
 * view's minimum and maximum progress both to 0, holding the animation at its first frame.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;

import app.quiz.core.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class ResetAnimationRunnable implements Runnable {
    public final Dialog dialog;

    public ResetAnimationRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ((LottieAnimationView) this.dialog.findViewById(ViewIds.animation_ratting)).setMinAndMaxProgress(0.0f, 0.0f);
    }
}
