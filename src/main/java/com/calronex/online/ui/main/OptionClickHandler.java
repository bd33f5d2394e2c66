/*
 * Routes the main screen's tap events to a MainActivity, with one branch for each selector from 0
 * to 10. Selectors 0 and 8 run the audience and call lifelines directly, unless a() on the
 * rewarded ad object is true; then they record a lifelineType and call onWatchAdRequested instead.
 * Selector 7 narrows the options, 10 skips to the next question, and 3 to 6 store an option before
 * a confirmation dialog. Selectors 1, 2 and 9 toggle sound, open the drawer and show the exit
 * dialog. The current question comes from the KEY_CURRENT_QUESTION preference and indexes the
 * model's regularQuiz list.
 */
package com.calronex.online.ui.main;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.Question;

import c.f.b.a.h.a.bf;

import com.calronex.online.R;

import f.d.m.b;

import kotlin.Unit;
import g.m.c.h_2;

import java.util.List;

public final class OptionClickHandler<T> implements b<Unit> {

    /**
     * Chooses the branch in a(Unit). Values 0 to 10 are handled and anything else throws.
     */
    public final int selector;
    /**
     * Cast to MainActivity in every handled branch, so it must be one.
     */
    public final Object host;


    public OptionClickHandler(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    final public void a(Unit it) {
        switch (this.selector) {
            case 0: {
                // If a() on the rewarded ad object is true, lifelineType 2 is stored before
                // onWatchAdRequested, and the poll is not shown or its icon hidden here. Otherwise
                // the poll appears at once and the icon is made invisible so it cannot be tapped
                // again.
                if (((bf) MainActivity.getRewardedVideoAd((MainActivity) host)).a()) {
                    ((MainActivity) host).lifelineType = 2;
                    MainActivity.onWatchAdRequested((MainActivity) host);
                } else {
                    ((MainActivity) host).showAudiencePoll();
                    AppCompatImageView ivAudience = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_audience);
                    h_2.a(ivAudience, "iv_audience");
                    ivAudience.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                // Toggles the sound setting and its icon
                if (AppPreferences.companion.getBoolean("KEY_IS_SOUND_OFF")) {
                    ((AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_sound))
                            .setImageDrawable(ContextCompat.getDrawable((MainActivity) host, R.drawable.icon_volume_on));
                    // Storing false here means the next tap takes the else branch, which swaps the
                    // icon back and stores true.
                    AppPreferences.companion.putBoolean("KEY_IS_SOUND_OFF", false);
                } else {
                    ((AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_sound))
                            .setImageDrawable(ContextCompat.getDrawable((MainActivity) host, R.drawable.icon_volume_off));
                    AppPreferences.companion.putBoolean("KEY_IS_SOUND_OFF", true);
                }
                return;
            }
            case 2: {
                // The drawer is read straight from the activity's field and opens from the right
                // edge (Gravity.RIGHT).
                DrawerLayout drawerLayout = ((MainActivity) host).drawer;
                if (drawerLayout == null) {
                    h_2.b("drawer");
                }
                drawerLayout.openDrawer(Gravity.RIGHT);
                return;
            }
            // Cases 3 to 6 set options to "1" through "4" respectively and then call
            // showSureDialog, so the chosen value is already stored when the dialog appears.
            case 3: {
                ((MainActivity) host).options = "1";
                ((MainActivity) host).showSureDialog();
                return;
            }
            case 4: {
                ((MainActivity) host).options = "2";
                ((MainActivity) host).showSureDialog();
                return;
            }
            case 5: {
                ((MainActivity) host).options = "3";
                ((MainActivity) host).showSureDialog();
                return;
            }
            case 6: {
                ((MainActivity) host).options = "4";
                ((MainActivity) host).showSureDialog();
                return;
            }
            case 7: {
                // The answer of the current question is compared with "1", "2" and "3" in turn.
                // Answer "1" gives pendingAnswer "D", answer "2" gives "C", and "3" or any other
                // value gives "A". Each comparison reads the list and the preference again.
                List<Question> questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (questions == null) {
                    h_2.a();
                }
                String answer = questions.get(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                // Picks the option kept alongside the correct one
                if (h_2.a((Object) answer, (Object) "1")) {
                    ((MainActivity) host).pendingAnswer = "D";
                } else {
                    questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                    if (questions == null) {
                        h_2.a();
                    }
                    answer = questions.get(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                    if (h_2.a((Object) answer, (Object) "2")) {
                        ((MainActivity) host).pendingAnswer = "C";
                    } else {
                        questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                        if (questions == null) {
                            h_2.a();
                        }
                        answer = questions.get(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                        if (h_2.a((Object) answer, (Object) "3")) {
                            ((MainActivity) host).pendingAnswer = "A";
                        } else {
                            ((MainActivity) host).pendingAnswer = "A";
                        }
                    }
                }
                // Worked example: with stored answer "2", pendingAnswer becomes "C" and
                // hideWrongOptions receives ("2", "C"). The correct answer is passed exactly as
                // stored.
                MainActivity mainActivity = (MainActivity) host;
                List<Question> questions2 = MainActivity.getModel(mainActivity).regularQuiz;
                if (questions2 == null) {
                    h_2.a();
                }
                String correctAnswer = questions2.get(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                String user = ((MainActivity) host).pendingAnswer;
                mainActivity.hideWrongOptions(correctAnswer, user);
                // The fifty-fifty icon is hidden after use, so this lifeline cannot be tapped
                // again.
                AppCompatImageView iv_fifty = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_fifty);
                h_2.a(iv_fifty, "iv_fifty");
                iv_fifty.setVisibility(View.INVISIBLE);
                return;
            }
            case 8: {
                // Same ad check as case 0, but with lifelineType 1. Otherwise the stored answer
                // goes through optionLetter to showPersonalCall, and the call icon is then hidden.
                if (((bf) MainActivity.getRewardedVideoAd((MainActivity) host)).a()) {
                    ((MainActivity) host).lifelineType = 1;
                    MainActivity.onWatchAdRequested((MainActivity) host);
                } else {
                    List<Question> questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                    if (questions == null) {
                        h_2.a();
                    }
                    String answer = questions.get(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION")).answer;
                    if (answer == null) {
                        h_2.a();
                    }
                    ((MainActivity) host).showPersonalCall(AppUtilsKt.optionLetter(answer));
                    AppCompatImageView iv_call = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_call);
                    h_2.a(iv_call, "iv_call");
                    iv_call.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 9: {
                MainActivity.showExitDialogOf((MainActivity) host);
                return;
            }
            case 10: {
                // Playback is stopped only if it is running. The timer text is then reset to 40
                // and the timer marked stopped before the next question loads.
                if (MainActivity.getQuestionPlayer((MainActivity) host).isPlaying()) {
                    MainActivity.getQuestionPlayer((MainActivity) host).stop();
                }
                AppCompatTextView tv_timer = (AppCompatTextView) ((MainActivity) host).getCachedView(ViewIds.tv_timer);
                h_2.a(tv_timer, "tv_timer");
                tv_timer.setText("40");
                ((MainActivity) host).getViewModel().setTimerRunning(false);
                int currentQuestion = AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION");
                List<Question> questions = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (questions == null) {
                    h_2.a();
                }
                int questionsSize = questions.size() - 1;
                // This uses the same wrap rule as the skip action: the last index becomes 0.
                if (currentQuestion == questionsSize) {
                    // With 5 questions, index 4 is set to -1 and the shared increment below yields
                    // 0, while index 2 becomes 3.
                    AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", -1);
                }
                AppPreferences.companion.putInt("KEY_CURRENT_QUESTION", AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION") + 1);
                ((MainActivity) host).loadQuestion(AppPreferences.companion.getIntDefault0("KEY_CURRENT_QUESTION"));
                // The flip icon is hidden after the new question loads, leaving this lifeline
                // unavailable.
                AppCompatImageView iv_flip = (AppCompatImageView) ((MainActivity) host).getCachedView(ViewIds.iv_flip);
                h_2.a(iv_flip, "iv_flip");
                iv_flip.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                // Selectors outside 0 to 10 reach throw null, which raises a NullPointerException.
                throw null;
            }
        }
    }
}
