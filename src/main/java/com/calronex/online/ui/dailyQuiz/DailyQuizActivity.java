/*
 * Runs one daily quiz session on screen: it charges the entry coins, wires the option, lifeline
 * and toolbar buttons to OptionClickHandler, and shows each question as timed steps posted on
 * stepHandler. loadQuestion clears and locks the views, then QuestionTextUpdater types the
 * question and options, and DelayedQuizAction starts the music and, last, the timer and the
 * buttons. An answer goes through showConfirmationDialog, whose yes button stops the timer;
 * checkAnswer then compares selectedAnswer with the answer of the question at DAILY_QUIZ_INDEX and
 * shows a winner, next-stage or result dialog. State is shared through the public fields, the
 * static accessors and AppPreferences keys, and exitQuiz, onStop and onDestroy stop or release the
 * media players.
 */
package com.calronex.online.ui.dailyQuiz;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import app.inject.core.params.ParamsHolder;
import app.quiz.core.ViewIds;
import app.quiz.data.AndroidIdActivity;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.Question;
import app.quiz.data.QuizData;
import app.quiz.ui.daily.CorrectAnswerObserver;
import app.quiz.ui.daily.DailyQuizRunnable;
import app.quiz.ui.daily.DialogDismissObserver;
import app.quiz.ui.daily.QuestionObserver;
import app.quiz.ui.daily.TimerObserver;
import app.quiz.ui.daily.WinnerDialogObserver;
import app.quiz.viewmodel.QuizViewModel;
import app.quiz.viewmodel.StagePriceAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hanks.htextview.typer.TyperTextView;
import com.calronex.online.R;

import ext.inject.viewmodel.ViewModelInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import lib.support.android.rx.view.util.RxViewUtils;

public final class DailyQuizActivity extends AndroidIdActivity {
    /**
     * Links the drawer to the toolbar's navigation button; onCreate creates it and registers it as
     * the drawer's listener so the toggle icon follows the drawer state.
     */
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawer;
    /**
     * Maps view ids to views of the activity layout; findCachedViewById fills it lazily, while
     * dialog views are always looked up on the dialog itself.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Lists the prize labels; its selected index marks the current stage, counted from the end of
     * the list.
     */
    public StagePriceAdapter adapter;
    /**
     * Question set read by every question step, lifeline and answer check; each of them indexes
     * regularQuiz directly, so it must be set before any of them runs.
     */
    public QuizData model;
    /**
     * clockPlayer, clapPlayer and rightPlayer are set only through the static setters, and
     * questionPlayer is created by loadQuestion; onStop calls methods on three of them and
     * onDestroy on all four, so they must be non-null by then.
     */
    public MediaPlayer clockPlayer;
    public MediaPlayer clapPlayer;
    public MediaPlayer questionPlayer;
    public MediaPlayer rightPlayer;
    /**
     * Stage being played, starting at 1. The prize label of stage s sits at prizeLabels index size
     * - s, so with 15 labels stage 1 is index 14 and the last stage, where s equals size, is index
     * 0.
     */
    public int stageIndex = 1;
    /**
     * Runs the staggered steps of loadQuestion and the answer check; onDestroy drops those that
     * have not run yet.
     */
    public final Handler stepHandler = new Handler();
    /**
     * A Kotlin Lazy resolves its value on the first getValue and returns that same instance
     * afterwards, so every getViewModel call sees one QuizViewModel.
     */
    public final Lazy viewModelLazy = ViewModelInjection.viewModel(this,
            Reflection.getOrCreateKotlinClass(QuizViewModel.class), null, null, null, ParamsHolder.INSTANCE);
    /**
     * Answer number "1" to "4" stored by OptionClickHandler modes 3 to 6, in the same form as
     * Question.answer so checkAnswer can compare the strings directly; it stays empty until the
     * first option click.
     */
    public String selectedAnswer = "";
    /**
     * False between onPause and onResume, true otherwise.
     */
    public boolean isActive = true;
    /**
     * Decoy letter picked by the fifty-fifty lifeline; together with the answer number it tells
     * highlightWrongOptions which two options stay visible.
     */
    public String selectedOption = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Fullscreen is set on the activity window here; each dialog below sets the same flag on
        // its own window after showing it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        TextView coinView = (AppCompatTextView) findCachedViewById(ViewIds.tv_coin);
        coinView.setVisibility(View.GONE);
        Glide.with(this).load(Integer.valueOf(R.drawable.bg_main))
                .into((AppCompatImageView) findCachedViewById(ViewIds.iv_background));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Takes the 200 entry coins when the quiz is opened, not again when the screen is
        // recreated; the dashboard opens it only with at least 200 coins.
        if (savedInstanceState == null)
            AppPreferences.Companion.putInt(
                    "TOTAL_USER_COIN",
                    AppPreferences.Companion.getIntDefault0("TOTAL_USER_COIN") - 200
            );
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Every creation, a recreation included, restarts the quiz at index 0 and records the
        // current date as the last play date.
        AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", 0);
        AppPreferences.Companion.putString("LAST_QUIZ_PLAY_DATE", AppUtilsKt.currentDate());

