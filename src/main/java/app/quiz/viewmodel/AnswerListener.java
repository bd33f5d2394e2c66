/*
 * Moves the quiz on after an answer dialog closes. It first advances the stored current-question
 * index, wrapping it to the start. It then rebuilds the clap and right-answer players if they were
 * mid-playback, bumps the activity's stage counter, and either shows an interstitial ad or loads
 * the next question. Last it closes the win dialog and points the prize list adapter at the row
 * for the new stage. The current question lives in AppPreferences under KEY_CURRENT_QUESTION, the
 * same key QuestionLoadListener reads when new quiz data arrives.
 */
package app.quiz.viewmodel;

import android.app.Dialog;
import android.media.MediaPlayer;

import app.quiz.data.Question;

import com.airbnb.lottie.LottieAnimationView;
import com.calronex.online.R;
import com.calronex.online.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.core.ViewIds;

/**
 * Holds the activity and dialog it acts on; the a(Object) callback never reads its argument.
 */
public final class AnswerListener<T> implements f.d.m.b {
    public final MainActivity activity;
    public final Dialog dialog;

    public AnswerListener(MainActivity mainActivity, Dialog dialog2) {
        this.activity = mainActivity;
        this.dialog = dialog2;
    }

    @Override
    public void a(Object value) {
        // This value is read before the wraparound check, and the increment below reads the key
        // again so it sees the -1 written at the last index.
        int intDefault0 = AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION");

        List<Question> regularQuiz = MainActivity.getModel(this.activity).regularQuiz;
        // A missing question list ends the call with a NullPointerException before any preference
        // is written.
        if (regularQuiz == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // At the last index the counter is first set to -1, so the increment below makes it 0. For
        // example, with 10 questions index 9 becomes 0.
        if (intDefault0 == regularQuiz.size() - 1) {
            AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", -1);
        }

        AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION") + 1);
        // A player that is playing is stopped, released and replaced by a new instance so it can
        // be started again later, since a released MediaPlayer cannot be reused.
        if (MainActivity.getClapPlayer(this.activity).isPlaying()) {
            MainActivity.getClapPlayer(this.activity).stop();
            MainActivity.getClapPlayer(this.activity).release();
            MainActivity mainActivity = this.activity;
            MediaPlayer clapPlayer = MediaPlayer.create(mainActivity, R.raw.clap_new);
            Intrinsics.checkExpressionValueIsNotNull(clapPlayer, "MediaPlayer.create(this, R.raw.clap_new)");
            MainActivity.setClapPlayer(mainActivity, clapPlayer);
        }

        // The right-answer player is released without a stop call and then recreated the same way.
        if (MainActivity.getRightPlayer(this.activity).isPlaying()) {
            MainActivity.getRightPlayer(this.activity).release();
            MainActivity mainActivity2 = this.activity;
            MediaPlayer rightPlayer = MediaPlayer.create(mainActivity2, R.raw.bilkul_sahi);
            Intrinsics.checkExpressionValueIsNotNull(rightPlayer, "MediaPlayer.create(this, R.raw.bilkul_sahi)");
            MainActivity.setRightPlayer(mainActivity2, rightPlayer);
        }

        // The stage is compared before it is incremented, so the ad branch runs when leaving a
        // stage equal to one of the four stored ad indices.
        if (this.activity.stage == AppPreferences.companion.getIntDefault3("KEY_FIRST_AD_INDEX")
                || this.activity.stage == AppPreferences.companion.getIntDefault6("KEY_SECOND_AD_INDEX")
                || this.activity.stage == AppPreferences.companion.getIntDefault9("KEY_THIRD_AD_INDEX")
                || this.activity.stage == AppPreferences.companion.getIntDefault12("KEY_FOURTH_AD_INDEX")) {
            MainActivity mainActivity3 = this.activity;
            mainActivity3.stage++;
            // The two ad sources are tried in order, and the next question is loaded here only
            // when neither condition holds.
            if (MainActivity.getFbInterstitialAd(mainActivity3).isAdLoaded()) {
                MainActivity.getFbInterstitialAd(this.activity).show();
            } else if (MainActivity.getInterstitialAd(this.activity).a()) {
                MainActivity.getInterstitialAd(this.activity).a.d();
            } else {
                MainActivity mainActivity4 = this.activity;
                mainActivity4.loadQuestion(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION"));
            }
        } else {
            MainActivity mainActivity5 = this.activity;
            mainActivity5.stage++;
            mainActivity5.loadQuestion(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION"));
        }
        ((LottieAnimationView) this.dialog.findViewById(ViewIds.animation_win)).cancelAnimation();
        this.dialog.cancel();
        StagePriceAdapter adapter = MainActivity.getAdapter(this.activity);
        // The highlighted row is counted back from the end of the prize labels, for example 15
        // labels at stage 3 after the increment highlight row 12.
        adapter.setSelectedIndex(AppUtilsKt.prizeLabels.size() - this.activity.stage);
        adapter.notifyDataSetChanged();
    }
}
