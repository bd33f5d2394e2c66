/*
 * Runs one session of a staged quiz game on a single screen, with a prize ladder shown in a list
 * beside it. The stored KEY_CURRENT_QUESTION index picks the question from model.regularQuiz.
 * loadQuestion resets the screen and posts timed reveal steps on stepHandler; the player's pick
 * lands in options, and checkAnswer compares it with the stored answer to open a right-answer,
 * result or winner dialog. Lifelines set hintUsed, which withholds the ten-coin bonus for that
 * question, and the rewarded-video flags feed D(), which uses lifelineType to grant a continue or
 * a lifeline. advanceQuestion moves the pointer and closes the session, either directly or after
 * an interstitial whose listeners read finishAfterAd.
 */
package com.calronex.online.ui.main;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.core.ViewIds;
import app.quiz.data.AndroidIdActivity;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.Question;
import app.quiz.data.QuizData;

import c.f.b.a.a.i_2;
import c.f.b.a.a.t.c_2;
import c.f.b.a.h.a.bf;
import c.f.b.a.h.a.w32;
import c.f.b.a.h.a.ye;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hanks.htextview.typer.TyperTextView;
import com.calronex.online.R;

import app.inject.core.params.ParamsHolder;
import app.quiz.viewmodel.AnswerListener;
import app.quiz.viewmodel.QuestionLoadListener;
import app.quiz.viewmodel.QuizViewModel;
import app.quiz.viewmodel.StagePriceAdapter;
import app.quiz.viewmodel.TimerTickListener;

import ext.inject.viewmodel.ViewModelInjection;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

/**
 * onCreate passes this activity to ((bf) rewardedVideoAd).a. The c_2 overrides below read and
 * write the reward flags that D() acts on.
 */
public final class MainActivity extends AndroidIdActivity implements c_2 {
    /**
     * Built once in the static initializer and holds a single property reference.
     */
    public static final KProperty[] delegatedProperties;
    public i_2 interstitialAd;
    public c.f.b.a.a.t.b rewardedVideoAd;
    /**
     * Set by a(ye) and cleared by n(). D() reads it together with videoCompleted to decide whether
     * the reward path runs.
     */
    public boolean rewardEarned;
    /**
     * Set by onRewardedVideoCompleted. Either this flag or rewardEarned is enough for D() to grant
     * the reward.
     */
    public boolean videoCompleted;
    /**
     * Set at the end of advanceQuestion once an ad has been asked to show. While it is true, the
     * ad listeners call finish() instead of reloading the current question.
     */
    public boolean finishAfterAd;
    public InterstitialAd fbInterstitialAd;
    public ActionBarDrawerToggle toggle;
    public DrawerLayout drawer;
    /**
     * True once a lifeline has been used on the current question. loadQuestion clears it, and
     * checkAnswer and showWinnerDialog skip the ten-coin bonus while it is set.
     */
    public boolean hintUsed;
    /**
     * Chooses what D() grants after a rewarded video: 0 reloads the current question, 1 opens the
     * call dialog and 2 opens the audience poll. With any other value the reward only raises
     * rewardAttempts.
     */
    public int lifelineType;
    /**
     * Counts rewards granted through D(). loadQuestion stops requesting rewarded video once the
     * count reaches 4, and showResultDialog hides the watch option when it is above 3.
     */
    public int rewardAttempts;
    public int questionsPlayed;
    /**
     * Created on first use by getCachedView; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;
    /**
     * Prize-ladder adapter. Its selected row is prizeLabels.size() - stage, set in onCreate and
     * again in D().
     */
    public StagePriceAdapter adapter;
    /**
     * Every lookup indexes regularQuiz with KEY_CURRENT_QUESTION, so that pointer must stay
     * between 0 and regularQuiz.size() - 1.
     */
    public QuizData model;
    public MediaPlayer clockPlayer;
    public MediaPlayer clapPlayer;
    public MediaPlayer questionPlayer;
    public MediaPlayer rightPlayer;
    /**
     * Runs the staggered steps of loadQuestion and the answer check; onDestroy drops those that
     * have not run yet.
     */
    public final Handler stepHandler = new Handler();
    /**
     * One-based stage number, and prize labels are read from the end of the list. Stage s reads
     * prizeLabels.get(size - s), so with 15 labels stage 1 is index 14 and stage 15 is index 0.
     */
    public int stage = 1;
    public final Lazy viewModel$delegate;
    /**
     * The answer value the player picked, which checkAnswer compares with Question.answer. It
     * starts as an empty string.
     */
    public String options;
    /**
     * True between onResume and onPause; it starts true.
     */
    public boolean resumed;
    public String pendingAnswer;

    static {
        // Builds the KProperty for the delegated "mViewModel" getter through Kotlin's reflection
        // helpers and keeps it in delegatedProperties.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "mViewModel", "getMViewModel()Lcom/calronex/online/ui/main/MainViewModel;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public MainActivity() {
        // No view model is created here. ViewModelInjection.viewModel returns a Lazy that
        // getViewModel() resolves on its first call.
        this.viewModel$delegate = ViewModelInjection.viewModel(this, Reflection.getOrCreateKotlinClass(QuizViewModel.class), null, null, null, ParamsHolder.INSTANCE);
        this.options = "";
        this.resumed = true;
        this.pendingAnswer = "";
    }

