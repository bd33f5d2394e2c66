/*
 * Serves as the launch screen. When the network is available and the stored last-call date differs
 * from today's date, it registers LastApiDateListener on the view model's general-ready live data
 * and starts loading the general quiz at the stored index. Either way, a delayed task opens the
 * dashboard three seconds later, marked as coming from the splash, and closes this screen. The
 * view model comes lazily from the injection helper. Pressing back shows a rating dialog whose two
 * buttons send throttled clicks to RateAppAction.
 */
package com.calronex.online.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.inject.core.params.ParamsHolder;
import app.quiz.core.ViewIds;
import app.quiz.data.AndroidIdActivity;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.viewmodel.QuizViewModel;

import com.calronex.online.R;
import com.calronex.online.ui.dashboard.DashboardActivity;

import ext.inject.viewmodel.ViewModelInjection;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import launch.callbacks.LastApiDateListener;

import lib.support.android.rx.view.util.RxViewUtils;

import unnamed.RateAppAction;

/**
 * Launcher screen: fetches the day's general quiz once a day when online, then hands over to the
 * dashboard.
 */
public final class SplashActivity extends AndroidIdActivity {
    /**
     * Nothing is resolved until getViewModel() first reads the Lazy, because it is passed with no
     * qualifier, state or extras and only the shared parameter holder.
     */
    public final Lazy viewModelLazy = ViewModelInjection.viewModel(this,
            Reflection.getOrCreateKotlinClass(QuizViewModel.class), null, null, null, ParamsHolder.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both tests must pass for a fetch to happen, so an offline launch, or a second launch on
        // a day the stored date already matches, skips it.
        if (AppUtilsKt.isNetworkAvailable(this)
                && !AppPreferences.Companion.getString("LAST_API_CALL_DATE").equals(AppUtilsKt.currentDate())) {
            // The activity is the lifecycle owner, so the listener gets updates only while the
            // activity is active and is removed when it is destroyed.
            getViewModel().getGeneralReadyLiveData().observe(this, LastApiDateListener.INSTANCE);
            getViewModel().loadGeneralQuiz(AppPreferences.Companion.getIntDefault0("GENERAL_QUIZ_INDEX"));
        }
        new Handler().postDelayed(() -> {
            // The posted task runs even if the user has already left, so this check stops it from
            // starting the dashboard once the screen is finishing.
            if (!isFinishing()) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("KEY_IS_FROM_SPLASH", true);
                startActivity(intent);
                finish();
            }
        }, 3000L);
    }

    public final QuizViewModel getViewModel() {
        return (QuizViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onBackPressed() {
        // The dialog is translucent, has no title and is stretched to fill the screen. Because it
        // is cancelable, back dismisses it without either action running.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_ratting);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        AppCompatTextView rateView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_no_ratting);
        // Both buttons share one action class: selector 0 goes to the no-rating button and 1 to
        // the yes-rating button, and the selector decides what a click does.
        Disposable rateClicks = RxViewUtils.throttleClicks(rateView).subscribe(new RateAppAction<>(0, this, dialog));
        // The subscriptions are kept in the activity's composite, and each back press builds a new
        // dialog that adds two more.
        RxViewUtils.addTo(rateClicks, getDisposables());
        AppCompatTextView exitView = (AppCompatTextView) dialog.findViewById(ViewIds.tv_option_yes_ratting);
        Disposable exitClicks = RxViewUtils.throttleClicks(exitView).subscribe(new RateAppAction<>(1, this, dialog));
        RxViewUtils.addTo(exitClicks, getDisposables());
        dialog.show();
    }
}
