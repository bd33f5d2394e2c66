/*
 * Opens the app's store page through a view intent, then stops the rating animation, closes the
 * rating dialog and stops the dashboard background music if it is playing. If any step throws, for
 * example when no app can handle the intent, the stack trace is printed. In that case the
 * animation and dialog are still cleaned up so the dialog does not stay open.
 */
package dashboard.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.calronex.online.ui.dashboard.DashboardActivity;
import com.calronex.online.ui.dashboard.RatingAnimationClickListener;

import app.quiz.core.ViewIds;

public final class RatingRunnable implements Runnable {
    public final RatingAnimationClickListener owner;

    public RatingRunnable(RatingAnimationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calronex.online"));
            // The launch comes first, so if it fails the music stop is skipped and control goes
            // straight to the catch block.
            this.owner.activity.startActivity(intent);
            ((LottieAnimationView) this.owner.dialog.findViewById(ViewIds.animation_ratting)).cancelAnimation();
            this.owner.dialog.cancel();
            if (DashboardActivity.getBgPlayer(this.owner.activity).isPlaying()) {
                DashboardActivity.getBgPlayer(this.owner.activity).stop();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            ((LottieAnimationView) this.owner.dialog.findViewById(ViewIds.animation_ratting)).cancelAnimation();
            this.owner.dialog.cancel();
        }
    }
}
