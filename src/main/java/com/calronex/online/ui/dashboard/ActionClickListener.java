/*
 * Turns each dashboard click into one of seven actions on a DashboardActivity, chosen by the
 * integer code fixed at construction: the rating dialog, the daily quiz gate, opening
 * MainActivity, opening PrivacyPolicy, toggling background sound, and setting the language to
 * English or Hindi. onCreate builds one instance per button and subscribes it to that button's
 * clicks. The branches share state with the activity through AppPreferences keys and through the
 * activity's bgPlayer field, which the sound branch may replace.
 */
package com.calronex.online.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.calronex.online.R;
import com.calronex.online.ui.main.MainActivity;
import com.calronex.online.ui.privacy.PrivacyPolicy;

import f.d.m.b;

import g.m.c.h_2;

public final class ActionClickListener<T> implements b {
    /**
     * Selects the switch branch; onCreate uses 0 through 6, and any other value reaches the
     * default.
     */
    public final int action;
    /**
     * Typed Object but cast to DashboardActivity in every branch, so any other object fails with
     * ClassCastException on the first click.
     */
    public final Object dashboard;

    @Override
    public final void a(Object o) {
        switch (action) {
            case 0:
                {
                    // Code 0 is bound to the back icon and opens the same rating dialog as the
                    // system back key.
                    DashboardActivity.openRatingDialog((DashboardActivity) dashboard);
                    return;
                }
            case 1:
                {
                    if (AppUtilsKt.isNetworkAvailable((DashboardActivity) dashboard)) {
                        // Daily quiz: once a day, between 11:00 and 23:00, with at least 200 coins
                        if (!h_2.a((Object) AppPreferences.companion.getString("LAST_QUIZ_PLAY_DATE"), (Object) AppUtilsKt.currentDate())
                                && Integer.parseInt(AppUtilsKt.getCurrentHour()) < 23 && Integer.parseInt(AppUtilsKt.getCurrentHour()) >= 11
                                && AppPreferences.companion.getIntDefault0("TOTAL_USER_COIN") >= 200) {
                            // Reached only when every test holds. The tests run left to right and
                            // stop at the first failure, so the hour is parsed only after the date
                            // test passes. Hours 11 through 22 pass while 10 and 23 fail, 200
                            // coins pass while 199 fail, and a non-numeric hour makes parseInt
                            // throw NumberFormatException.
                            DashboardActivity.openQuizConditionDialog((DashboardActivity) dashboard);
                        } else {
                            // Any failed condition shows the rules dialog with the current coin
                            // balance instead.
                            DashboardActivity.openQuizInfoDialog((DashboardActivity) dashboard);
                        }
                    } else {
                        // When offline, no dialog opens; the toast duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText((DashboardActivity) dashboard, "Check internet connection", 0).show();
                    }
                    return;
                }
            case 2:
                {
                    if (AppUtilsKt.isNetworkAvailable((DashboardActivity) dashboard)) {
                        FragmentActivity activity = (DashboardActivity) dashboard;
                        // A negative request code means no result is delivered back, so this
                        // behaves like startActivity.
                        activity.startActivityForResult(new Intent(activity, MainActivity.class), -1, null);
                    } else {
                        Toast.makeText((DashboardActivity) dashboard, "Check internet connection", 0).show();
                    }
                    return;
                }
            case 3:
                {
                    if (AppUtilsKt.isNetworkAvailable((DashboardActivity) dashboard)) {
                        Activity activity = (DashboardActivity) dashboard;
                        activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                    } else {
                        Toast.makeText((DashboardActivity) dashboard, "Check internet connection", 0).show();
                    }
                    return;
                }
            case 4:
                {
                    // A true flag means sound is off now, so this branch turns it on in order:
                    // icon, then flag, then playback.
                    if (AppPreferences.companion.getBoolean("KEY_IS_SOUND_OFF")) {
                        ((AppCompatImageView) ((DashboardActivity) dashboard).findCachedView(ViewIds.iv_sound))
                                .setImageDrawable(ContextCompat.getDrawable((DashboardActivity) dashboard, R.drawable.icon_volume_on));
                        AppPreferences.companion.putBoolean("KEY_IS_SOUND_OFF", false);
                        if (!DashboardActivity.getBgPlayer((DashboardActivity) dashboard).isPlaying()) {
                            DashboardActivity activity = (DashboardActivity) dashboard;
                            // A player that is not playing may already be stopped and cannot
                            // restart, so it is released and a new one replaces bgPlayer before
                            // start().
                            MediaPlayer player = MediaPlayer.create(activity, R.raw.dashboard_bg_sound);
                            h_2.a(player, "MediaPlayer.create(this, R.raw.dashboard_bg_sound)");
                            activity.bgPlayer.release();
                            activity.bgPlayer = player;
                        }
                        // Runs on both paths, starting either the new player or the one already
                        // playing, which simply keeps playing.
                        DashboardActivity.getBgPlayer((DashboardActivity) dashboard).start();
                    } else {
                        ((AppCompatImageView) ((DashboardActivity) dashboard).findCachedView(ViewIds.iv_sound))
                                .setImageDrawable(ContextCompat.getDrawable((DashboardActivity) dashboard, R.drawable.icon_volume_off));
                        // onResume reads this flag, so while it is set a later resume leaves the
                        // player stopped and does not replace it.
                        AppPreferences.companion.putBoolean("KEY_IS_SOUND_OFF", true);
                        if (DashboardActivity.getBgPlayer((DashboardActivity) dashboard).isPlaying()) {
                            DashboardActivity.getBgPlayer((DashboardActivity) dashboard).setLooping(true);
                        }
                        // The stopped player stays in bgPlayer; the next sound-on click sees it is
                        // not playing and replaces it.
                        DashboardActivity.getBgPlayer((DashboardActivity) dashboard).stop();
                    }
                    return;
                }
            case 5:
                {
                    // Codes 5 and 6 only store the flag and swap the icon; the dialogs read
                    // KEY_LANGUAGE_HINDI each time they open, so the text changes on the next one.
                    AppPreferences.companion.putBoolean("KEY_LANGUAGE_HINDI", false);
                    Glide.with((DashboardActivity) dashboard).load(Integer.valueOf(R.drawable.icon_switch_english))
                            .into((AppCompatImageView) ((DashboardActivity) dashboard).findCachedView(ViewIds.iv_language));
                    return;
                }
            case 6:
                {
                    AppPreferences.companion.putBoolean("KEY_LANGUAGE_HINDI", true);
                    Glide.with((DashboardActivity) dashboard).load(Integer.valueOf(R.drawable.icon_switch_hindi))
                            .into((AppCompatImageView) ((DashboardActivity) dashboard).findCachedView(ViewIds.iv_language));
                    return;
                }
            default:
                // Any code outside 0 to 6 ends here with a NullPointerException.
                throw null;
        }
    }

    public ActionClickListener(int action, Object dashboard) {
        this.action = action;
        this.dashboard = dashboard;
    }
}
