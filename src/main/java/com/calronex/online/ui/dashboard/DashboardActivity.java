/*
 * Runs the dashboard screen. onCreate sets the layout and stores the bundled question set in
 * AppPreferences if none is stored. It then creates the background MediaPlayer, spins the rewards
 * icon and subscribes a click listener to each button, passing every Disposable with the
 * activity's CompositeDisposable to d_2.a. ActionClickListener calls back through the static
 * getBgPlayer and open* helpers and shares the bgPlayer field: onPause and onStop stop the player,
 * onResume replaces it when sound is on, and onDestroy releases it. The dialog builders and
 * ActionHandler share one full-screen translucent dialog recipe, and the quiz dialogs read the
 * language flag for their text.
 */
package com.calronex.online.ui.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.quiz.core.ViewIds;
import app.quiz.data.AndroidIdActivity;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.QuizData;
import app.quiz.data.QuizResponse;
import dashboard.callbacks.QuizErrorListener;
import dashboard.callbacks.QuizStartListener;
import dashboard.callbacks.RatingRunnable;
import app.quiz.viewmodel.QuizViewModel;

import c.f.b.a.d.q.d_2;
import com.google.gson.Gson;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.calronex.online.R;

import ext.inject.viewmodel.ViewModelInjection;

import app.inject.core.params.ParamsHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import g.m.c.h_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;

import unnamed.ShareAppAction;

public final class DashboardActivity extends AndroidIdActivity {
    /**
     * Filled once in the static block with the single property reference that getViewModel looks
     * up.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Shared with ActionClickListener. onResume and the sound-on toggle both release this player
     * and assign a new one, so callers should read it afresh through getBgPlayer rather than keep
     * an old reference.
     */
    public MediaPlayer bgPlayer;
    /**
     * Created on the first findCachedView call; maps int view ids to views.
     */
    public HashMap viewCache;
    /**
     * A Kotlin Lazy, so the QuizViewModel is obtained on the first getValue call made by
     * getViewModel, not when the activity is constructed.
     */
    public final Lazy viewModelDelegate = ViewModelInjection.viewModel(this,
            Reflection.getOrCreateKotlinClass(QuizViewModel.class), null, null, null, ParamsHolder.INSTANCE);

