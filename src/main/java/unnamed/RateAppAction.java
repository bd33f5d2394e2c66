/*
 * Runs a splash-screen dialog button according to kind. Kind 1 cancels the dialog and finishes the
 * activity along with those below it in its task with the same affinity. Kind 0 opens the store
 * listing and then cancels the dialog. The activity and dialog are held as plain Objects and cast
 * on each call, so the constructor must receive a SplashActivity and a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.calronex.online.ui.splash.SplashActivity;

import ui.action.callback.ActionCallback;

/**
 * Splash dialog button action: kind 0 opens the store listing, kind 1 closes the app.
 */
public final class RateAppAction<T> implements ActionCallback {
    public final int kind;
    public final Object activity;
    public final Object dialog;

    /**
     * The event argument is ignored; only the kind chosen at construction decides the behaviour.
     */
    @Override
    public final void accept(Object event) {
        switch (this.kind) {
            case 1: {
                ((Dialog)this.dialog).cancel();
                ((SplashActivity)((SplashActivity)this.activity)).finishAffinity();
                return;
            }
            case 0: {
                // Each catch prints the stack trace and still cancels the dialog, so the dialog
                // closes whether or not the store opens.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse((String)"https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                    try {
                        ((SplashActivity)((SplashActivity)this.activity)).startActivity(intent);
                        try {
                            ((Dialog)this.dialog).cancel();
                            return;
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                            ((Dialog)this.dialog).cancel();
                            return;
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        ((Dialog)this.dialog).cancel();
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    ((Dialog)this.dialog).cancel();
                    return;
                }
            }
        }
        // Any kind other than 0 or 1 ends here and throws a NullPointerException.
        throw null;
    }

    public RateAppAction(int kind, Object activity, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}