    /**
     * Locks in the player's choice and shows the outcome. The four options are made unclickable
     * first, so they stop responding while the result is shown; then options is compared with the
     * answer at KEY_CURRENT_QUESTION. A match on the last stage opens the winner dialog, any other
     * match opens the right-answer dialog, and a miss opens the result dialog. The looping
     * question sound is stopped after any branch, and checked exceptions, such as an IOException
     * from the asset, are rethrown unchecked.
     */
    public static final void checkAnswer(MainActivity activity) {
        try {
            ((TyperTextView) activity.getCachedView(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) activity.getCachedView(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) activity.getCachedView(ViewIds.tv_option_c)).setClickable(false);
            ((TyperTextView) activity.getCachedView(ViewIds.tv_option_d)).setClickable(false);
            String selected = activity.options;
            List<Question> questions = activity.model.regularQuiz;
            // Objects.equals treats two nulls as equal and a null against a string as unequal. A
            // null answer on only one side therefore counts as a miss.
            if (Objects.equals(selected, questions.get(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer)) {
                // Reaching stage prizeLabels.size() means the top prize. With 15 labels, a right
                // answer at stage 15 goes to showWinnerDialog instead of the per-stage dialog.
                if (activity.stage == AppUtilsKt.prizeLabels.size()) {
                    activity.showWinnerDialog();
                } else {
                    // Every dialog in this class is built this way. requestWindowFeature(1) drops
                    // the title, gravity 17 centres the window and setLayout(-1, -1) matches the
                    // parent in both directions. Flag 67108864 makes the status bar translucent,
                    // and setFlags(1024, 1024) after show() turns the window full screen. Because
                    // setCancelable(false) is set, back presses and outside taps do not close it.
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.popup_right_new);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = 17;
                    window.setAttributes(attributes);
                    dialog.getWindow().setLayout(-1, -1);
                    window.addFlags(67108864);
                    TextView responseMessage;
                    Resources resources;
                    int messageId;
                    // KEY_LANGUAGE_HINDI picks the Hindi or the English string resource. The same
                    // choice is made for each localized message below.
                    if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                        responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                        resources = activity.getResources();
                        messageId = R.string.congo_hindi;
                    } else {
                        responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                        resources = activity.getResources();
                        messageId = R.string.congo_english;
                    }
                    responseMessage.setText(resources.getString(messageId));
                    TextView winningAmount = (AppCompatTextView) dialog.findViewById(ViewIds.tv_winning_amount);
                    ArrayList<String> labels = AppUtilsKt.prizeLabels;
                    // Shows the prize of the stage just won. With 15 labels at stage 4 this reads
                    // index 15 - 4 = 11.
                    winningAmount.setText(labels.get(labels.size() - activity.stage));
                    AppCompatImageView nextStage = (AppCompatImageView) dialog.findViewById(ViewIds.iv_next_stage_right);
                    // AnswerListener gets the activity and this dialog. As with every click
                    // subscription in this class, the Disposable is then passed together with
                    // getDisposables() to d_2.a.
                    Disposable nextClicks = c.f.b.a.d.q.d_2.a(nextStage).subscribe(new AnswerListener(activity, dialog));
                    c.f.b.a.d.q.d_2.a(nextClicks, activity.getDisposables());
                    // The clap plays unless KEY_IS_SOUND_OFF is true. clapPlayer must already have
                    // been assigned through setClapPlayer.
                    if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF")) {
                        activity.clapPlayer.start();
                    }
                    // The whole Lottie JSON is read into one string as UTF-8 through an
                    // 8192-character buffer. try-with-resources closes the reader even when
                    // reading fails, and the failure reaches the outer catch.
                    InputStream stream = activity.getResources().getAssets().open("winner_animation.json");
                    Charset charset = Charsets.UTF_8;
                    String winnerJson;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192)) {
                        winnerJson = ViewModelInjection.readText(reader);
                    }
                    ((LottieAnimationView) dialog.findViewById(ViewIds.animation_win)).setAnimationFromJson(winnerJson, "winner_animation");
                    ((LottieAnimationView) dialog.findViewById(ViewIds.animation_win)).playAnimation();
                    dialog.show();
                    dialog.getWindow().setFlags(1024, 1024);
                    if (!activity.hintUsed) {
                        // The bonus is written straight into preferences, so it persists beyond
                        // this activity. A lifeline used on this question cancels it.
                        AppPreferences.Companion.putInt("TOTAL_USER_COIN", AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN") + 10);
                    }
                    TextView timer = (AppCompatTextView) activity.getCachedView(ViewIds.tv_timer);
                    // The timer label is set back to "40" on a hit here and on a miss below.
                    timer.setText("40");
                }
            } else {
                activity.showResultDialog(false);
                TextView timer = (AppCompatTextView) activity.getCachedView(ViewIds.tv_timer);
                timer.setText("40");
            }
            // Stopped once the outcome is known. A stopped MediaPlayer needs prepare() before it
            // can play again, and loadQuestion instead creates a new one.
            if (activity.questionPlayer.isPlaying()) {
                activity.questionPlayer.stop();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws thrown itself and never returns. The throw keyword here only
            // tells the compiler that control does not continue.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Acts on the rewarded-video result. If neither reward flag is set, lifelineType 0 runs
     * advanceQuestion; any other type toggles the timer with false and requests a new video when
     * ((bf) rewardedVideoAd).a() is false. If a flag is set, rewardAttempts goes up and
     * lifelineType picks the grant. The flags are not cleared here; n() clears them.
     */
    @Override
    public void D() {
        if (!rewardEarned && !videoCompleted) {
            if (lifelineType == 0) {
                advanceQuestion();
            } else {
                getViewModel().toggleTimer(false);
                if (!((bf) rewardedVideoAd).a()) {
                    loadRewardedAd();
                }
            }
        } else {
            rewardAttempts++;
            int type = lifelineType;
            if (type == 0) {
                // This winner check uses one past the last stage. With 15 labels only stage 16
                // opens the winner dialog; any other stage reloads the question the pointer
                // currently names.
                if (stage == AppUtilsKt.prizeLabels.size() + 1) {
                    showWinnerDialog();
                } else {
                    loadQuestion(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                    // Keeps the ladder highlight on the current stage: stage 3 of 15 selects row
                    // 12. notifyDataSetChanged then redraws every row.
                    adapter.setSelectedIndex(AppUtilsKt.prizeLabels.size() - stage);
                    RecyclerView.Adapter stageAdapter = adapter;
                    stageAdapter.notifyDataSetChanged();
                }
            } else if (type == 1) {
                // answer is the stored option value. The result of AppUtilsKt.optionLetter on it
                // is what the call dialog displays.
                String answer = model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                showPersonalCall(AppUtilsKt.optionLetter(answer));
                getViewModel().toggleTimer(false);
                ImageView call = (AppCompatImageView) getCachedView(ViewIds.iv_call);
                // Visibility 4 is View.INVISIBLE, so the icon keeps its place in the layout but is
                // hidden. Nothing in this class makes it visible again.
                call.setVisibility(4);
            } else if (type == 2) {
                // Mirrors the call branch for the audience poll, except that the timer is toggled
                // after the icon is hidden.
                showAudiencePoll();
                ImageView audience = (AppCompatImageView) getCachedView(ViewIds.iv_audience);
                audience.setVisibility(4);
                getViewModel().toggleTimer(false);
            }
        }
    }

    @Override
    public void a(ye reward) {
        rewardEarned = true;
    }

    /**
     * Prepares the screen for the question at index and schedules its reveal. It saves the
     * question id, makes a new looping question player, refreshes the coin and stage labels, and
     * blanks and disables the options and lifeline icons. It then posts delayed steps on
     * stepHandler: sound at 1 s when enabled, two text steps at 3 s and 6.5 s, and a last action
     * at 7.5 s. Finally it may preload an interstitial for the configured ad stages and a rewarded
     * video.
     */
    public final void loadQuestion(int index) {
        String quizIndex = model.regularQuiz.get(index).questionId;
        // parseInt runs before the try. A non-numeric questionId therefore throws
        // NumberFormatException out of this method before anything else changes.
        AppPreferences.Companion.putInt("GENERAL_QUIZ_INDEX", Integer.parseInt(quizIndex));
        // A new player is created per question and loops until stopSounds or checkAnswer stops it;
        // the previous question's player is released first.
        if (questionPlayer != null) {
            questionPlayer.release();
        }
        questionPlayer = MediaPlayer.create(this, R.raw.quiz_mp3);
        questionPlayer.setLooping(true);
        TextView coin;
        String coinText;
        // A total of zero coins is shown as "00"; any other total is shown as its plain number.
        if (AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN") == 0) {
            coin = (AppCompatTextView) getCachedView(ViewIds.tv_coin);
            coinText = "00";
        } else {
            coin = (AppCompatTextView) getCachedView(ViewIds.tv_coin);
            coinText = String.valueOf(AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN"));
        }
        coin.setText(coinText);
        hintUsed = false;
        // The catch below only prints the stack trace. A failure partway through skips the later
        // steps, while steps already posted to stepHandler still run.
        try {
            if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF")) {
                stepHandler.postDelayed(new DelayedQuizAction(0, this), 1000L);
            }
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setText("");
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setText("");
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setText("");
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setText("");
            ((TyperTextView) getCachedView(ViewIds.tv_question)).setText("");
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setClickable(false);
            ((AppCompatImageView) getCachedView(ViewIds.iv_audience)).setClickable(false);
            ((AppCompatImageView) getCachedView(ViewIds.iv_call)).setClickable(false);
            ((AppCompatImageView) getCachedView(ViewIds.iv_fifty)).setClickable(false);
            ((AppCompatImageView) getCachedView(ViewIds.iv_flip)).setClickable(false);
            TextView amount = (AppCompatTextView) getCachedView(ViewIds.tv_amount);
            // Shows the amount for the current stage; with 15 labels, stage 1 reads index 14.
            amount.setText(AppUtilsKt.prizeLabels.get(AppUtilsKt.prizeLabels.size() - this.stage));
            Handler handler;
            QuestionTextUpdater questionStep;
            // Only the text-step codes depend on the language: 0 and 1 for Hindi, 2 and 3
            // otherwise. Each pair is posted at 3 s and 6.5 s.
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                stepHandler.postDelayed(new QuestionTextUpdater(0, index, this), 3000L);
                handler = stepHandler;
                questionStep = new QuestionTextUpdater(1, index, this);
            } else {
                stepHandler.postDelayed(new QuestionTextUpdater(2, index, this), 3000L);
                handler = stepHandler;
                questionStep = new QuestionTextUpdater(3, index, this);
            }
            handler.postDelayed(questionStep, 6500L);
            // Posted last, at 7.5 s, so it comes after both text steps. onDestroy removes it along
            // with the others if the activity is destroyed first.
            stepHandler.postDelayed(new DelayedQuizAction(1, this), 7500L);
            // Odd ad-type counts use the Google interstitial, otherwise the Facebook one
            if (this.stage == AppPreferences.Companion.getIntDefault3("KEY_FIRST_AD_INDEX")) {
                // Starting from 0, the first matching stage takes the Facebook branch and the
                // count becomes 1. The next match takes the interstitialAd branch and makes it 2,
                // and so on.
                if (AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") != 0
                        && AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") % 2 != 0) {
                    // loadInterstitialAd runs only when interstitialAd.a() and interstitialAd.b()
                    // both return false.
                    if (!interstitialAd.a()) {
                        if (!interstitialAd.b()) {
                            loadInterstitialAd();
                        }
                    }
                } else {
                    // A load starts only when isAdLoaded() is false, so an ad that is already
                    // loaded is kept for advanceQuestion.
                    if (!fbInterstitialAd.isAdLoaded()) {
                        loadFbInterstitial();
                    }
                }
                AppPreferences.Companion.putInt("KEY_AD_TYPE_INDEX", AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") + 1);
            }
            // Same logic for the second configured stage. If two keys hold the same stage number,
            // both blocks run and the count rises by two.
            if (this.stage == AppPreferences.Companion.getIntDefault6("KEY_SECOND_AD_INDEX")) {
                if (AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") != 0
                        && AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") % 2 != 0) {
                    if (!interstitialAd.a()) {
                        if (!interstitialAd.b()) {
                            loadInterstitialAd();
                        }
                    }
                } else {
                    if (!fbInterstitialAd.isAdLoaded()) {
                        loadFbInterstitial();
                    }
                }
                AppPreferences.Companion.putInt("KEY_AD_TYPE_INDEX", AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") + 1);
            }
            if (this.stage == AppPreferences.Companion.getIntDefault9("KEY_THIRD_AD_INDEX")) {
                if (AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") != 0
                        && AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") % 2 != 0) {
                    if (!interstitialAd.a()) {
                        if (!interstitialAd.b()) {
                            loadInterstitialAd();
                        }
                    }
                } else {
                    if (!fbInterstitialAd.isAdLoaded()) {
                        loadFbInterstitial();
                    }
                }
                AppPreferences.Companion.putInt("KEY_AD_TYPE_INDEX", AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") + 1);
            }
            if (this.stage == AppPreferences.Companion.getIntDefault12("KEY_FOURTH_AD_INDEX")) {
                if (AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") != 0
                        && AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") % 2 != 0) {
                    if (!interstitialAd.a()) {
                        if (!interstitialAd.b()) {
                            loadInterstitialAd();
                        }
                    }
                } else {
                    if (!fbInterstitialAd.isAdLoaded()) {
                        loadFbInterstitial();
                    }
                }
                AppPreferences.Companion.putInt("KEY_AD_TYPE_INDEX", AppPreferences.Companion.getIntDefault0("KEY_AD_TYPE_INDEX") + 1);
            }
            // A rewarded video is requested when a() is false and fewer than four rewards have
            // been granted.
            if (!((bf) rewardedVideoAd).a() && rewardAttempts < 4) {
                loadRewardedAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen and wires it up before any question appears. This covers the layout and
     * full-screen window, the drawer toggle, the prize ladder, the view-model observers, the three
     * ad objects and their listeners, the sound icon, and one click subscription per control. It
     * also adds one to KEY_DIALOG_COUNT.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar for
        // this activity.
        getWindow().setFlags(1024, 1024);
        Glide.with(this).load(Integer.valueOf(R.drawable.bg_main)).into((AppCompatImageView) getCachedView(ViewIds.iv_background));
        View toolbarView = findViewById(R.id.toolbar_main);
        Toolbar toolbar = (Toolbar) toolbarView;
        View drawerView = findViewById(R.id.drawer_layout);
        drawer = (DrawerLayout) drawerView;
        // Calling syncState after adding the listener makes the toolbar's drawer icon match the
        // drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        RecyclerView stageList = (RecyclerView) getCachedView(ViewIds.rv_stage_list);
        stageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<String> labels = AppUtilsKt.prizeLabels;
        this.adapter = new StagePriceAdapter(this, labels);
        ((RecyclerView) getCachedView(ViewIds.rv_stage_list)).setAdapter(adapter);
        // Highlights the row for the starting stage: stage 1 of 15 labels selects row 14.
        adapter.setSelectedIndex(AppUtilsKt.prizeLabels.size() - stage);
        // Both LiveData sources are observed with this activity as lifecycle owner, so their
        // listeners get updates only while it is started. restoreGeneralQuiz is called after both
        // observers are in place.
        getViewModel().getGeneralQuizLiveData().observe(this, new QuestionLoadListener(this));
        getViewModel().getCountdownLiveData().observe(this, new TimerTickListener(this));
        getViewModel().restoreGeneralQuiz();
        // The ad SDK setup, the interstitial and its unit id, the rewarded video object and the
        // Facebook interstitial are all created here. loadQuestion and advanceQuestion dereference
        // them without null checks.
        w32.a().a(this, "YOUR_ADMOB_APP_ID", null);
        interstitialAd = new i_2(this);
        rewardedVideoAd = w32.a().a(this);
        ((bf) rewardedVideoAd).a(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        fbInterstitialAd = new InterstitialAd(this, "YOUR_FB_PLACEMENT_ID");
        AppCompatImageView sound;
        int soundIconId;
        // The icon reflects the stored KEY_IS_SOUND_OFF value at start.
        if (AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF")) {
            sound = (AppCompatImageView) getCachedView(ViewIds.iv_sound);
            soundIconId = R.drawable.icon_volume_off;
        } else {
            sound = (AppCompatImageView) getCachedView(ViewIds.iv_sound);
            soundIconId = R.drawable.icon_volume_on;
        }
        sound.setImageDrawable(ContextCompat.getDrawable(this, soundIconId));
        AppCompatImageView slider = (AppCompatImageView) getCachedView(ViewIds.iv_slider);
        // Codes passed to OptionClickHandler: 0 audience, 1 sound, 2 slider, 3 to 6 options A to
        // D, 7 fifty-fifty, 8 call, 9 back, 10 flip.
        Disposable sliderClicks = c.f.b.a.d.q.d_2.a(slider).subscribe(new OptionClickHandler(2, this));
        c.f.b.a.d.q.d_2.a(sliderClicks, getDisposables());
        TyperTextView optionA = (TyperTextView) getCachedView(ViewIds.tv_option_a);
        Disposable optionAClicks = c.f.b.a.d.q.d_2.a(optionA).subscribe(new OptionClickHandler(3, this));
        c.f.b.a.d.q.d_2.a(optionAClicks, getDisposables());
        TyperTextView optionB = (TyperTextView) getCachedView(ViewIds.tv_option_b);
        Disposable optionBClicks = c.f.b.a.d.q.d_2.a(optionB).subscribe(new OptionClickHandler(4, this));
        c.f.b.a.d.q.d_2.a(optionBClicks, getDisposables());
        TyperTextView optionC = (TyperTextView) getCachedView(ViewIds.tv_option_c);
        Disposable optionCClicks = c.f.b.a.d.q.d_2.a(optionC).subscribe(new OptionClickHandler(5, this));
        c.f.b.a.d.q.d_2.a(optionCClicks, getDisposables());
        TyperTextView optionD = (TyperTextView) getCachedView(ViewIds.tv_option_d);
        Disposable optionDClicks = c.f.b.a.d.q.d_2.a(optionD).subscribe(new OptionClickHandler(6, this));
        c.f.b.a.d.q.d_2.a(optionDClicks, getDisposables());
        AppCompatImageView fifty = (AppCompatImageView) getCachedView(ViewIds.iv_fifty);
        Disposable fiftyClicks = c.f.b.a.d.q.d_2.a(fifty).subscribe(new OptionClickHandler(7, this));
        c.f.b.a.d.q.d_2.a(fiftyClicks, getDisposables());
        AppCompatImageView call = (AppCompatImageView) getCachedView(ViewIds.iv_call);
        Disposable callClicks = c.f.b.a.d.q.d_2.a(call).subscribe(new OptionClickHandler(8, this));
        c.f.b.a.d.q.d_2.a(callClicks, getDisposables());
        AppCompatImageView back = (AppCompatImageView) getCachedView(ViewIds.iv_back);
        Disposable backClicks = c.f.b.a.d.q.d_2.a(back).subscribe(new OptionClickHandler(9, this));
        c.f.b.a.d.q.d_2.a(backClicks, getDisposables());
        AppCompatImageView flip = (AppCompatImageView) getCachedView(ViewIds.iv_flip);
        Disposable flipClicks = c.f.b.a.d.q.d_2.a(flip).subscribe(new OptionClickHandler(10, this));
        c.f.b.a.d.q.d_2.a(flipClicks, getDisposables());
        AppCompatImageView audience = (AppCompatImageView) getCachedView(ViewIds.iv_audience);
        Disposable audienceClicks = c.f.b.a.d.q.d_2.a(audience).subscribe(new OptionClickHandler(0, this));
        c.f.b.a.d.q.d_2.a(audienceClicks, getDisposables());
        AppCompatImageView soundToggle = (AppCompatImageView) getCachedView(ViewIds.iv_sound);
        Disposable soundClicks = c.f.b.a.d.q.d_2.a(soundToggle).subscribe(new OptionClickHandler(1, this));
        c.f.b.a.d.q.d_2.a(soundClicks, getDisposables());
        // a() and m() on this listener behave alike. They finish the activity after
        // advanceQuestion's ad, and otherwise reload the question at KEY_CURRENT_QUESTION. c(),
        // d() and e() do nothing.
        interstitialAd.a(new c.f.b.a.a.b() {
            @Override
            public void a() {
                if (MainActivity.this.finishAfterAd) {
                    MainActivity.this.finish();
                } else {
                    MainActivity.this.loadQuestion(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                }
            }

            @Override
            public void m() {
                if (MainActivity.this.finishAfterAd) {
                    MainActivity.this.finish();
                } else {
                    MainActivity.this.loadQuestion(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                }
            }

            @Override
            public void a(int errorCode) {
                // Loads the Facebook interstitial through onInterstitialDone. The Facebook onError
                // loads interstitialAd through onInterstitialFailed, so each of these two
                // callbacks starts a load on the other ad object.
                MainActivity.onInterstitialDone(MainActivity.this);
            }

            @Override
            public void c() {}

            @Override
            public void d() {}

            @Override
            public void e() {}
        });
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                // A click on the Facebook ad takes the same path as a dismissal: finish after
                // advanceQuestion, otherwise reload the current question.
                if (MainActivity.this.finishAfterAd) {
                    MainActivity.this.finish();
                } else {
                    MainActivity.this.loadQuestion(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                MainActivity.onInterstitialFailed(MainActivity.this);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (MainActivity.this.finishAfterAd) {
                    MainActivity.this.finish();
                } else {
                    MainActivity.this.loadQuestion(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Incremented on every creation of this activity, including re-creation after a
        // configuration change.
        AppPreferences.Companion.putInt("KEY_DIALOG_COUNT", AppPreferences.Companion.getIntDefault0("KEY_DIALOG_COUNT") + 1);
    }

    /**
     * Moves the question pointer one step, then shuts the session down. The timer, the sounds and
     * the view model's subscriptions are stopped before any ad is shown. If interstitialAd.a() is
     * true, interstitialAd.a.d() is called; otherwise a loaded Facebook ad is shown, and with
     * neither the activity finishes at once.
     */
    public final void advanceQuestion() {
        int current = AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION");
        // Wraps at the end of the list. On the last question the pointer is set to -1 and then
        // incremented, so the next game starts at index 0. For example, with 50 questions, 49
        // becomes 0.
        if (current == model.regularQuiz.size() - 1) {
            AppPreferences.Companion.putInt("KEY_CURRENT_QUESTION", -1);
        }
        AppPreferences.Companion.putInt("KEY_CURRENT_QUESTION", AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION") + 1);
        getViewModel().setTimerRunning(false);
        stopSounds();
        getViewModel().clearDisposables();
        if (interstitialAd.a()) {
            interstitialAd.a.d();
        } else {
            // With no Facebook ad loaded, the method returns before finishAfterAd is set, and
            // finish() alone ends the activity.
            if (!fbInterstitialAd.isAdLoaded()) {
                finish();
                return;
            }
            fbInterstitialAd.show();
        }
        // Set after the ad call. The listeners read it when they fire and finish the activity
        // instead of loading a question.
        finishAfterAd = true;
    }

    /**
     * Builds a new default request through the d_2.a builder on each call and passes its a field
     * to interstitialAd.a.a.
     */
    public final void loadInterstitialAd() {
        c.f.b.a.a.d_2 request = new c.f.b.a.a.d_2.a().a();
        interstitialAd.a.a(request.a);
    }

    /**
     * Shows the audience poll for the current question as a prebuilt image, then marks the hint as
     * used. "2", "3" and "4" select the B, C and D poll images; any other value, "1" included,
     * selects the A image. The OK button goes to AudienceOkHandler with this dialog.
     */
    public final void showAudiencePoll() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_audience_pole);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.addFlags(67108864);
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        RequestManager requestManager = Glide.with(this);
        String answer = model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
        int pollImageId;
        if ("2".equals(answer)) {
            pollImageId = R.drawable.image_poll_b;
        } else if ("3".equals(answer)) {
            pollImageId = R.drawable.image_poll_c;
        } else if ("4".equals(answer)) {
            pollImageId = R.drawable.image_poll_d;
        } else {
            pollImageId = R.drawable.image_poll_a;
        }
        Drawable drawable = ContextCompat.getDrawable(this, pollImageId);
        requestManager.load(drawable).into((AppCompatImageView) dialog.findViewById(ViewIds.iv_people_pole));
        AppCompatTextView ok = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        Disposable okClicks = c.f.b.a.d.q.d_2.a(ok).subscribe(new AudienceOkHandler(dialog));
        c.f.b.a.d.q.d_2.a(okClicks, getDisposables());
        hintUsed = true;
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    /**
     * Opens the final-prize dialog. It plays the clap when sound is on and adds the ten-coin bonus
     * unless a hint was used. Its OK button cancels the dialog, stops the sounds and calls
     * advanceQuestion, which closes the session.
     */
    public final void showWinnerDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popoup_winner);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // The Firestore lookup runs asynchronously, and its result is handled by WinnerCodeListener
        // with this dialog.
        firestore.collection("winner").document("coupan").get().addOnSuccessListener(new WinnerCodeListener(dialog));
        AppCompatTextView ok = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        Disposable okClicks = c.f.b.a.d.q.d_2.a(ok).subscribe(new f.d.m.b() {
            @Override
            public void a(Object unit) {
                // stopSounds runs here and then again inside advanceQuestion.
                dialog.cancel();
                MainActivity.stopSoundsOf(MainActivity.this);
                MainActivity.this.advanceQuestion();
            }
        });
        c.f.b.a.d.q.d_2.a(okClicks, getDisposables());
        if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF")) {
            clapPlayer.start();
        }
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
        if (!hintUsed) {
            AppPreferences.Companion.putInt("TOTAL_USER_COIN", AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN") + 10);
        }
    }

    /**
     * Shows the outcome after a miss or a time-out. With isTimeOut the message is the localized
     * time-out text. Otherwise it is the localized right-answer text, a newline and the text of
     * the correct option. The next and watch buttons go to ResultDialogClickHandler with codes 0
     * and 1.
     */
    public final void showResultDialog(boolean isTimeOut) {
        // Logs the current pointer at error level under the tag "Wrong answer no", on time-outs as
        // well.
        Log.e("Wrong answer no", String.valueOf(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION")));
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_right_answer);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        if (isTimeOut) {
            TextView responseMessage;
            Resources resources;
            int messageId;
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                resources = getResources();
                messageId = R.string.time_out_hindi;
            } else {
                responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                resources = getResources();
                messageId = R.string.time_out_english;
            }
            responseMessage.setText(resources.getString(messageId));
        } else {
            String answer = model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
            String answerText;
            // The answer text is read from the option view on screen. An answer outside "1" to "4"
            // gives an empty string.
            if ("1".equals(answer)) {
                answerText = ((TyperTextView) getCachedView(ViewIds.tv_option_a)).getText().toString();
            } else if ("2".equals(answer)) {
                answerText = ((TyperTextView) getCachedView(ViewIds.tv_option_b)).getText().toString();
            } else if ("3".equals(answer)) {
                answerText = ((TyperTextView) getCachedView(ViewIds.tv_option_c)).getText().toString();
            } else if ("4".equals(answer)) {
                answerText = ((TyperTextView) getCachedView(ViewIds.tv_option_d)).getText().toString();
            } else {
                answerText = "";
            }
            TextView responseMessage;
            StringBuilder builder;
            Resources resources;
            int messageId;
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                builder = new StringBuilder();
                resources = getResources();
                messageId = R.string.right_answer_hindi;
            } else {
                responseMessage = (AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message);
                builder = new StringBuilder();
                resources = getResources();
                messageId = R.string.right_answer_english;
            }
            responseMessage.setText(builder.append(resources.getString(messageId)).append("\n ").append(answerText).toString());
        }
        // The watch option is hidden and the banked score shown when a() is false, more than three
        // rewards have been used, or stage is below KEY_REWARD_AD_INDEX, read with getIntDefault5.
        // Only when all three conditions fail does the layout keep its own visibility for these
        // views.
        if (!((bf) rewardedVideoAd).a() || rewardAttempts > 3 || this.stage < AppPreferences.Companion.getIntDefault5("KEY_REWARD_AD_INDEX")) {
            TextView watchAndGo = (AppCompatTextView) dialog.findViewById(ViewIds.tv_watch_and_go);
            watchAndGo.setVisibility(4);
            TextView score = (AppCompatTextView) dialog.findViewById(ViewIds.tv_score);
            score.setVisibility(0);
            TextView scoreView;
            CharSequence scoreText;
            // Stage 1 has nothing banked and shows "00". Otherwise the previous stage's prize is
            // shown: for 15 labels at stage 5 that is index 15 - 5 + 1 = 11, one past the current
            // stage's index 10.
            if (this.stage == 1) {
                scoreView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_score);
                scoreText = "00";
            } else {
                scoreView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_score);
                ArrayList<String> labels = AppUtilsKt.prizeLabels;
                scoreText = labels.get(labels.size() - this.stage + 1);
            }
            scoreView.setText(scoreText);
            TextView or = (AppCompatTextView) dialog.findViewById(ViewIds.tv_or);
            or.setVisibility(4);
        }
        AppCompatTextView nextStage = (AppCompatTextView) dialog.findViewById(ViewIds.iv_next_stage);
        Disposable nextClicks = c.f.b.a.d.q.d_2.a(nextStage).subscribe(new ResultDialogClickHandler(0, this, dialog));
        c.f.b.a.d.q.d_2.a(nextClicks, getDisposables());
        AppCompatTextView watchAndGo = (AppCompatTextView) dialog.findViewById(ViewIds.tv_watch_and_go);
        Disposable watchClicks = c.f.b.a.d.q.d_2.a(watchAndGo).subscribe(new ResultDialogClickHandler(1, this, dialog));
        c.f.b.a.d.q.d_2.a(watchClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    /**
     * Static pass-throughs: each reads or writes one field, or calls one method, of the given
     * activity.
     */
    public static final void advanceQuestionOf(MainActivity activity) {
        activity.advanceQuestion();
    }

    /**
     * These setters are the only assignments to clapPlayer, clockPlayer and rightPlayer in this
     * class. They must run before checkAnswer, stopSounds or onDestroy use those players.
     */
    public static final void setClapPlayer(MainActivity activity, MediaPlayer player) {
        activity.clapPlayer = player;
    }

    public static final StagePriceAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    public static final void setClockPlayer(MainActivity activity, MediaPlayer player) {
        activity.clockPlayer = player;
    }

    public static final MediaPlayer getClapPlayer(MainActivity activity) {
        return activity.clapPlayer;
    }

    public static final void setRightPlayer(MainActivity activity, MediaPlayer player) {
        activity.rightPlayer = player;
    }

    public static final MediaPlayer getClockPlayer(MainActivity activity) {
        return activity.clockPlayer;
    }

    public static final InterstitialAd getFbInterstitialAd(MainActivity activity) {
        return activity.fbInterstitialAd;
    }

    public static final i_2 getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static final c.f.b.a.a.t.b getRewardedVideoAd(MainActivity activity) {
        return activity.rewardedVideoAd;
    }

    public static final QuizViewModel getViewModelOf(MainActivity activity) {
        return activity.getViewModel();
    }

    public static final QuizData getModel(MainActivity activity) {
        return activity.model;
    }

    public static final MediaPlayer getQuestionPlayer(MainActivity activity) {
        return activity.questionPlayer;
    }

    public static final MediaPlayer getRightPlayer(MainActivity activity) {
        return activity.rightPlayer;
    }

    /**
     * Loads the Facebook interstitial; the interstitialAd listener's a(int) calls it.
     */
    public static final void onInterstitialDone(MainActivity activity) {
        activity.loadFbInterstitial();
    }

    /**
     * Loads interstitialAd; the Facebook onError calls it.
     */
    public static final void onInterstitialFailed(MainActivity activity) {
        activity.loadInterstitialAd();
    }

    public static final void onWatchAdRequested(MainActivity activity) {
        activity.showWatchAdDialog();
    }

    public static final void showExitDialogOf(MainActivity activity) {
        activity.showExitDialog();
    }

    public static final void stopSoundsOf(MainActivity activity) {
        activity.stopSounds();
    }

    /**
     * Asks for confirmation before leaving. Yes cancels the dialog and runs advanceQuestion, and
     * No goes to ExitNoHandler. The message is fixed English text whatever KEY_LANGUAGE_HINDI
     * holds, and onBackPressed opens this dialog.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_conformation);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        TextView message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation);
        message.setText("Want to Exit the Game?");
        AppCompatTextView yes = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        Disposable yesClicks = c.f.b.a.d.q.d_2.a(yes).subscribe(new f.d.m.b() {
            @Override
            public void a(Object unit) {
                dialog.cancel();
                MainActivity.advanceQuestionOf(MainActivity.this);
            }
        });
        c.f.b.a.d.q.d_2.a(yesClicks, getDisposables());
        AppCompatTextView no = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        Disposable noClicks = c.f.b.a.d.q.d_2.a(no).subscribe(new ExitNoHandler(dialog));
        c.f.b.a.d.q.d_2.a(noClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    /**
     * Stops the clap, clock and question players if they are playing; rightPlayer is not touched.
     * All three must be non-null, and a stopped player must be prepared again before it can start.
     */
    public final void stopSounds() {
        if (clapPlayer.isPlaying()) {
            clapPlayer.stop();
        }
        if (clockPlayer.isPlaying()) {
            clockPlayer.stop();
        }
        if (questionPlayer.isPlaying()) {
            questionPlayer.stop();
        }
    }

    /**
     * F, G and L have empty bodies, so these callbacks change nothing here.
     */
    @Override
    public void F() {}

    @Override
    public void G() {}

    @Override
    public void L() {}

    /**
     * Shows the call lifeline: a localized lead-in plus value, which D() builds from the current
     * answer with optionLetter. hintUsed is set as soon as this dialog opens, so the coin bonus
     * for the question is lost.
     */
    public final void showPersonalCall(String value) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_personal_call);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        TextView message;
        Resources resources;
        int messageId;
        if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message);
            resources = getResources();
            messageId = R.string.i_think_go_hindi;
        } else {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message);
            resources = getResources();
            messageId = R.string.i_think_go_english;
        }
        message.setText(resources.getString(messageId));
        TextView answer = (AppCompatTextView) dialog.findViewById(ViewIds.tv_answer);
        answer.setText(value);
        AppCompatTextView ok = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        Disposable okClicks = c.f.b.a.d.q.d_2.a(ok).subscribe(new PersonalCallOkHandler(dialog));
        c.f.b.a.d.q.d_2.a(okClicks, getDisposables());
        hintUsed = true;
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    // Hides the two options that are neither the right answer nor the kept letter
    public final void hideWrongOptions(String answer, String result) {
        Log.e("Answer_fake", answer + result);
        // Each condition pairs the right answer digit with the kept letter, in either order.
        // Answer "1" with "B" or answer "2" with "A" both keep A and B and hide C and D. Colour 0
        // is fully transparent, so hidden options stay in place but show no text and are
        // unclickable. If the pair names one option twice or falls outside 1 to 4 and A to D,
        // nothing is hidden.
        if ("1".equals(answer) && "B".equals(result) || "2".equals(answer) && "A".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setClickable(false);
        } else if ("1".equals(answer) && "C".equals(result) || "3".equals(answer) && "A".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setClickable(false);
        } else if ("1".equals(answer) && "D".equals(result) || "4".equals(answer) && "A".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setClickable(false);
        } else if ("2".equals(answer) && "C".equals(result) || "3".equals(answer) && "B".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_d)).setClickable(false);
        } else if ("2".equals(answer) && "D".equals(result) || "4".equals(answer) && "B".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_c)).setClickable(false);
        } else if ("3".equals(answer) && "D".equals(result) || "4".equals(answer) && "C".equals(result)) {
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setTextColor(0);
            ((TyperTextView) getCachedView(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) getCachedView(ViewIds.tv_option_b)).setClickable(false);
        }
        // Set even when no branch matched, so the bonus is lost in that case as well.
        hintUsed = true;
    }

    /**
     * Empty override; errorCode is ignored.
     */
    @Override
    public void b(int errorCode) {}

    /**
     * Finds each view by id once and reuses it. A view that findViewById cannot find is stored as
     * null, which reads the same as absent, so it is looked up again on every call and null is
     * returned.
     */
    public View getCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Clears both reward flags, so a grant from one video does not carry into the next D() call.
     */
    @Override
    public void n() {
        rewardEarned = false;
        videoCompleted = false;
    }

    /**
     * Back does not close the activity directly; it opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while the activity is in
        // front; it is added on every resume.
        getWindow().addFlags(128);
        resumed = true;
    }

    @Override
    public void onRewardedVideoCompleted() {
        videoCompleted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sounds stop whenever the activity leaves the screen. The next loadQuestion creates a new
        // question player.
        stopSounds();
    }

    @Override
    public void onDestroy() {
        // Pending reveal steps are dropped before the players are released, so no posted step runs
        // after this point. All four players must be non-null here.
        stepHandler.removeCallbacksAndMessages(null);
        clapPlayer.release();
        clockPlayer.release();
        questionPlayer.release();
        rightPlayer.release();
        super.onDestroy();
    }

    /**
     * The first call resolves the Lazy made in the constructor; later calls return the same
     * QuizViewModel.
     */
    public final QuizViewModel getViewModel() {
        return (QuizViewModel) this.viewModel$delegate.getValue();
    }

    public final void loadFbInterstitial() {
        // Starts a Facebook interstitial load; the listener set in onCreate handles its callbacks.
        fbInterstitialAd.loadAd();
    }

    /**
     * Passes a new default request and the rewarded unit id to rewardedVideoAd; loadQuestion and
     * D() call it.
     */
    public final void loadRewardedAd() {
        c.f.b.a.a.d_2 request = new c.f.b.a.a.d_2.a().a();
        ((bf) rewardedVideoAd).a("YOUR_REWARDED_AD_UNIT_ID", request);
    }

    /**
     * Offers a rewarded video. The buttons are relabelled: tv_option_yes reads "Cancel" and goes
     * to WatchAdCancelHandler, and tv_option_no reads "Watch". Watch acts only when ((bf)
     * rewardedVideoAd).a() is true: it calls toggleTimer(true), calls b() and closes the dialog.
     * Otherwise the tap does nothing and the dialog stays open.
     */
    public final void showWatchAdDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_conformation);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        TextView message;
        String text;
        // KEY_LANGUAGE_HINDI picks between an inline Hindi string and an inline English one; no
        // string resource is used for this message.
        if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation);
            text = "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f\n\u0915\u0943\u092a\u092f\u093e \u092a\u0942\u0930\u093e \u091b\u094b\u091f\u093e Ad \u0926\u0947\u0916\u0947\u0902\n\u0914\u0930 Ad \u092a\u0942\u0930\u093e \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u092c\u0902\u0926 \u0915\u0930\u0947\u0902";
        } else {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation);
            text = "To get right answer\nplease Watch full small Ad \nand close after when it completed";
        }
        message.setText(text);
        TextView yesLabel = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        yesLabel.setText("Cancel");
        TextView noLabel = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        noLabel.setText("Watch");
        AppCompatTextView yes = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        Disposable yesClicks = c.f.b.a.d.q.d_2.a(yes).subscribe(new WatchAdCancelHandler(dialog));
        c.f.b.a.d.q.d_2.a(yesClicks, getDisposables());
        AppCompatTextView no = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        Disposable noClicks = c.f.b.a.d.q.d_2.a(no).subscribe(new f.d.m.b() {
            @Override
            public void a(Object unit) {
                if (((bf) MainActivity.getRewardedVideoAd(MainActivity.this)).a()) {
                    MainActivity.this.getViewModel().toggleTimer(true);
                    ((bf) MainActivity.getRewardedVideoAd(MainActivity.this)).b();
                    dialog.cancel();
                }
            }
        });
        c.f.b.a.d.q.d_2.a(noClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    /**
     * A confirmation built from the localized are_you_sure resources. Yes goes to
     * ConformationYesHandler with this activity and dialog, and No goes to ConformationNoHandler.
     */
    public final void showSureDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_conformation);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        dialog.getWindow().setLayout(-1, -1);
        window.addFlags(67108864);
        TextView message;
        Resources resources;
        int messageId;
        if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation);
            resources = getResources();
            messageId = R.string.are_you_sure_hindi;
        } else {
            message = (AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation);
            resources = getResources();
            messageId = R.string.are_you_sure_english;
        }
        message.setText(resources.getString(messageId));
        AppCompatTextView yes = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        Disposable yesClicks = c.f.b.a.d.q.d_2.a(yes).subscribe(new ConformationYesHandler(this, dialog));
        c.f.b.a.d.q.d_2.a(yesClicks, getDisposables());
        AppCompatTextView no = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        Disposable noClicks = c.f.b.a.d.q.d_2.a(no).subscribe(new ConformationNoHandler(dialog));
        c.f.b.a.d.q.d_2.a(noClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(1024, 1024);
    }

    // Lets checked exceptions from asset reading pass without a throws clause
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time, and thrown leaves the method as its
        // own type even when it is a checked exception. The declared RuntimeException return only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