        RecyclerView stageList = (RecyclerView) findCachedViewById(ViewIds.rv_stage_list);
        stageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new StagePriceAdapter(this, AppUtilsKt.prizeLabels);
        RecyclerView stageListView = (RecyclerView) findCachedViewById(ViewIds.rv_stage_list);
        stageListView.setAdapter(adapter);
        // Marks the row of the current stage: with stageIndex 1 and 15 labels that is row 14, the
        // last one.
        adapter.setSelectedIndex(AppUtilsKt.prizeLabels.size() - stageIndex);

        // Both observers get this activity as lifecycle owner, so LiveData delivers question and
        // countdown values to them only while the activity is started.
        getViewModel().getDailyQuizLiveData().observe(this, new QuestionObserver(this));
        getViewModel().getCountdownLiveData().observe(this, new TimerObserver(this));
        getViewModel().restoreDailyQuiz();
        // Only the icon is chosen from KEY_IS_SOUND_OFF here; loadQuestion and checkAnswer read
        // the flag again before each sound.
        if (AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"))
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_sound))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_volume_off));
        else
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_sound))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_volume_on));

        // click handlers, see OptionClickHandler for the meaning of each mode
        AppCompatImageView sliderView = (AppCompatImageView) findCachedViewById(ViewIds.iv_slider);
        // Every button below follows this pattern: throttled clicks feed an OptionClickHandler
        // with a fixed mode, and the Disposable is added to getDisposables().
        Disposable sliderClicks = RxViewUtils.throttleClicks(sliderView).subscribe(new OptionClickHandler<>(2, this));
        RxViewUtils.addTo(sliderClicks, getDisposables());

        TyperTextView optionAView = (TyperTextView) findCachedViewById(ViewIds.tv_option_a);
        Disposable optionAClicks = RxViewUtils.throttleClicks(optionAView).subscribe(new OptionClickHandler<>(3, this));
        RxViewUtils.addTo(optionAClicks, getDisposables());

        TyperTextView optionBView = (TyperTextView) findCachedViewById(ViewIds.tv_option_b);
        Disposable optionBClicks = RxViewUtils.throttleClicks(optionBView).subscribe(new OptionClickHandler<>(4, this));
        RxViewUtils.addTo(optionBClicks, getDisposables());

        TyperTextView optionCView = (TyperTextView) findCachedViewById(ViewIds.tv_option_c);
        Disposable optionCClicks = RxViewUtils.throttleClicks(optionCView).subscribe(new OptionClickHandler<>(5, this));
        RxViewUtils.addTo(optionCClicks, getDisposables());

        TyperTextView optionDView = (TyperTextView) findCachedViewById(ViewIds.tv_option_d);
        Disposable optionDClicks = RxViewUtils.throttleClicks(optionDView).subscribe(new OptionClickHandler<>(6, this));
        RxViewUtils.addTo(optionDClicks, getDisposables());

        AppCompatImageView fiftyView = (AppCompatImageView) findCachedViewById(ViewIds.iv_fifty);
        Disposable fiftyClicks = RxViewUtils.throttleClicks(fiftyView).subscribe(new OptionClickHandler<>(7, this));
        RxViewUtils.addTo(fiftyClicks, getDisposables());

        AppCompatImageView callView = (AppCompatImageView) findCachedViewById(ViewIds.iv_call);
        Disposable callClicks = RxViewUtils.throttleClicks(callView).subscribe(new OptionClickHandler<>(8, this));
        RxViewUtils.addTo(callClicks, getDisposables());

        AppCompatImageView backView = (AppCompatImageView) findCachedViewById(ViewIds.iv_back);
        Disposable backClicks = RxViewUtils.throttleClicks(backView).subscribe(new OptionClickHandler<>(9, this));
        RxViewUtils.addTo(backClicks, getDisposables());

        AppCompatImageView flipView = (AppCompatImageView) findCachedViewById(ViewIds.iv_flip);
        Disposable flipClicks = RxViewUtils.throttleClicks(flipView).subscribe(new OptionClickHandler<>(10, this));
        RxViewUtils.addTo(flipClicks, getDisposables());

        AppCompatImageView audienceView = (AppCompatImageView) findCachedViewById(ViewIds.iv_audience);
        Disposable audienceClicks = RxViewUtils.throttleClicks(audienceView).subscribe(new OptionClickHandler<>(0, this));
        RxViewUtils.addTo(audienceClicks, getDisposables());

        AppCompatImageView soundView = (AppCompatImageView) findCachedViewById(ViewIds.iv_sound);
        Disposable soundClicks = RxViewUtils.throttleClicks(soundView).subscribe(new OptionClickHandler<>(1, this));
        RxViewUtils.addTo(soundClicks, getDisposables());

        // Counts screen creations, recreations included, under KEY_DIALOG_COUNT.
        AppPreferences.Companion.putInt(
                "KEY_DIALOG_COUNT",
                AppPreferences.Companion.getIntDefault0("KEY_DIALOG_COUNT") + 1
        );
    }

    /**
     * Prepares the views for question index now and leaves the rest to stepHandler: music after 1
     * s when sound is on, then the typed question and options, and at 7.5 s the timer and the
     * buttons. It returns at once; the posted steps run later on the main thread.
     */
    public final void loadQuestion(int index) {
        // questionId must parse as an int; a NumberFormatException from this line comes before the
        // try block and so reaches the caller.
        AppPreferences.Companion.putInt(
                "GENERAL_QUIZ_INDEX",
                Integer.parseInt(model.regularQuiz.get(index).questionId)
        );
        // The previous question's player is released before the field is replaced.
        if (questionPlayer != null)
            questionPlayer.release();
        // A new looping player for each question; it plays only once DelayedQuizAction mode 0
        // starts it.
        questionPlayer = MediaPlayer.create(this, R.raw.quiz_mp3);
        questionPlayer.setLooping(true);
        // Inside the try, the texts are blanked and set back to white, which undoes the
        // transparent color a fifty-fifty leaves, and options and lifelines are made unclickable
        // until DelayedQuizAction mode 1 enables them; the amount label shows the prize at index
        // size - stageIndex. An exception is printed and ends the method, leaving any steps
        // already posted pending.
        try {
            // The sound flag is read when the music step is scheduled, not when it runs, so
            // switching sound on after this point does not start this question's music.
            if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"))
                stepHandler.postDelayed(new DelayedQuizAction(0, this), 1000L);
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_a)).setText("");
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_b)).setText("");
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_c)).setText("");
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_d)).setText("");
            ((TyperTextView) findCachedViewById(ViewIds.tv_question)).setText("");
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_a)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_b)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_c)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_d)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_c)).setClickable(false);
            ((TyperTextView) findCachedViewById(ViewIds.tv_option_d)).setClickable(false);
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_audience)).setClickable(false);
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_call)).setClickable(false);
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_fifty)).setClickable(false);
            ((AppCompatImageView) findCachedViewById(ViewIds.iv_flip)).setClickable(false);
            ((AppCompatTextView) findCachedViewById(ViewIds.tv_amount))
                    .setText(AppUtilsKt.prizeLabels.get(AppUtilsKt.prizeLabels.size() - stageIndex));
            // question text after 3 s, options after 6.5 s
            Handler handler;
            // handler ends up as stepHandler in both branches; only the QuestionTextUpdater modes
            // depend on the language, 0 and 1 for Hindi, 2 and 3 for English, each with index
            // captured now.
            QuestionTextUpdater optionsUpdater;
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI")) {
                stepHandler.postDelayed(new QuestionTextUpdater(0, index, this), 3000L);
                handler = stepHandler;
                optionsUpdater = new QuestionTextUpdater(1, index, this);
            } else {
                stepHandler.postDelayed(new QuestionTextUpdater(2, index, this), 3000L);
                handler = stepHandler;
                optionsUpdater = new QuestionTextUpdater(3, index, this);
            }
            handler.postDelayed(optionsUpdater, 6500L);
            // Last step, one second after the options start typing: DelayedQuizAction mode 1
            // starts the timer and makes the options and lifelines clickable.
            stepHandler.postDelayed(new DelayedQuizAction(1, this), 7500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the player to confirm the answer already stored in selectedAnswer; nothing is judged
     * until yes is pressed.
     */
    public final void showConfirmationDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_conformation);
        // Not cancelable, so a back press or a touch outside leaves it open; only its own buttons
        // close it, and the same holds for every dialog in this class.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"))
            ((AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation))
                    .setText(getResources().getString(R.string.are_you_sure_hindi));
        else
            ((AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation))
                    .setText(getResources().getString(R.string.are_you_sure_english));
        AppCompatTextView yesView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        Disposable yesClicks = RxViewUtils.throttleClicks(yesView).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // The timer is stopped before the dialog closes, and the follow-up is posted on
                // stepHandler 500 ms later, where onDestroy can still drop it if the screen goes
                // away first.
                getQuizViewModel(DailyQuizActivity.this).setTimerRunning(false);
                dialog.cancel();
                stepHandler.postDelayed(new DailyQuizRunnable(DailyQuizActivity.this), 500L);
            }
        });
        RxViewUtils.addTo(yesClicks, getDisposables());
        AppCompatTextView noView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        // No only closes the dialog; selectedAnswer keeps the last choice until another option is
        // clicked.
        Disposable noClicks = RxViewUtils.throttleClicks(noView).subscribe(new ConformationNoHandler<>(dialog));
        RxViewUtils.addTo(noClicks, getDisposables());
        dialog.show();
        // The fullscreen flag is set on the dialog window once it is showing, as in every dialog
        // in this class.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Same window setup as the confirmation popup and reuses its layout, but with a fixed English
     * question that does not follow KEY_LANGUAGE_HINDI; yes ends the session through exitQuiz.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_conformation);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_message_conformation)).setText("Want to Exit the Game?");
        AppCompatTextView yesView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes);
        Disposable yesClicks = RxViewUtils.throttleClicks(yesView).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                dialog.cancel();
                exitQuiz(DailyQuizActivity.this);
            }
        });
        RxViewUtils.addTo(yesClicks, getDisposables());
        AppCompatTextView noView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no);
        Disposable noClicks = RxViewUtils.throttleClicks(noView).subscribe(new ExitNoHandler<>(dialog));
        RxViewUtils.addTo(noClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it goes through the exit confirmation.
        showExitDialog();
    }

    /**
     * Shows a poll picture chosen by the answer of the question at DAILY_QUIZ_INDEX: "1" to "4"
     * map to images a to d, and null or any other value falls back to image a. Its OK button only
     * closes the dialog.
     */
    public final void showAudiencePoll() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_audience_pole);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RequestManager requestManager = Glide.with(this);
        // The question comes from the index kept in preferences, not from a parameter.
        String answer = model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer;
        Drawable pollDrawable;
        if (answer != null) {
            switch (answer) {
                case "1":
                    pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_a);
                    break;
                case "2":
                    pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_b);
                    break;
                case "3":
                    pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_c);
                    break;
                case "4":
                    pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_d);
                    break;
                default:
                    pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_a);
                    break;
            }
        } else {
            pollDrawable = ContextCompat.getDrawable(this, R.drawable.image_poll_a);
        }
        requestManager.load(pollDrawable).into((AppCompatImageView) dialog.findViewById(ViewIds.iv_people_pole));
        AppCompatTextView okView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        Disposable okClicks = RxViewUtils.throttleClicks(okView).subscribe(new AudienceOkHandler<>(dialog));
        RxViewUtils.addTo(okClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Shows a message in the current language followed by answer exactly as given;
     * OptionClickHandler mode 8 passes the result of optionLetter.
     */
    public final void showPersonalCallDialog(String answer) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_personal_call);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"))
            ((AppCompatTextView) dialog.findViewById(ViewIds.tv_message))
                    .setText(getResources().getString(R.string.i_think_go_hindi));
        else
            ((AppCompatTextView) dialog.findViewById(ViewIds.tv_message))
                    .setText(getResources().getString(R.string.i_think_go_english));
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_answer)).setText(answer);
        AppCompatTextView okView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        Disposable okClicks = RxViewUtils.throttleClicks(okView).subscribe(new PersonalCallOkHandler<>(dialog));
        RxViewUtils.addTo(okClicks, getDisposables());
        dialog.show();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Ends the run after a wrong answer (isTimeOut false) or a timeout (true); either way its only
     * button calls exitQuiz. For a wrong answer the message adds the correct option's text, read
     * back from the on-screen option view that matches the answer number.
     */
    public final void showResultDialog(boolean isTimeOut) {
        Log.e("Wrong answer no", String.valueOf(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")));

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_right_answer);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isTimeOut) {
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"))
                ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message))
                        .setText(getResources().getString(R.string.time_out_hindi));
            else
                ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message))
                        .setText(getResources().getString(R.string.time_out_english));
        } else {
            // show the text of the correct option
            String answerText = "";
            // An answer outside "1" to "4", or null, leaves answerText empty, so only the label
            // and a line break are shown.
            String answer = model.regularQuiz.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer;
            if (answer != null) {
                switch (answer) {
                    case "1":
                        answerText = ((TyperTextView) findCachedViewById(ViewIds.tv_option_a)).getText().toString();
                        break;
                    case "2":
                        answerText = ((TyperTextView) findCachedViewById(ViewIds.tv_option_b)).getText().toString();
                        break;
                    case "3":
                        answerText = ((TyperTextView) findCachedViewById(ViewIds.tv_option_c)).getText().toString();
                        break;
                    case "4":
                        answerText = ((TyperTextView) findCachedViewById(ViewIds.tv_option_d)).getText().toString();
                        break;
                    default:
                        break;
                }
            }
            if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"))
                ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message)).setText(
                        new StringBuilder().append(getResources().getString(R.string.right_answer_hindi))
                                .append("\n ").append(answerText).toString());
            else
                ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message)).setText(
                        new StringBuilder().append(getResources().getString(R.string.right_answer_english))
                                .append("\n ").append(answerText).toString());
        }
        // Despite its id this button does not continue the quiz: it closes the dialog and calls
        // exitQuiz.
        AppCompatTextView nextStageView = (AppCompatTextView) dialog.findViewById(ViewIds.iv_next_stage);
        Disposable nextStageClicks = RxViewUtils.throttleClicks(nextStageView).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                dialog.cancel();
                exitQuiz(DailyQuizActivity.this);
            }
        });
        RxViewUtils.addTo(nextStageClicks, getDisposables());
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_watch_and_go)).setVisibility(View.INVISIBLE);
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_or)).setVisibility(View.INVISIBLE);
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_score)).setVisibility(View.VISIBLE);
        // The score is the prize of the last stage passed: with 15 labels and stageIndex 3 it
        // reads index 15 - 3 + 1 = 13, the stage 2 prize; on stage 1 nothing has been won, so "00"
        // is shown.
        ArrayList<String> prizes = AppUtilsKt.prizeLabels;
        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_score))
                .setText(stageIndex == 1 ? "00" : prizes.get(prizes.size() - stageIndex + 1));
        dialog.show();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Hides the two options that are neither the correct one nor the decoy letter, making their
     * text fully transparent (color 0) and unclickable. Each branch covers one unordered pair, so
     * ("1","B") and ("2","A") both keep A and B; answer "3" with letter "A" hides B and D. A pair
     * naming the same option twice, or a null answer, matches no branch and changes nothing.
     */
    public final void highlightWrongOptions(String actualAnswerNo, String fiftyDetectedOption) {
        Log.e("Answer_fake", actualAnswerNo + fiftyDetectedOption);
        TyperTextView optionA = (TyperTextView) findCachedViewById(ViewIds.tv_option_a);
        TyperTextView optionB = (TyperTextView) findCachedViewById(ViewIds.tv_option_b);
        TyperTextView optionC = (TyperTextView) findCachedViewById(ViewIds.tv_option_c);
        TyperTextView optionD = (TyperTextView) findCachedViewById(ViewIds.tv_option_d);
        // && binds tighter than ||, so each test reads as (this answer and this letter) or (the
        // mirrored pair).
        if ("1".equals(actualAnswerNo) && "B".equals(fiftyDetectedOption) || "2".equals(actualAnswerNo) && "A".equals(fiftyDetectedOption)) {
            optionC.setTextColor(0);
            optionD.setTextColor(0);
            optionC.setClickable(false);
            optionD.setClickable(false);
        } else if ("1".equals(actualAnswerNo) && "C".equals(fiftyDetectedOption) || "3".equals(actualAnswerNo) && "A".equals(fiftyDetectedOption)) {
            optionB.setTextColor(0);
            optionD.setTextColor(0);
            optionB.setClickable(false);
            optionD.setClickable(false);
        } else if ("1".equals(actualAnswerNo) && "D".equals(fiftyDetectedOption) || "4".equals(actualAnswerNo) && "A".equals(fiftyDetectedOption)) {
            optionB.setTextColor(0);
            optionC.setTextColor(0);
            optionB.setClickable(false);
            optionC.setClickable(false);
        } else if ("2".equals(actualAnswerNo) && "C".equals(fiftyDetectedOption) || "3".equals(actualAnswerNo) && "B".equals(fiftyDetectedOption)) {
            optionA.setTextColor(0);
            optionD.setTextColor(0);
            optionA.setClickable(false);
            optionD.setClickable(false);
        } else if ("2".equals(actualAnswerNo) && "D".equals(fiftyDetectedOption) || "4".equals(actualAnswerNo) && "B".equals(fiftyDetectedOption)) {
            optionA.setTextColor(0);
            optionC.setTextColor(0);
            optionA.setClickable(false);
            optionC.setClickable(false);
        } else if ("3".equals(actualAnswerNo) && "D".equals(fiftyDetectedOption) || "4".equals(actualAnswerNo) && "C".equals(fiftyDetectedOption)) {
            optionA.setTextColor(0);
            optionB.setTextColor(0);
            optionA.setClickable(false);
            optionB.setClickable(false);
        }
    }

    /**
     * Judges selectedAnswer against the answer of the question at DAILY_QUIZ_INDEX. A right answer
     * on the last stage, where stageIndex equals the label count, shows the winner popup; a right
     * answer earlier shows the stage prize with an animation; a wrong one goes to
     * showResultDialog. The options are locked first, and the question music is stopped at the end
     * on every path.
     */
    public static final void checkAnswer(DailyQuizActivity activity) {
        try {
            ((TyperTextView) activity.findCachedViewById(ViewIds.tv_option_a)).setClickable(false);
            ((TyperTextView) activity.findCachedViewById(ViewIds.tv_option_b)).setClickable(false);
            ((TyperTextView) activity.findCachedViewById(ViewIds.tv_option_c)).setClickable(false);
            ((TyperTextView) activity.findCachedViewById(ViewIds.tv_option_d)).setClickable(false);
            // charAt(0) needs a non-empty selectedAnswer; an empty one throws
            // StringIndexOutOfBoundsException, which the IOException catch below does not handle.
            Log.e("selected", String.valueOf(activity.selectedAnswer.charAt(0)));
            Log.e("Answer", String.valueOf(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")));
            String selectedAnswer = activity.selectedAnswer;
            List<Question> questions = activity.model.regularQuiz;
            TextView timerView;
            // Plain string equality: "1" matches only "1", and a null answer never matches, so it
            // counts as wrong.
            if (selectedAnswer.equals(questions.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer)) {
                if (activity.stageIndex == AppUtilsKt.prizeLabels.size()) {
                    // last stage answered correctly: winner popup
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.popoup_winner);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams windowParams = window.getAttributes();
                    windowParams.gravity = Gravity.CENTER;
                    window.setAttributes(windowParams);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // The winner/coupan document is fetched asynchronously with only a success
                    // listener; the dialog is shown right away, and WinnerDialogObserver receives
                    // the snapshot whenever it arrives.
                    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                    firebaseFirestore.collection("winner").document("coupan")
                            .get()
                            .addOnSuccessListener(new WinnerDialogObserver(dialog));
                    AppCompatTextView okView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
                    Disposable okClicks = RxViewUtils.throttleClicks(okView).subscribe(new DialogDismissObserver(activity, dialog));
                    RxViewUtils.addTo(okClicks, activity.getDisposables());
                    // When sound is on, clapPlayer must already have been set through
                    // setClapPlayer.
                    if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"))
                        activity.clapPlayer.start();
                    dialog.show();
                    dialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                } else {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.popup_right_new);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams windowParams = window.getAttributes();
                    windowParams.gravity = Gravity.CENTER;
                    window.setAttributes(windowParams);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    Resources resources = activity.getResources();
                    if (AppPreferences.Companion.getBoolean("KEY_LANGUAGE_HINDI"))
                        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message))
                                .setText(resources.getString(R.string.congo_hindi));
                    else
                        ((AppCompatTextView) dialog.findViewById(ViewIds.tv_response_message))
                                .setText(resources.getString(R.string.congo_english));
                    // The prize won is the label of the current stage: with 15 labels and
                    // stageIndex 4 that is index 11.
                    ArrayList<String> prizes = AppUtilsKt.prizeLabels;
                    ((AppCompatTextView) dialog.findViewById(ViewIds.tv_winning_amount))
                            .setText(prizes.get(prizes.size() - activity.stageIndex));
                    AppCompatImageView nextStageView = (AppCompatImageView) dialog.findViewById(ViewIds.iv_next_stage_right);
                    // CorrectAnswerObserver receives both the activity and this dialog for the
                    // next-stage button.
                    Disposable nextStageClicks = RxViewUtils.throttleClicks(nextStageView)
                            .subscribe(new CorrectAnswerObserver(activity, dialog));
                    RxViewUtils.addTo(nextStageClicks, activity.getDisposables());
                    if (!AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF"))
                        activity.clapPlayer.start();
                    // The animation JSON is read from assets on each correct answer;
                    // try-with-resources closes the reader, and the stream it wraps, even if
                    // reading fails, and an IOException from opening or reading reaches the catch
                    // below.
                    InputStream stream = activity.getResources().getAssets().open("winner_animation.json");
                    Charset charset = Charsets.UTF_8;
                    String animationJson;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192)) {
                        animationJson = ViewModelInjection.readText(reader);
                    }
                    ((LottieAnimationView) dialog.findViewById(ViewIds.animation_win))
                            .setAnimationFromJson(animationJson, "winner_animation");
                    ((LottieAnimationView) dialog.findViewById(ViewIds.animation_win)).playAnimation();
                    dialog.show();
                    dialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                    // The timer label goes back to its starting 40 on both non-winner paths; the
                    // winner path leaves it as it was.
                    timerView = (AppCompatTextView) activity.findCachedViewById(ViewIds.tv_timer);
                    timerView.setText("40");
                }
            } else {
                activity.showResultDialog(false);
                timerView = (AppCompatTextView) activity.findCachedViewById(ViewIds.tv_timer);
                timerView.setText("40");
            }
            // Runs after every branch, so the looping question music stops whichever dialog was
            // shown.
            if (activity.questionPlayer.isPlaying())
                activity.questionPlayer.stop();
        } catch (IOException e) {
            // rethrowUnchecked throws e itself; the throw keyword here only satisfies the
            // compiler.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Stops the timer and the clap, clock and question players, clears the view model's
     * disposables and finishes; releasing the players is left to onDestroy.
     */
    public static final void exitQuiz(DailyQuizActivity activity) {
        activity.getViewModel().setTimerRunning(false);
        activity.stopAllPlayers();
        activity.getViewModel().clearDisposables();
        activity.finish();
    }

    /**
     * Each static helper from here on only reads or writes one field, or forwards to one instance
     * method, with no checks.
     */
    public static final void setClapPlayer(DailyQuizActivity activity, MediaPlayer player) {
        activity.clapPlayer = player;
    }

    public static final StagePriceAdapter getAdapter(DailyQuizActivity activity) {
        return activity.adapter;
    }

    public static final void setClockPlayer(DailyQuizActivity activity, MediaPlayer player) {
        activity.clockPlayer = player;
    }

    public static final MediaPlayer getClapPlayer(DailyQuizActivity activity) {
        return activity.clapPlayer;
    }

    public static final void setRightPlayer(DailyQuizActivity activity, MediaPlayer player) {
        activity.rightPlayer = player;
    }

    public static final MediaPlayer getClockPlayer(DailyQuizActivity activity) {
        return activity.clockPlayer;
    }

    public static final QuizViewModel getQuizViewModel(DailyQuizActivity activity) {
        return activity.getViewModel();
    }

    public static final QuizData getModel(DailyQuizActivity activity) {
        return activity.model;
    }

    public static final MediaPlayer getQuestionPlayer(DailyQuizActivity activity) {
        return activity.questionPlayer;
    }

    public static final MediaPlayer getRightPlayer(DailyQuizActivity activity) {
        return activity.rightPlayer;
    }

    public static final int getStageIndex(DailyQuizActivity activity) {
        return activity.stageIndex;
    }

    public static final void openAudiencePoll(DailyQuizActivity activity) {
        activity.showAudiencePoll();
    }

    public static final void openExitDialog(DailyQuizActivity activity) {
        activity.showExitDialog();
    }

    public static final void stopPlayers(DailyQuizActivity activity) {
        activity.stopAllPlayers();
    }

    /**
     * Looks a view up once and keeps it in viewCache. A lookup that finds nothing stores null, and
     * since a cached null counts as absent, the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final QuizViewModel getViewModel() {
        return (QuizViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keep-screen-on flag is added on every resume and onPause does not clear it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Silences the clap, clock and question players when the screen is hidden; rightPlayer is
        // not touched, and onResume does not restart any of them.
        stopAllPlayers();
    }

    /**
     * Drops the question steps still waiting and releases the players.
     */
    @Override
    public void onDestroy() {
        // Removing every pending step first keeps a queued DelayedQuizAction from starting
        // questionPlayer after it is released; all four players must be non-null by this point.
        stepHandler.removeCallbacksAndMessages(null);
        clapPlayer.release();
        clockPlayer.release();
        questionPlayer.release();
        rightPlayer.release();
        super.onDestroy();
    }

    /**
     * isPlaying is checked before each stop, and rightPlayer is left alone; clapPlayer,
     * clockPlayer and questionPlayer must all be non-null.
     */
    public final void stopAllPlayers() {
        if (clapPlayer.isPlaying())
            clapPlayer.stop();
        if (clockPlayer.isPlaying())
            clockPlayer.stop();
        if (questionPlayer.isPlaying())
            questionPlayer.stop();
    }

    // lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged,
        // while at the call site T is inferred as RuntimeException and no throws clause is needed.
        throw (T) thrown;
    }
}
