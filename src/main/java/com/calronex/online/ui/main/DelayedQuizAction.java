/*
 * Runs one of two deferred steps on a MainActivity, chosen by an integer selector fixed at
 * construction. Selector 0 starts the activity's question player. Selector 1 sets the view model's
 * timer to running and makes the four option views and the four lifeline icons clickable again.
 * The host is kept as Object and cast to MainActivity inside run(), so it must be a MainActivity.
 * Any other selector makes run() throw.
 */
package com.calronex.online.ui.main;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.quiz.core.ViewIds;

import com.hanks.htextview.typer.TyperTextView;

import g.m.c.h_2;

public final class DelayedQuizAction implements Runnable {

    /**
     * Chooses the branch in run(). Only 0 and 1 are handled, and the value is final once set.
     */
    public final int selector;
    /**
     * Stored as Object but cast to MainActivity in both handled branches, so any other type fails
     * with ClassCastException when run() executes.
     */
    public final Object host;

    public DelayedQuizAction(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    final public void run() {
        switch (this.selector) {
            case 0: {
                MainActivity.getQuestionPlayer((MainActivity) host).start();
                return;
            }
            case 1: {
                // Re-enables the answer options and lifelines
                MainActivity.getViewModelOf((MainActivity) host).setTimerRunning(true);
                // Each option view is fetched through the activity's view cache as a TyperTextView
                // and used as a TextView only for setClickable. The eight views are independent,
                // so their order does not matter.
                TextView tv_option_a = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_a);
                h_2.a(tv_option_a, "tv_option_a");
                tv_option_a.setClickable(true);
                TextView tv_option_b = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_b);
                h_2.a(tv_option_b, "tv_option_b");
                tv_option_b.setClickable(true);
                TextView tv_option_c = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_c);
                h_2.a(tv_option_c, "tv_option_c");
                tv_option_c.setClickable(true);
                TextView tv_option_d = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_d);
                h_2.a(tv_option_d, "tv_option_d");
                tv_option_d.setClickable(true);
                // The lifeline icons are re-enabled the same way. setClickable does not change
                // visibility, so an icon already made invisible stays hidden even though it is
                // clickable again.
                AppCompatImageView iv_audience = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_audience);
                h_2.a(iv_audience, "iv_audience");
                iv_audience.setClickable(true);
                AppCompatImageView iv_call = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_call);
                h_2.a(iv_call, "iv_call");
                iv_call.setClickable(true);
                AppCompatImageView iv_fifty = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_fifty);
                h_2.a(iv_fifty, "iv_fifty");
                iv_fifty.setClickable(true);
                AppCompatImageView iv_flip = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_flip);
                h_2.a(iv_flip, "iv_flip");
                iv_flip.setClickable(true);
                return;
            }
            default: {
                // throw null raises a NullPointerException, so a selector other than 0 or 1 fails
                // at run time instead of doing nothing.
                throw null;
            }
        }
    }
}
