/*
 * Handles a failed quiz start by closing the owner's dialog, hiding the dashboard progress bar and
 * showing the received message in a short toast. It shares its owner with QuizStartListener, which
 * closes the same dialog and hides the same bar on success.
 */
package dashboard.callbacks;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.calronex.online.ui.dashboard.QuizConditionStartListener;

import androidx.lifecycle.Observer;

import app.quiz.core.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class QuizErrorListener<T> implements Observer<String> {
    public final QuizConditionStartListener owner;

    public QuizErrorListener(QuizConditionStartListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(String str) {
        this.owner.dialog.cancel();
        ProgressBar progressBar = (ProgressBar) this.owner.activity.findCachedView(ViewIds.progress_dashboard);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_dashboard");
        // 8 is View.GONE, so the bar also gives up its layout space, and the toast duration 0
        // below is Toast.LENGTH_SHORT.
        progressBar.setVisibility(8);
        Toast.makeText(this.owner.activity, str, 0).show();
    }
}
