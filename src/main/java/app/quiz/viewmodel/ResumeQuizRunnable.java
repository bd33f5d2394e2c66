package app.quiz.viewmodel;

import com.calronex.online.ui.main.MainActivity;
import com.calronex.online.ui.main.MainActivity$i;

/**
 * Posted task that runs the activity's answer check on the owning MainActivity.
 */
public final class ResumeQuizRunnable implements Runnable {
    public final MainActivity$i owner;

    public ResumeQuizRunnable(MainActivity$i iVar) {
        this.owner = iVar;
    }

    @Override
    public final void run() {
        MainActivity.checkAnswer(this.owner.this$0);
    }
}
