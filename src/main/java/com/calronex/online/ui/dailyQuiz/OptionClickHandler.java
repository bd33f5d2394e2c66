/*
 * Turns clicks on the quiz screen's buttons into actions on DailyQuizActivity, one mode per
 * button, as wired in onCreate. An option click only stores an answer and opens the confirmation,
 * a lifeline shows its help and then hides its own button, and the flip mode loads another
 * question in place of the current one. Most modes read the current question through
 * DAILY_QUIZ_INDEX in AppPreferences.
 */
package com.calronex.online.ui.dailyQuiz;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;
import app.quiz.data.AppUtilsKt;
import app.quiz.data.Question;

import com.calronex.online.R;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Click handler of the quiz screen: 0 audience poll, 1 sound toggle, 2 drawer, 3 to 6 options A to D,
 * 7 fifty-fifty, 8 phone call, 9 back, 10 flip question.
 */
public final class OptionClickHandler<T> implements Consumer<T> {
    public final int mode;
    /**
     * Held as Object and cast to DailyQuizActivity in each case.
     */
    public final Object activity;

    public OptionClickHandler(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(T value) {
        switch (this.mode) {
            case 0: {
                DailyQuizActivity.openAudiencePoll((DailyQuizActivity) this.activity);
                ImageView audienceView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_audience);
                // INVISIBLE (4) keeps the layout slot but stops the button from receiving touches,
                // and loadQuestion only changes clickable, so each lifeline can be used once per
                // screen.
                audienceView.setVisibility(4);
                return;
            }
            case 1: {
                // Only the preference and the icon change; music already playing keeps playing,
                // and the new value takes effect the next time a sound is scheduled or played.
                if (AppPreferences.Companion.getBoolean("KEY_IS_SOUND_OFF")) {
                    ((AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_sound))
                            .setImageDrawable(ContextCompat.getDrawable((DailyQuizActivity) this.activity, R.drawable.icon_volume_on));
                    AppPreferences.Companion.putBoolean("KEY_IS_SOUND_OFF", false);
                    return;
                }
                ((AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_sound))
                        .setImageDrawable(ContextCompat.getDrawable((DailyQuizActivity) this.activity, R.drawable.icon_volume_off));
                AppPreferences.Companion.putBoolean("KEY_IS_SOUND_OFF", true);
                return;
            }
            case 2: {
                DrawerLayout drawer = ((DailyQuizActivity) this.activity).drawer;
                // Gravity.RIGHT opens the drawer on the right edge, so the layout must place one
                // there.
                drawer.openDrawer(Gravity.RIGHT);
                return;
            }
            case 3: {
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                // The numbers match the form of Question.answer, so option B stores "2"; nothing
                // is judged until yes in the confirmation.
                quizActivity.selectedAnswer = "1";
                quizActivity.showConfirmationDialog();
                return;
            }
            case 4: {
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                quizActivity.selectedAnswer = "2";
                quizActivity.showConfirmationDialog();
                return;
            }
            case 5: {
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                quizActivity.selectedAnswer = "3";
                quizActivity.showConfirmationDialog();
                return;
            }
            case 6: {
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                quizActivity.selectedAnswer = "4";
                quizActivity.showConfirmationDialog();
                return;
            }
            case 7: {
                // Picks the decoy letter kept beside the right answer: answer "1" keeps D, "2"
                // keeps C, and "3", "4" or any other value keeps A; the list and the index are
                // read again for each test.
                List<Question> questions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                if ("1".equals(questions.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer)) {
                    ((DailyQuizActivity) this.activity).selectedOption = "D";
                } else {
                    List<Question> questions2 = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    if ("2".equals(questions2.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer)) {
                        ((DailyQuizActivity) this.activity).selectedOption = "C";
                    } else {
                        List<Question> questions3 = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                        if ("3".equals(questions3.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer)) {
                            ((DailyQuizActivity) this.activity).selectedOption = "A";
                        } else {
                            ((DailyQuizActivity) this.activity).selectedOption = "A";
                        }
                    }
                }
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                List<Question> currentQuestions = DailyQuizActivity.getModel(quizActivity).regularQuiz;
                // Example: answer "2" gives "C", so A and D turn transparent and B and C remain;
                // with a null answer the letter is "A", but no branch there matches and all four
                // stay.
                quizActivity.highlightWrongOptions(
                        currentQuestions.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer,
                        ((DailyQuizActivity) this.activity).selectedOption);
                ImageView fiftyView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_fifty);
                fiftyView.setVisibility(4);
                return;
            }
            case 8: {
                DailyQuizActivity quizActivity = (DailyQuizActivity) this.activity;
                List<Question> questions = DailyQuizActivity.getModel(quizActivity).regularQuiz;
                String answer = questions.get(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX")).answer;
                // The dialog shows whatever optionLetter returns for the current answer number.
                quizActivity.showPersonalCallDialog(AppUtilsKt.optionLetter(answer));
                ImageView callView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_call);
                callView.setVisibility(4);
                return;
            }
            case 9:
                DailyQuizActivity.openExitDialog((DailyQuizActivity) this.activity);
                return;
            case 10: {
                // The flip stops the music, resets the timer label to 40 and stops the timer
                // before it advances the index; loadQuestion then restarts the whole step schedule
                // for the new question, while stageIndex stays as it was.
                if (DailyQuizActivity.getQuestionPlayer((DailyQuizActivity) this.activity).isPlaying()) {
                    DailyQuizActivity.getQuestionPlayer((DailyQuizActivity) this.activity).stop();
                }
                TextView timerView = (AppCompatTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_timer);
                timerView.setText("40");
                ((DailyQuizActivity) this.activity).getViewModel().setTimerRunning(false);
                int quizIndex = AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX");
                List<Question> questions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                // On the last question the index is set to -1, and the increment that follows then
                // moves it to 0, so the flip wraps to the first question.
                if (quizIndex == questions.size() - 1) {
                    AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", -1);
                }
                // Example with 10 questions: index 4 becomes 5, while index 9 was set to -1 above
                // and becomes 0.
                AppPreferences.Companion.putInt("DAILY_QUIZ_INDEX", AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX") + 1);
                ((DailyQuizActivity) this.activity).loadQuestion(AppPreferences.Companion.getIntDefault0("DAILY_QUIZ_INDEX"));
                ImageView flipView = (AppCompatImageView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.iv_flip);
                flipView.setVisibility(4);
                return;
            }
            default:
                // An unknown mode throws a NullPointerException.
                throw null;
        }
    }
}
