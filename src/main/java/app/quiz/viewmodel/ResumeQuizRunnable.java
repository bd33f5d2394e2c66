/*
 * Wraps a call to MainActivity.checkAnswer for the owner's activity so the check can be run later
 * as a Runnable.
 */
package app.quiz.viewmodel;

import com.calronex.online.ui.main.ConformationYesHandler;
import com.calronex.online.ui.main.MainActivity;

public final class ResumeQuizRunnable implements Runnable {
    public final ConformationYesHandler owner;

    public ResumeQuizRunnable(ConformationYesHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainActivity.checkAnswer(this.owner.activity);
    }
}
