/*
 * Runnable wrapper that calls DailyQuizActivity.checkAnswer on its held activity, so the check can
 * be posted or delayed like any Runnable.
 */
package app.quiz.ui.daily;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;

public final class DailyQuizRunnable implements Runnable {
    public final DailyQuizActivity task;

    public DailyQuizRunnable(DailyQuizActivity task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DailyQuizActivity.checkAnswer(task);
    }
}
