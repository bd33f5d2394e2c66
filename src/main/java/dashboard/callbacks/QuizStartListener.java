/*
 * Handles a quiz start by closing the owner's dialog, hiding the dashboard progress bar and
 * opening DailyQuizActivity. The Boolean value is never read, so any emission, true or false,
 * starts the new activity. The dialog and bar are cleared first so they are gone on return.
 */
package dashboard.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import com.calronex.online.ui.dailyQuiz.DailyQuizActivity;
import com.calronex.online.ui.dashboard.QuizConditionStartListener;

import androidx.lifecycle.Observer;

import app.quiz.core.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class QuizStartListener<T> implements Observer<Boolean> {
    public final QuizConditionStartListener owner;

    public QuizStartListener(QuizConditionStartListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.owner.dialog.cancel();
        ProgressBar progressBar = (ProgressBar) this.owner.activity.findCachedView(ViewIds.progress_dashboard);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_dashboard");
        // 8 is View.GONE, matching the value QuizErrorListener uses for the same bar.
        progressBar.setVisibility(8);
        Activity activity = this.owner.activity;
        Intent intent = new Intent(activity, DailyQuizActivity.class);

        activity.startActivity(intent);
    }
}
