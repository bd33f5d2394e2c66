package app.quiz.ui.daily;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;
import com.calronex.online.ui.dailyQuiz.DailyQuizActivity.AnswerCheckTask;

/**
 * Runs the answer check for the activity that owns the task.
 */
public final class DailyQuizRunnable implements Runnable {
    public final AnswerCheckTask task;

    public DailyQuizRunnable(AnswerCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DailyQuizActivity.checkAnswer(task.this$0);
    }
}