    static {
        // Runs once at class load, before any instance exists, so propertyDelegates always has its
        // one slot filled when getViewModel indexes it.
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DashboardActivity.class), "mViewModel",
                "getMViewModel()Lcom/calronex/online/ui/main/MainViewModel;");
        Reflection.property1(property);
        delegates[0] = property;
        propertyDelegates = delegates;
    }

    /**
     * Static accessor; the result comes solely from the delegate's getValue.
     */
    public static final QuizViewModel getViewModel(DashboardActivity activity) {
        Lazy delegate = activity.viewModelDelegate;
        KProperty property = propertyDelegates[0];
        return (QuizViewModel) delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call; otherwise findViewById returns
        // null and that null is cached.
        setContentView(R.layout.activity_dashboard);

        Intent intent = getIntent();
        h_2.a((Object) intent, "intent");
        if (intent.getExtras() != null) {
            getIntent().getBooleanExtra("KEY_IS_FROM_SPLASH", false);
        }

        Glide.with(this).load(Integer.valueOf(R.drawable.bg_main)).into((AppCompatImageView) findCachedView(ViewIds.iv_background));
        // The asset is parsed only while no QuizData is stored under KEY_QUESTION_CLASS, so later
        // launches reuse the stored object.
        if (AppPreferences.companion.getObject("KEY_QUESTION_CLASS", QuizData.class) == null) {
            AppPreferences.Companion companion = AppPreferences.companion;
            // Load the bundled question set from assets
            String json;
            try {
                InputStream stream = getAssets().open("question_data.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e("Local Error==>", e1.toString());
                // On any read failure json is null, and Gson.fromJson returns null for a null
                // string, so quizData is null at the following step.
                json = null;
            }
            Type type = new QuizResponse().getType();
            // Gson builds whatever Type QuizResponse reports, and the result is cast to QuizData,
            // so the two must agree or a ClassCastException follows.
            QuizData quizData = (QuizData) new Gson().fromJson(json, type);
            Log.e("Local Data", "Success");
            h_2.a(quizData, "AssetsData.getAssetJsonData(this)");
            // Written under the same key the guard tests, which is what keeps this block from
            // running on later creates.
            companion.putObject("KEY_QUESTION_CLASS", quizData);
        }
        // This first player is not started here. onResume, which follows onCreate, releases it and
        // starts a fresh one when sound is on; with sound off it stays idle.
        MediaPlayer create = MediaPlayer.create(this, R.raw.dashboard_bg_sound);
        h_2.a((Object) create, "MediaPlayer.create(this, R.raw.dashboard_bg_sound)");
        this.bgPlayer = create;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5f on each axis, so the rewards icon
        // spins about its own centre.
        RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        // -1 is Animation.INFINITE; with 2000 ms per turn and a linear interpolator, the spin runs
        // at a steady 180 degrees per second.
        rotate.setRepeatCount(-1);
        rotate.setDuration(2000);
        ((AppCompatImageView) findCachedView(ViewIds.iv_rewards_play)).startAnimation(rotate);
        // The icon follows the stored language flag at start; ActionClickListener codes 5 and 6
        // change both the flag and the icon later.
        if (!AppPreferences.companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            Glide.with(this).load(Integer.valueOf(R.drawable.icon_switch_english)).into((AppCompatImageView) findCachedView(ViewIds.iv_language));
        } else {
            Glide.with(this).load(Integer.valueOf(R.drawable.icon_switch_hindi)).into((AppCompatImageView) findCachedView(ViewIds.iv_language));
        }
        View backButton = findCachedView(ViewIds.iv_back_dashboard);
        h_2.a((Object) backButton, "iv_back_dashboard");
        // Each button gets an ActionClickListener whose code picks the behaviour: 0 back, 1 daily
        // quiz, 2 rewards, 3 privacy, 4 sound, 5 English, 6 Hindi. Each Disposable goes to d_2.a
        // together with the activity's CompositeDisposable.
        Disposable backClicks = d_2.a((View) (AppCompatImageView) backButton).subscribe(new ActionClickListener(0, this));
        h_2.a((Object) backClicks, "iv_back_dashboard.thrott…RattingDialog()\n        }");
        d_2.a(backClicks, getDisposables());
        View cashButton = findCachedView(ViewIds.iv_cash_play);
        h_2.a((Object) cashButton, "iv_cash_play");
        Disposable cashClicks = d_2.a((View) (AppCompatImageView) cashButton).subscribe(new ActionClickListener(1, this));
        h_2.a((Object) cashClicks, "iv_cash_play.throttleCli…)\n            }\n        }");
        d_2.a(cashClicks, getDisposables());
        View rewardsButton = findCachedView(ViewIds.iv_rewards_play);
        h_2.a((Object) rewardsButton, "iv_rewards_play");
        Disposable rewardsClicks = d_2.a((View) (AppCompatImageView) rewardsButton).subscribe(new ActionClickListener(2, this));
        h_2.a((Object) rewardsClicks, "iv_rewards_play.throttle…)\n            }\n        }");
        d_2.a(rewardsClicks, getDisposables());
        View privacyButton = findCachedView(ViewIds.iv_privacy);
        h_2.a((Object) privacyButton, "iv_privacy");
        Disposable privacyClicks = d_2.a((View) (AppCompatImageView) privacyButton).subscribe(new ActionClickListener(3, this));
        h_2.a((Object) privacyClicks, "iv_privacy.throttleClick…)\n            }\n        }");
        d_2.a(privacyClicks, getDisposables());
        View worksButton = findCachedView(ViewIds.iv_works);
        h_2.a((Object) worksButton, "iv_works");
        // iv_works is the one button handled by the inner ActionHandler rather than by a coded
        // ActionClickListener.
        Disposable worksClicks = d_2.a((View) (AppCompatImageView) worksButton).subscribe(new ActionHandler());
        h_2.a((Object) worksClicks, "iv_works.throttleClicks(\u2026N\n            )\n        }");
        d_2.a(worksClicks, getDisposables());
        View soundButton = findCachedView(ViewIds.iv_sound);
        h_2.a((Object) soundButton, "iv_sound");
        Disposable soundClicks = d_2.a((View) (AppCompatImageView) soundButton).subscribe(new ActionClickListener(4, this));
        h_2.a((Object) soundClicks, "iv_sound.throttleClicks(…)\n            }\n        }");
        d_2.a(soundClicks, getDisposables());
        View englishView = findCachedView(ViewIds.view_english);
        h_2.a((Object) englishView, "view_english");
        Disposable englishClicks = d_2.a(englishView).subscribe(new ActionClickListener(5, this));
        h_2.a((Object) englishClicks, "view_english.throttleCli…to(iv_language)\n        }");
        d_2.a(englishClicks, getDisposables());
        View hindiView = findCachedView(ViewIds.view_hindi);
        h_2.a((Object) hindiView, "view_hindi");
        Disposable hindiClicks = d_2.a(hindiView).subscribe(new ActionClickListener(6, this));
        h_2.a((Object) hindiClicks, "view_hindi.throttleClick…to(iv_language)\n        }");
        d_2.a(hindiClicks, getDisposables());
    }

    /**
     * Click handler of iv_works that shows the winner-info popup; ShareAppAction reaches the
     * activity through it.
     */
    public final class ActionHandler implements f.d.m.b {
        public final DashboardActivity getActivity() {
            return DashboardActivity.this;
        }

        @Override
        public void a(Object o1) {
            // Uses the same full-screen translucent recipe as the show*Dialog builders, with the
            // popup_winner_info layout.
            Dialog dialog = new Dialog(DashboardActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.popup_winner_info);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window == null) {
                h_2.a();
                // Without a window, the click aborts with a NullPointerException and no dialog is
                // shown.
                throw null;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            window.setAttributes(attributes);
            Window window1 = dialog.getWindow();
            if (window1 == null) {
                h_2.a();
                throw null;
            }
            window1.setLayout(-1, -1);
            window.addFlags(67108864);
            AppCompatTextView okView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
            h_2.a(okView, "dialog.tv_ok");
            Disposable okClicks = d_2.a(okView).subscribe(new ShareAppAction(0, dialog));
            h_2.a(okClicks, "dialog.tv_ok.throttleCli\u2026og.cancel()\n            }");
            d_2.a(okClicks, DashboardActivity.getActivityDisposables(DashboardActivity.this));
            AppCompatImageView shareView = (AppCompatImageView) dialog.findViewById(ViewIds.iv_share);
            h_2.a(shareView, "dialog.iv_share");
            // Here `this` is the ActionHandler click listener, not the dialog and not the
            // activity.
            Disposable shareClicks = d_2.a(shareView).subscribe(new ShareAppAction(1, this));
            h_2.a(shareClicks, "dialog.iv_share.throttle\u2026lication\"))\n            }");
            d_2.a(shareClicks, DashboardActivity.this.getDisposables());
            dialog.show();
            Window window2 = dialog.getWindow();
            if (window2 == null) {
                h_2.a();
                throw null;
            }
            // setFlags(1024, 1024) changes only the FLAG_FULLSCREEN bit, matching the
            // addFlags(1024) of the other dialogs, and is applied after show().
            window2.setFlags(1024, 1024);
        }
    }

    /**
     * Used by ActionClickListener; a null bgPlayer never returns but ends in a throw.
     */
    public static final MediaPlayer getBgPlayer(DashboardActivity activity) {
        MediaPlayer player = activity.bgPlayer;
        if (player == null) {
            h_2.b("bgPlayer");
            throw null;
        }
        return player;
    }

    /**
     * Static route to the activity's CompositeDisposable, used by ActionHandler.
     */
    public static final CompositeDisposable getActivityDisposables(DashboardActivity activity) {
        return activity.getDisposables();
    }

    /**
     * These static wrappers let ActionClickListener, which holds the activity as an Object and
     * casts it, reach the instance dialog builders.
     */
    public static final void openQuizConditionDialog(DashboardActivity activity) {
        activity.showQuizConditionDialog();
    }

    public static final void openQuizInfoDialog(DashboardActivity activity) {
        activity.showQuizInfoDialog();
    }

    public static final void openRatingDialog(DashboardActivity activity) {
        activity.showRatingDialog();
    }

    /**
     * Returns the cached view for an id, or calls findViewById on a miss and stores the result
     * under the boxed id. A null result is stored too, but only a non-null hit returns early, so a
     * missing id is looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        HashMap hashMap = this.viewCache;
        View view = hashMap != null ? (View) hashMap.get(i) : null;
        if (view != null)
            return view;
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity never finishes here; the rating dialog's yes
        // button is what calls finishAffinity.
        showRatingDialog();
    }

    /**
     * Stops playback if it is playing, then releases the player. A stopped MediaPlayer cannot
     * start again without prepare, which is why onResume and the sound toggle create a fresh player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer == null) {
            h_2.b("bgPlayer");
            throw null;
        }
        if (mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = this.bgPlayer;
            if (mediaPlayer2 == null) {
                h_2.b("bgPlayer");
                throw null;
            }
            mediaPlayer2.stop();
        }
        // release() runs whether or not playback was active, so the player is freed on every
        // destroy.
        mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the player but keeps it; onResume replaces it rather than restarting it.
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer == null) {
            h_2.b("bgPlayer");
            throw null;
        }
        if (mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = this.bgPlayer;
            if (mediaPlayer2 == null) {
                h_2.b("bgPlayer");
                throw null;
            }
            mediaPlayer2.stop();
        }
    }

    @Override
    public void onResume() {
        // With sound on, every resume releases bgPlayer and replaces it with a new looping player,
        // because the previous one was stopped in onPause.
        super.onResume();
        // With sound off only the icon changes; bgPlayer stays stopped and is not replaced.
        if (AppPreferences.companion.getBoolean("KEY_IS_SOUND_OFF")) {
            ((AppCompatImageView) findCachedView(ViewIds.iv_sound)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_volume_off));
        } else {
            ((AppCompatImageView) findCachedView(ViewIds.iv_sound)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_volume_on));
            MediaPlayer create = MediaPlayer.create(this, R.raw.dashboard_bg_sound);
            h_2.a((Object) create, "MediaPlayer.create(this, R.raw.dashboard_bg_sound)");
            // The previous player, from onCreate or an earlier resume, is released before the
            // swap, so each resume leaves one live player.
            this.bgPlayer.release();
            this.bgPlayer = create;
            MediaPlayer mediaPlayer = this.bgPlayer;
            if (mediaPlayer == null) {
                h_2.b("bgPlayer");
                throw null;
            }
            mediaPlayer.setLooping(true);
            MediaPlayer mediaPlayer2 = this.bgPlayer;
            if (mediaPlayer2 == null) {
                h_2.b("bgPlayer");
                throw null;
            }
            mediaPlayer2.start();
        }
        // 128 is FLAG_KEEP_SCREEN_ON, so the display stays awake while the dashboard is in front.
        getWindow().addFlags(128);
        // The first resume ever only sets KEY_IS_SECOND_TIME. Later resumes read KEY_DIALOG_SHOW
        // when KEY_DIALOG_COUNT is positive and divisible by 4, so counts 4 and 8 pass while 0 and
        // 6 do not.
        if (!AppPreferences.companion.getBoolean("KEY_IS_SECOND_TIME")) {
            AppPreferences.companion.putBoolean("KEY_IS_SECOND_TIME", true);
        } else if (AppPreferences.companion.getIntDefault0("KEY_DIALOG_COUNT") > 0
                && AppPreferences.companion.getIntDefault0("KEY_DIALOG_COUNT") % 4 == 0) {
            AppPreferences.companion.getBoolean("KEY_DIALOG_SHOW");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // isPlaying guards stop(), so after onPause has already stopped playback this does
        // nothing.
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer == null) {
            h_2.b("bgPlayer");
            throw null;
        }
        if (mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = this.bgPlayer;
            if (mediaPlayer2 == null) {
                h_2.b("bgPlayer");
                throw null;
            }
            mediaPlayer2.stop();
        }
    }

    /**
     * Shows the warning before the daily quiz; ActionClickListener opens it when every gate
     * passes. The message text follows the language flag and the coin line is hidden. Start hands
     * the activity and dialog to QuizConditionStartListener, and Cancel uses CancelDialogListener.
     */
    public final void showQuizConditionDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must come before setContentView, since
        // Android rejects feature requests once content is added.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_daily_quiz_condition);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Every getWindow result is checked; a null at any of the three calls ends in throw null,
        // and only the innermost path reaches the return.
        if (!(window == null)) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER.
            attributes.gravity = 17;
            window.setAttributes(attributes);
            Window window2 = dialog.getWindow();
            if (!(window2 == null)) {
                // -1 is MATCH_PARENT for width and height, so the dialog fills the screen;
                // 67108864 is FLAG_TRANSLUCENT_STATUS.
                window2.setLayout(-1, -1);
                window.addFlags(67108864);
                TextView textView = null;
                // The message language follows KEY_LANGUAGE_HINDI as stored at the moment the
                // dialog opens.
                if (AppPreferences.companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                    TextView messageView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_error_message);
                    h_2.a((Object) messageView, "dialog.tv_error_message");
                    textView = messageView;
                    textView.setText("\u092f\u0926\u093f \u0906\u092a quiz \u0936\u0941\u0930\u0942 \u0915\u0930\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u091b\u094b\u0921\u093c \u0926\u0947\u0924\u0947 \u0939\u0948\u0902, \u0924\u094b \u0906\u092a \u0906\u091c \u0915\u0947 \u0932\u093f\u090f quiz \u0915\u094b \u092b\u093f\u0930 \u0938\u0947 \u0936\u0941\u0930\u0942 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947, \u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0938 quiz \u0915\u094b \u0916\u0947\u0932\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?");
                } else {
                    TextView messageView2 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_error_message);
                    h_2.a((Object) messageView2, "dialog.tv_error_message");
                    textView = messageView2;
                    textView.setText("If you leave quiz after started, you will not able to restart quiz for today, Do you Sure to Play this quiz?");
                }
                TextView textView2 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_coin);
                h_2.a((Object) textView2, "dialog.tv_coin");
                // 8 is View.GONE, so the coin line takes no space in this dialog.
                textView2.setVisibility(8);
                TextView textView3 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_error);
                h_2.a((Object) textView3, "dialog.tv_option_yes_error");
                textView3.setText("Start");
                TextView textView4 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_error);
                h_2.a((Object) textView4, "dialog.tv_option_no_error");
                textView4.setText("Cancle");
                TextView textView5 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_error);
                h_2.a((Object) textView5, "dialog.tv_option_yes_error");
                Disposable startClicks = d_2.a(textView5).subscribe(new QuizConditionStartListener(this, dialog));
                h_2.a((Object) startClicks, "dialog.tv_option_yes_err…\n            })\n        }");
                d_2.a(startClicks, getDisposables());
                TextView textView6 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_error);
                h_2.a((Object) textView6, "dialog.tv_option_no_error");
                Disposable cancelClicks = d_2.a(textView6).subscribe(new CancelDialogListener(dialog));
                h_2.a((Object) cancelClicks, "dialog.tv_option_no_erro…dialog.cancel()\n        }");
                d_2.a(cancelClicks, getDisposables());
                dialog.show();
                Window window3 = dialog.getWindow();
                if (!(window3 == null)) {
                    // FLAG_FULLSCREEN (1024) is added only after show().
                    window3.addFlags(1024);
                    return;
                }
                h_2.a();
                throw null;
            }
            h_2.a();
            throw null;
        }
        h_2.a();
        throw null;
    }

    /**
     * Shows the daily quiz rules and the coin balance in the same layout as the condition dialog,
     * with only the OK button visible; ActionClickListener opens it when any gate fails.
     */
    public final void showQuizInfoDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_daily_quiz_condition);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (!(window == null)) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            window.setAttributes(attributes);
            Window window2 = dialog.getWindow();
            if (!(window2 == null)) {
                window2.setLayout(-1, -1);
                window.addFlags(67108864);
                String coins = "Your Coins : ";
                TextView textView = null;
                if (AppPreferences.companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                    TextView messageView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_error_message);
                    h_2.a((Object) messageView, "dialog.tv_error_message");
                    textView = messageView;
                    textView.setText("\u0906\u092a \u0907\u0938 Quiz \u0915\u094b \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u0947\u0935\u0932 \u090f\u0915 \u092c\u093e\u0930 \u0938\u0941\u092c\u0939 11 \u092c\u091c\u0947 \u0938\u0947 \u0930\u093e\u0924 11 \u092c\u091c\u0947 \u0915\u0947 \u092c\u0940\u091a \u0928\u094d\u092f\u0942\u0928\u0924\u092e 200 Ultimate Quiz coins \u0915\u0947 \u0938\u093e\u0925 \u0916\u0947\u0932 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902");
                } else {
                    TextView messageView2 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_error_message);
                    h_2.a((Object) messageView2, "dialog.tv_error_message");
                    textView = messageView2;
                    textView.setText("You can play this Quiz only one time in a day between 11 AM to 11 PM with minimum 200 coins in Ultimate Quiz");
                }
                // A zero balance shows "Your Coins : 00". Any other count is appended as is, so
                // 150 gives "Your Coins : 150" and a negative count keeps its minus sign.
                if ((AppPreferences.companion.getIntDefault0("TOTAL_USER_COIN") == 0 ? 1 : 0) != 0) {
                    TextView textView2 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_coin);
                    h_2.a((Object) textView2, "dialog.tv_coin");
                    textView2.setText(coins + "00");
                } else {
                    TextView textView3 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_coin);
                    h_2.a((Object) textView3, "dialog.tv_coin");
                    textView3.setText(coins + AppPreferences.companion.getIntDefault0("TOTAL_USER_COIN"));
                }
                TextView textView4 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_error);
                h_2.a((Object) textView4, "dialog.tv_option_no_error");
                // View.GONE hides the no button, leaving OK and the cancelable back gesture as the
                // ways to close the dialog.
                textView4.setVisibility(8);
                TextView textView5 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_error);
                h_2.a((Object) textView5, "dialog.tv_option_yes_error");
                textView5.setText("OK");
                TextView textView6 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_error);
                h_2.a((Object) textView6, "dialog.tv_option_yes_error");
                // Both buttons use DialogDismissListener, whose modes 0 and 1 each cancel the
                // dialog.
                Disposable okClicks = d_2.a(textView6).subscribe(new DialogDismissListener(0, dialog));
                h_2.a((Object) okClicks, "dialog.tv_option_yes_err…dialog.cancel()\n        }");
                d_2.a(okClicks, getDisposables());
                TextView textView7 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_error);
                h_2.a((Object) textView7, "dialog.tv_option_no_error");
                Disposable cancelClicks = d_2.a(textView7).subscribe(new DialogDismissListener(1, dialog));
                h_2.a((Object) cancelClicks, "dialog.tv_option_no_erro…dialog.cancel()\n        }");
                d_2.a(cancelClicks, getDisposables());
                dialog.show();
                Window window3 = dialog.getWindow();
                if (!(window3 == null)) {
                    window3.addFlags(1024);
                    return;
                }
                h_2.a();
                throw null;
            }
            h_2.a();
            throw null;
        }
        h_2.a();
        throw null;
    }

    /**
     * Builds the rating popup: no cancels it, yes cancels it and calls finishAffinity, and a
     * Lottie animation read from assets plays, then is pinned to its first frame after 1500 ms.
     * Any throwable from the body, including the checked IOException from opening the asset,
     * leaves unchanged through sneakyThrow.
     */
    public final void showRatingDialog() {
        try {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.popup_ratting);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (!(window == null)) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = 17;
                window.setAttributes(attributes);
                Window window2 = dialog.getWindow();
                if (!(window2 == null)) {
                    window2.setLayout(-1, -1);
                    window.addFlags(67108864);
                    TextView textView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_ratting);
                    h_2.a((Object) textView, "dialog.tv_option_no_ratting");
                    Disposable noClicks = d_2.a(textView).subscribe(new CloseRatingListener(dialog));
                    h_2.a((Object) noClicks, "dialog.tv_option_no_ratt…dialog.cancel()\n        }");
                    d_2.a(noClicks, getDisposables());
                    TextView textView2 = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_ratting);
                    h_2.a((Object) textView2, "dialog.tv_option_yes_ratting");
                    Disposable yesClicks = d_2.a(textView2).subscribe(new f.d.m.b() {
                        @Override
                        public void a(Object o1) {
                            ((LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting)).cancelAnimation();
                            dialog.cancel();
                            // Within this activity, this is the one call that finishes it, along
                            // with the activities below it that share its affinity.
                            DashboardActivity.this.finishAffinity();
                        }
                    });
                    h_2.a((Object) yesClicks, "dialog.tv_option_yes_rat…inishAffinity()\n        }");
                    d_2.a(yesClicks, getDisposables());
                    Resources resources = getResources();
                    h_2.a((Object) resources, "resources");
                    // The animation JSON is read from assets every time the dialog opens.
                    InputStream stream = resources.getAssets().open("animation_rate.json");
                    h_2.a(stream, "resources.assets.open(\"animation_rate.json\")");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    // Read the whole animation file, closing the reader on both paths
                    String animationJson;
                    try {
                        animationJson = ViewModelInjection.readText(bufferedReader);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            // closeFinally closes the reader and attaches any close error as
                            // suppressed to the original throwable, which is then rethrown.
                            CloseableKt.closeFinally(bufferedReader, e1);
                        }
                    }
                    // On success the reader is closed with no cause, so a close error propagates
                    // on its own.
                    CloseableKt.closeFinally(bufferedReader, null);
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting);
                    // The second argument is Lottie's cache key, so repeated openings can reuse
                    // the parsed composition.
                    lottieAnimationView.setAnimationFromJson(animationJson, "animation_rate");
                    ((LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting)).playAnimation();
                    Handler handler = new Handler();
                    ResetAnimationRunnable resetAnimationRunnable = new ResetAnimationRunnable(dialog);
                    // new Handler() binds to the calling thread's Looper, so
                    // ResetAnimationRunnable runs on that thread 1500 ms later, even if the dialog
                    // was cancelled by then.
                    handler.postDelayed(resetAnimationRunnable, 1500);
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) dialog.findViewById(ViewIds.animation_ratting);
                    h_2.a((Object) lottieAnimationView2, "dialog.animation_ratting");
                    Disposable animationClicks = d_2.a(lottieAnimationView2).subscribe(new RatingAnimationClickListener(this, dialog));
                    h_2.a((Object) animationClicks, "dialog.animation_ratting…LOG_SHOW, true)\n        }");
                    d_2.a(animationClicks, getDisposables());
                    dialog.show();
                    Window window3 = dialog.getWindow();
                    if (!(window3 == null)) {
                        window3.addFlags(1024);
                        return;
                    }
                    h_2.a();
                    throw null;
                }
                h_2.a();
                throw null;
            }
            h_2.a();
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; this throw only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original object is thrown as is.
        throw (T) thrown;
    }
}
